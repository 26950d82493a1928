/*
 * Checked exception for a failed web service call, with a message only.
 */
package com.ar.lornelin.arplayer;

public class WebserviceException extends Exception {

    public WebserviceException(String message) {
        super(message);
    }
}
