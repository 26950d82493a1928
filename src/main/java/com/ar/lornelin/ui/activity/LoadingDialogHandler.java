/*
 * Shows or hides a loading view in response to Handler messages, so callers can switch it by
 * message code, with or without a delay, on the looper of the thread that created the handler.
 */
package com.ar.lornelin.ui.activity;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import java.lang.ref.WeakReference;

/**
 *         This handler manages messages sent to update the Loading Dialog UI
 */
public final class LoadingDialogHandler extends Handler {

    public static final int HIDE_LOADING_DIALOG = 0;
    public static final int SHOW_LOADING_DIALOG = 1;


    /**
     * The weak reference lets a pending delayed message run without keeping a finished activity
     * alive; once the activity is collected, messages are dropped.
     */
    private final WeakReference<Activity> mActivity;
    private final View loadingDialogContainer;

    public LoadingDialogHandler(Activity activity, View loadingDialogContainer) {
        mActivity = new WeakReference<>(activity);
        this.loadingDialogContainer = loadingDialogContainer;
    }


    @Override
    public void handleMessage(Message msg) {
        Activity activity = mActivity.get();
        if (activity == null) {
            return;
        }

        if (msg.what == SHOW_LOADING_DIALOG) {
            loadingDialogContainer.setVisibility(View.VISIBLE);

        } else if (msg.what == HIDE_LOADING_DIALOG) {
            loadingDialogContainer.setVisibility(View.GONE);
        }
    }
}
