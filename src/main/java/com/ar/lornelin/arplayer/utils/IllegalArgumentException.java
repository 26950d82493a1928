/*
 * Checked exception whose message is an int ID written as decimal text.
 */
package com.ar.lornelin.arplayer.utils;

public class IllegalArgumentException extends Exception {
    public IllegalArgumentException(int stringID) {
        super(String.valueOf(stringID));
    }
}
