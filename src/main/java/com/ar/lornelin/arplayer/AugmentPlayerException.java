/*
 * Checked exception for player failures, with an optional cause.
 */
package com.ar.lornelin.arplayer;

public class AugmentPlayerException extends Exception {

    public AugmentPlayerException(String message) {
        super(message);
    }

    public AugmentPlayerException(String message, Throwable cause) {
        super(message, cause);
    }

    /**
     * Returns the same text as getMessage.
     */
    public String getString() {
        return getMessage();
    }
}
