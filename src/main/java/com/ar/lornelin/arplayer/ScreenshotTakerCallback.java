package com.ar.lornelin.arplayer;

import java.io.File;

/**
 * For each accepted request, ScreenshotTakerImpl calls one of these from the thread running
 * captureIfNeeded.
 */
public interface ScreenshotTakerCallback {

    /**
     * Called if an error occurred
     *
     * @param throwable throwable thrown that caused the error
     */
    public void onError(Throwable throwable);

    /**
     * Called when the screenshot is done
     *
     * @param file the saved screenshot
     */
    public void onScreenshotSaved(File file);
}
