/*
 * Intent action and extra names shared across the app.
 */
package com.ar.lornelin.arplayer;

public interface AugmentIntent {
    String ACTION_STOP_USER_SYNC = "com.ar.lornelin.ACTION_STOP_USER_SYNC";
    String ACTION_CHOOSE_TO_ADD_MODEL = "com.ar.lornelin.ACTION_CHOOSE_TO_ADD_MODEL";
    String EXTRA_DEEPLINK_CONTENT_STRING = "com.ar.lornelin.EXTRA_DEEPLINK_CONTENT_STRING";
}
