package com.ar.lornelin.arplayer;

/**
 * Interface definition for a callback to handle 3D model Gestures.
 */
public interface OnModelGestureListener {
    /**
     * Called when the user rotates the model.
     *
     * @param delta The rate of rotation.
     */
    public abstract void onModelRotated(final float delta);

    /**
     * Called when the user drags the model.
     *
     * @param translateX The x direction of the drag.
     * @param translateY The y direction of the drag.
     */
    public abstract void onModelMoved(final float translateX, final float translateY);

    /**
     * Called when the user scales the model.
     *
     * @param scaleFactor A scale factor describing the extent of the user's scale.
     */
    public abstract void onModelRescaled(final float scaleFactor);

    /**
     * Called when the user taps on screen.
     *
     * @param x x coordinate in screen space.
     * @param y y coordinate in screen space.
     */
    public abstract void onClick(final float x, final float y);
}
