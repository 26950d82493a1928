/*
 * A RecyclerView subclass that adds no behaviour of its own: its three constructors pass straight
 * to RecyclerView's, so items and layout come from the adapter and layout manager that callers
 * set.
 */
package com.ar.lornelin.ui.view;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * Bar listing the changeable materials of the displayed model.
 * <p>
 */
public class MaterialToolbar extends RecyclerView {

    public MaterialToolbar(Context context) {
        super(context);
    }

    public MaterialToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MaterialToolbar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
