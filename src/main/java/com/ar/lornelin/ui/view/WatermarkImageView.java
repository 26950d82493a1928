package com.ar.lornelin.ui.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Sizes its image to a fixed share of the screen area while keeping the drawable's aspect ratio.
 */
public class WatermarkImageView extends ImageView {
    private static int displayWidth, displayHeight;

    public WatermarkImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The display size is stored statically, so all instances share whatever the most recently
        // constructed view read.
        WatermarkImageView.displayWidth = getContext().getResources().getDisplayMetrics().widthPixels;
        WatermarkImageView.displayHeight = getContext().getResources().getDisplayMetrics().heightPixels;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Drawable d = this.getDrawable();

        // if drawable did load
        if(d!=null) {
            int originalWidth = d.getIntrinsicWidth();
            int originalHeight = d.getIntrinsicHeight();

            // 3 means 3% of the display area, not 0.03.
            int[] newScaledMeasures = scaleWatermarkWidthAndHeight(WatermarkImageView.displayWidth,
                    WatermarkImageView.displayHeight, originalWidth, originalHeight, 3);

            this.setMeasuredDimension(newScaledMeasures[0], newScaledMeasures[1]);
        }
        else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    /**
    Calculates new linear dimensions of an image
    based on the original dimensions and the percentage of the screen the image is supposed to occupy.

    @param displayWidth width of device display in pixels
    @param displayHeight height of device display in pixels
    @param watermarkWidth width of image in pixels
    @param watermarkHeight height of image in pixels
    @param scalePercentage percentage of the screen the image should occupy
    @return an int[] array of new width and new height in pixels
    **/
    public static int[] scaleWatermarkWidthAndHeight(int displayWidth, int displayHeight,
                                                         int watermarkWidth, int watermarkHeight, double scalePercentage) {

        // calculate the desired area as scalePercentage of the display area
        int displayPixels = displayWidth * displayHeight;
        // The input is a percentage, so 3 becomes 0.03.
        double percentage = scalePercentage / 100;
        double desiredPixels = displayPixels * percentage;

        // calculate the desired area as a factor of the area of the watermark
        int watermarkPixels = watermarkWidth * watermarkHeight;
        // A zero watermark area makes this infinite or NaN, and the int casts below then give
        // Integer.MAX_VALUE or 0.
        double watermarkFactor = desiredPixels / watermarkPixels;

        // convert the area factor into a linear scale factor
        double watermarkFactorConvertedToLinearDimension = Math.sqrt(watermarkFactor);

        // now calculate the new watermark's dimensions
        int watermarkWidthTarget = (int)(watermarkWidth * watermarkFactorConvertedToLinearDimension);
        int watermarkHeightTarget = (int)(watermarkHeight * watermarkFactorConvertedToLinearDimension);

        return new int[]{watermarkWidthTarget, watermarkHeightTarget};
    }
}
