/*
 * Checked exception raised when no model could be loaded.
 */
package com.ar.lornelin.arplayer;

public class EmptySceneException extends Exception {

    public EmptySceneException() {
        super("No model could be loaded in the scene");
    }
}
