package com.norsadex.gamesdk.core.official.base;

/**
 * <pre>
 *     desc   : 界面标志
 * </pre>
 */
public interface PageMarker {
}
