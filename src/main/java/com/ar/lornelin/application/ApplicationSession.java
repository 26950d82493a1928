package com.ar.lornelin.application;

import android.support.v4.app.FragmentManager;

import rx.functions.Action0;

/**
 * Application Session Manager.
 */
public interface ApplicationSession {

    /**
     * Check if its first launch on application start.
     *
     * @param onFirstLaunch Action to execute on first launch
     */
    void checkLaunchSession(Action0 onFirstLaunch);

    /**
     * Show app rater.
     *
     * @param fragmentManager the fragment manager used to show the app rater dialog.
     */
    void showAppRaterDialogIfNeeded(final FragmentManager fragmentManager);

    /**
     * Never again show app rater.
     */
    void neverShowAppRater();

    /**
     * Shows the gyroscope warning dialog at most once; implementations persist that it was already
     * shown.
     */
    void showGyroscopeNotAvailableOnce(FragmentManager fragmentManager);
}
