package com.ar.lornelin.arplayer;

import java.io.File;

/**
 * A request only marks a screenshot as wanted. At most one can be pending, and further requests
 * return false until it finishes.
 */
public interface ScreenshotTaker {

    /**
     * If possible, take a screenshot. The screenshot is saved by default in the
     * "Augment" folder of the public pictures directory, as a JPEG file with the
     * prefix "IMG". This can be overridden with setScreenshotsConfig.
     *
     * The screenshot will be taken only if the taker is idle, i.e. there is no
     * currently waiting screenshot.
     *
     * @param screenshotCallback notified when the screenshot is saved or fails
     * @return true if the screenshot will be taken, false otherwise
     */
    public boolean takeScreenshot(ScreenshotTakerCallback screenshotCallback);

    /**
     * Set the configuration for the screenshot file.
     *
     * @param screenshotParentFolder if the file exists it should be a folder (can be file if won't exist because of read-only fs)
     * @param screenshotFilePrefix the prefix for the screenshot file that'll be saved
     */
    public void setScreenshotsConfig(File screenshotParentFolder, String screenshotFilePrefix);
}
