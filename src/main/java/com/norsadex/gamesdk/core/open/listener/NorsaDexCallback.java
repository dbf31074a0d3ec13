/*
 * Result callback that receives either an error code and message, or a result of type T.
 */
package com.norsadex.gamesdk.core.open.listener;

/**
 * <pre>
 *     desc   : sdk回调通用接口
 * </pre>
 */
public interface NorsaDexCallback<T> {

    void onFail(int errorCode, String errorMsg);

    void onSuccess(T result);
}
