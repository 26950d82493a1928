/*
 * Holds whether the gesture and scan tutorials have been seen, as two flags that can each be read
 * and set.
 */
package com.ar.lornelin.arplayer;

public interface ApplicationPreferenceStore {

  boolean hasSeenGestureTutorial();

  boolean hasSeenScanTutorial();

  void setHasSeenGestureTutorial(boolean seen);

  void setHasSeenScanTutorial(boolean seen);

}
