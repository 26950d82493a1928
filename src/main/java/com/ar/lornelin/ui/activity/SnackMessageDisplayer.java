/*
 * Holds the View passed to its constructor; nothing else uses it here.
 */
package com.ar.lornelin.ui.activity;

import android.view.View;

public class SnackMessageDisplayer {
    private View view;

    public SnackMessageDisplayer(View view) {
        this.view = view;
    }
}
