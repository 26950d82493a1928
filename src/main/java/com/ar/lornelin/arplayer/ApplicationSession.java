package com.ar.lornelin.arplayer;

import android.support.v4.app.FragmentManager;

import com.ar.lornelin.arplayer.model.Background;

import rx.functions.Action0;

/**
 * App-level session state. The dialog methods need the caller's FragmentManager to show their
 * fragments.
 */
public interface ApplicationSession {

  Background getStaticBackground();

  void setStaticBackground(Background background);

  void neverShowAppRater();

  /**
   * Checks if we should display the App Rater. If so, it will show it.
   */
  void showAppRaterDialogIfNeeded(FragmentManager fragmentManager);

  void showGyroscopeNotAvailableOnce(FragmentManager fragmentManager);

  void checkLaunchSession(Action0 onFirstLaunch);

  void checkLaunchSession(Action0 onFirstLaunch, Action0 onDailyLaunch);

}
