/*
 * A FrameLayout that, whichever constructor runs, adds one full-width child two
 * density-independent pixels high, painted in the accent colour. This class never moves that line;
 * callers get it through getScanLine to position or animate it over the preview.
 */
package com.ar.lornelin.ui.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;

import com.ar.lornelin.R;

/**
 * View shown while scanning a tracker or a QR code: a line that sweeps over the camera preview.
 * <p>
 */
public class ScanView extends FrameLayout {

    private View scanLine;

    public ScanView(Context context) {
        super(context);
        addScanLine();
    }

    public ScanView(Context context, AttributeSet attrs) {
        super(context, attrs);
        addScanLine();
    }

    public ScanView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        addScanLine();
    }

    @TargetApi(21)
    public ScanView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        addScanLine();
    }

    private void addScanLine() {
        scanLine = new View(getContext());
        scanLine.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.accent));
        // applyDimension turns 2 dp into pixels for the screen density. At density 3.0 it gives
        // 6.0, cast to 6 px; at density 0.75 it gives 1.5, truncated to 1 px.
        final int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, getResources().getDisplayMetrics());
        // Added as the first child with no gravity set, so the line sits at the top edge until it
        // is moved.
        addView(scanLine, new LayoutParams(LayoutParams.MATCH_PARENT, height));
    }

    public View getScanLine() {
        return scanLine;
    }
}
