/*
 * Keeps the two tutorial-seen flags as booleans in a supplied KeyValueStore, one key per flag.
 * Both read as false until they are set.
 */
package com.ar.lornelin.arplayer;

/**
 * Implementation of {@link ApplicationPreferenceStore} that uses a simple {@link KeyValueStore}
 * for storage.
 */
public class KeyValueApplicationPreferenceStore implements ApplicationPreferenceStore {
    private KeyValueStore keyValueStore;
    /**
     * Key names are persisted data, so renaming one makes flags saved earlier read as unset.
     */
    private String HAS_SEEN_SCAN_TUTORIAL_KEY = "HAS_SEEN_SCAN_TUTORIAL_KEY";
    private String HAS_SEEN_GESTURE_TUTORIAL_KEY = "HAS_SEEN_GESTURE_TUTORIAL_KEY";

    /**
     * Constructs a new {@link KeyValueApplicationPreferenceStore}.
     */
    public KeyValueApplicationPreferenceStore(KeyValueStore keyValueStore) {
        this.keyValueStore = keyValueStore;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean hasSeenScanTutorial() {
        // Reads false when the key is absent, so a fresh store reports the scan tutorial as
        // unseen.
        return keyValueStore.getBoolean(HAS_SEEN_SCAN_TUTORIAL_KEY, false);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setHasSeenScanTutorial(final boolean hasSeenScanTutorial) {
        keyValueStore.setBoolean(HAS_SEEN_SCAN_TUTORIAL_KEY, hasSeenScanTutorial);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean hasSeenGestureTutorial() {
        return keyValueStore.getBoolean(HAS_SEEN_GESTURE_TUTORIAL_KEY, false);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setHasSeenGestureTutorial(final boolean hasSeenGestureTutorial) {
        keyValueStore.setBoolean(HAS_SEEN_GESTURE_TUTORIAL_KEY, hasSeenGestureTutorial);
    }
}
