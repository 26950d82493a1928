/*
 * Checked exception carrying a fixed bone-limitation message.
 */
package com.ar.lornelin.arplayer;

public class BoneLimitationException extends Exception {

    public BoneLimitationException() {
        super("Bone limitation");
    }
}
