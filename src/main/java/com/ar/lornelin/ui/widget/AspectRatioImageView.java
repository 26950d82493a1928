/*
 * An ImageView that keeps its measured width and sets its height to that width times the stored
 * ratio. The ratio starts at 1, so the view is square until setAspectRatio changes it.
 */
package com.ar.lornelin.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * ImageView whose height follows its width by the aspect ratio (height / width) it is given.
 */
public class AspectRatioImageView extends ImageView {

    private float aspectRatio = 1f;

    public AspectRatioImageView(Context context) {
        super(context);
    }

    public AspectRatioImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AspectRatioImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setAspectRatio(float aspectRatio) {
        // An equal value skips requestLayout, so repeated calls with the same ratio cause no extra
        // layout pass.
        if (this.aspectRatio != aspectRatio) {
            this.aspectRatio = aspectRatio;
            requestLayout();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        final int width = getMeasuredWidth();
        // The height from super.onMeasure and from the height spec is discarded. For example, a
        // 300 px width with ratio 0.5625 gives round(168.75) = 169 px.
        setMeasuredDimension(width, Math.round(width * aspectRatio));
    }
}
