/*
 * A horizontally scrolling bar of action cells, each a TextView found by id after inflation.
 * Getters expose the cells so that callers can wire, label or hide each action. onFinishInflate is
 * the only place the fields are set, so every getter returns null before it runs, and a cell whose
 * id is absent stays null. The cell container is looked up as well but has no getter, so it is
 * held only inside this class.
 */
package com.ar.lornelin.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ar.lornelin.R;

/**
 * Horizontally scrolling toolbar that holds the tracking action cells.
 */

public class TrackingToolbar extends HorizontalScrollView {

    private LinearLayout cellContainer;

    private TextView webPageCell;

    private TextView colorCell;

    private TextView viewerCell;

    private TextView shadowsCell;

    private TextView rotateCell;

    private TextView printTrackerCell;

    private TextView flashCell;

    private TextView addModelCell;

    private TextView createTrackerCell;

    private TextView helpCell;

    private TextView freezeBgCell;

    private TextView backToArCell;

    private TextView settingsCell;

    private TextView bookmarkCell;


    public TrackingToolbar(Context context) {
        super(context);
    }

    public TrackingToolbar(Context context, AttributeSet attrs) {
        // Delegates with a default style of 0, so both XML constructors reach the three-argument
        // one.
        this(context, attrs, 0);
    }

    public TrackingToolbar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // findViewById searches this view and its descendants, so the cells must be inside the
        // toolbar's own inflated content. A cast throws if an id names a view that is not a
        // TextView.
        webPageCell = (TextView) findViewById(R.id.webpage_cell);
        colorCell = (TextView) findViewById(R.id.color_cell);
        viewerCell = (TextView) findViewById(R.id.viewer_cell);
        helpCell = (TextView) findViewById(R.id.help_cell);
        createTrackerCell = (TextView) findViewById(R.id.create_tracker_cell);
        flashCell = (TextView) findViewById(R.id.flash_cell);
        rotateCell = (TextView) findViewById(R.id.rotate_cell);
        addModelCell = (TextView) findViewById(R.id.add_model_cell);
        printTrackerCell = (TextView) findViewById(R.id.print_tracker_cell);
        bookmarkCell = (TextView) findViewById(R.id.bookmark_cell);
        shadowsCell = (TextView) findViewById(R.id.shadows_cell);
        freezeBgCell = (TextView) findViewById(R.id.freeze_bg_cell);
        backToArCell = (TextView) findViewById(R.id.back_to_ar_cell);
        settingsCell = (TextView) findViewById(R.id.settings_cell);
        // The container must be a LinearLayout, or this cast throws.
        cellContainer = (LinearLayout) findViewById(R.id.cell_container);
    }

    public TextView getWebPageCell() {
        return webPageCell;
    }

    public TextView getColorCell() {
        return colorCell;
    }

    public TextView getViewerCell() {
        return viewerCell;
    }

    public TextView getShadowsCell() {
        return shadowsCell;
    }

    public TextView getRotateCell() {
        return rotateCell;
    }

    public TextView getAddModelCell() {
        return addModelCell;
    }

    public TextView getFlashCell() {
        return flashCell;
    }

    public TextView getCreateTrackerCell() {
        return createTrackerCell;
    }

    public TextView getPrintTrackerCell() {
        return printTrackerCell;
    }

    public TextView getHelpCell() {
        return helpCell;
    }

    public TextView getFreezeBgCell() {
        return freezeBgCell;
    }

    public TextView getBackToArCell() {
        return backToArCell;
    }

    public TextView getSettingsCell() {
        return settingsCell;
    }

    public TextView getBookmarkCell() {
        return bookmarkCell;
    }
}
