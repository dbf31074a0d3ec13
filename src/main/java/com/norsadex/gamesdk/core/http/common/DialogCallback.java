package com.norsadex.gamesdk.core.http.common;

import android.app.Activity;

import com.norsadex.gamesdk.core.ui.dialog.ProgressDialog;
import com.norsadex.gamesdk.framework.common.Callback;
import com.norsadex.gamesdk.framework.common.util.LogUtils;

/**
 * Request callback that shows a progress dialog while a request runs and turns a non-success
 * NorsaDexRespType body into an onError call before the result reaches onResult.
 */
public abstract class DialogCallback<T> implements Callback.ProgressCallback<T> {

    protected ProgressDialog mProgressDialog;
    protected final Activity mActivity;

    public DialogCallback() {
        this(null);
    }

    public DialogCallback(Activity activity) {
        mActivity = activity;
    }

    @Override
    public void onCancelled(Callback.CancelledException e) {
    }

    public abstract void onError(int code, String msg);

    @Override
    public void onError(Throwable ex, boolean isOnCallback) {
        // ex.getMessage() may be null, so subclasses can receive a null msg with code -1.
        onError(-1, ex.getMessage());
        LogUtils.e("onError--->"+ex.getMessage());
    }

    @Override
    public void onFinished() {
        // Dismissing and clearing here means a later onFinished is a no-op and the dialog is not
        // held after the request ends.
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
            mProgressDialog = null;
        }
    }

    @Override
    public void onLoading(long total, long current, boolean isDownloading) {
    }

    @Override
    public void onStarted() {
        // With no Activity (the no-arg constructor) no dialog is shown, and onFinished has nothing
        // to dismiss.
        if (mActivity != null) {
            mProgressDialog = new ProgressDialog(mActivity);
            mProgressDialog.setCancelable(true);
            mProgressDialog.setCanceledOnTouchOutside(false);
            mProgressDialog.show();
        }
    }

    @Override
    public void onSuccess(T result) {
        // Only NorsaDexRespType results are checked for a business code; any other type goes
        // straight to onResult.
        if (result instanceof NorsaDexRespType) {
            NorsaDexRespType base = (NorsaDexRespType) result;
            if (base.getCode() != NorsaDexRespType.CODE_SUCCESS) {
                onError(base.getCode(), base.getMsg());
                return;
            }
        }
        onResult(result);

    }

    public abstract void onResult(T result);

    @Override
    public void onWaiting() {
    }
}
