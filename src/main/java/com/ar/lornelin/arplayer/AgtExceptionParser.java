/*
 * Maps an exception to a narrower type by its message text, reading the message of the cause's
 * cause for an AgtException. "Bone limitation" wins over "No connectivity", and a null or
 * unmatched message returns the original exception unchanged.
 */
package com.ar.lornelin.arplayer;

import android.accounts.NetworkErrorException;

import augment.core.AgtException;

public class AgtExceptionParser {

    public static Exception getExceptionType(Exception e) {
        String message;
        if (e instanceof AgtException) {
            message = e.getCause().getCause().getMessage();
        } else {
            message = e.getMessage();
        }
        if (message == null) {
            return e;
        }
        if (message.contains("Bone limitation")) {
            e = new BoneLimitationException();
        } else if (message.contains("No connectivity")) {
            e = new NetworkErrorException();
        }
        return e;
    }
}
