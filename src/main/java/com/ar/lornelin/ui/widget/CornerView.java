/*
 * Draws four L-shaped corner brackets along the view's edges in one color. Stroke width, arm
 * length and color come from the Corners styleable attributes or built-in defaults, and setColor
 * pushes the color into the shared Paint and requests a redraw.
 */
package com.ar.lornelin.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.ar.lornelin.R;

public final class CornerView extends View {
	private Paint paint = new Paint();
	private int line_width = 30;
	private int line_lenght = 70;
	private int color = 0xFFFF0000;

	public CornerView(Context context) {
		super(context);
		setColor(color);
	}

	public CornerView(Context context, AttributeSet attrs) {
		super(context, attrs);
		// Sizes are read as whole pixels, and absent attributes fall back to 30 and 70 raw pixels.
		// The color reaches the Paint only through the final setColor call.
		TypedArray a = getContext().obtainStyledAttributes(attrs,
				R.styleable.Corners);
		line_width = a.getDimensionPixelSize(R.styleable.Corners_cornerLineWidth,
				30);
		line_lenght = a.getDimensionPixelSize(R.styleable.Corners_cornerLineLength,
				70);
		color = a.getColor(R.styleable.Corners_cornerColor, 0xFFFF0000);
		a.recycle();
		setColor(color);
	}

	public CornerView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		TypedArray a = getContext().obtainStyledAttributes(attrs,
				R.styleable.Corners);
		line_width = a.getDimensionPixelSize(R.styleable.Corners_cornerLineWidth,
				30);
		line_lenght = a.getDimensionPixelSize(R.styleable.Corners_cornerLineLength,
				70);
		color = a.getColor(R.styleable.Corners_cornerColor, 0xFFFF0000);
		a.recycle();
		setColor(color);
	}

	@Override
	public void onDraw(Canvas canvas) {
		// Each corner gets two lines of line_lenght pixels that meet at it. A stroke is centered
		// on its line, so about half of line_width lies outside the view; with 30 px, 15 px show.
		paint.setStrokeWidth(line_width);
		canvas.drawLine(0, 0, line_lenght, 0, paint);
		canvas.drawLine(0, 0, 0, line_lenght, paint);

		canvas.drawLine(getWidth() - line_lenght, 0, getWidth(), 0, paint);
		canvas.drawLine(getWidth(), 0, getWidth(), line_lenght, paint);

		canvas.drawLine(getWidth() - line_lenght, getHeight(), getWidth(),
				getHeight(), paint);
		canvas.drawLine(getWidth(), getHeight() - line_lenght, getWidth(),
				getHeight(), paint);

		canvas.drawLine(0, getHeight() - line_lenght, 0, getHeight(), paint);
		canvas.drawLine(0, getHeight(), line_lenght, getHeight(), paint);
	}

	/**
	 * Sets the color of the corners.
	 * 
	 * @param color
	 *            The new color value.
	 */
	public void setColor(int color) {
		paint.setColor(color);
		invalidate();
	}
}
