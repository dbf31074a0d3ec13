/*
 * Unchecked exception the SDK throws when it cannot keep running, for example when the game config
 * fails to load.
 */
package com.norsadex.gamesdk.core.exception;

//sdk运行异常
public class SdkException extends RuntimeException {

	public SdkException(String s) {
		super(s);
	}

}
