/*
 * Turns raw touch events on a view into gestures for the rendering engine reached through
 * EngineProxy, and repeats them to the registered OnModelGestureListener callbacks. onTouch
 * handles pointer counts directly: one finger starts a pan, and two fingers are measured until
 * their movement is classified as a rotation or a pinch. After that, each move streams the chosen
 * gesture. Every event is then also fed to a GestureDetector, whose callbacks handle taps and
 * one-finger pan movement. Both paths share the mode field and the four start coordinates, and
 * every new press first calls resetGestures so the engine is released from any earlier gesture.
 */
package com.ar.lornelin.arplayer;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import augment.core.Action;
import augment.core.EngineProxy;
import augment.core.Type;

import com.ar.lornelin.arplayer.utils.Action1;

import java.util.ArrayList;
import java.util.List;

class GlSurfaceViewTouchListener implements View.OnTouchListener {

    /**
     * The code only compares these values for equality, so they just need to be distinct.
     * UNDEFINED means no gesture is currently pressed in the engine.
     */
    private static final int NONE = 815;
    private static final int SCROLL = 329;
    private static final int ROTATING = 334;
    private static final int RESCALING = 962;
    private static final int UNDEFINED = 309;
    private final GestureDetector gestureDetector;
    private int mode = UNDEFINED;

    /**
     * Listeners are called in registration order. Adding the same listener twice makes it called
     * twice, and remove drops only one entry.
     */
    private List<OnModelGestureListener> onModelGestureListeners = new ArrayList<>();

    /**
     * Positions of pointer 0 and pointer 1 at the start of the current two-finger phase.
     * Classification, rotation and pinch all measure from here, and these values are moved to the
     * current positions whenever a mode is chosen.
     */
    private int GLOBAL_TOUCH_FIRST_POSITION_X0 = 0;
    private int GLOBAL_TOUCH_FIRST_POSITION_X1 = 0;
    private int GLOBAL_TOUCH_FIRST_POSITION_Y0 = 0;
    private int GLOBAL_TOUCH_FIRST_POSITION_Y1 = 0;

    public GlSurfaceViewTouchListener(Context context) {
        gestureDetector = new GestureDetector(context, new GestureDetector.OnGestureListener() {
            @Override
            public boolean onDown(final MotionEvent e) {
                return true;
            }

            @Override
            public void onShowPress(final MotionEvent e) {
            }

            @Override
            public boolean onSingleTapUp(final MotionEvent event) {
                // By the time the detector reports the tap, onTouch has already handled ACTION_UP
                // and reset the mode, so this call normally only overwrites the start coordinates
                // before the tap is sent.
                resetGestures();
                boolean handled = EngineProxy.instance().applyGesture(Type.Tap, Action.Pressed, (int) event.getX(), (int) event.getY());
                // Listeners hear about the click only when the engine reports that it did not
                // consume the tap.
                if (!handled) {
                    callGestureListener(new Action1<OnModelGestureListener>() {
                        @Override
                        public void call(OnModelGestureListener listener) {
                            listener.onClick(event.getX(), event.getY());
                        }
                    });
                }
                return true;
            }

            @Override
            public boolean onScroll(final MotionEvent e1, final MotionEvent e2, final float distanceX, final float distanceY) {

                try {
                    // The detector also sees two-finger events, but onTouch resets mode on the
                    // second finger's ACTION_POINTER_DOWN, so this check keeps two-finger drags
                    // from being sent as pans.
                    if (mode == SCROLL) {
                        // The engine gets the absolute position of the latest event, while
                        // listeners get the scroll distance the detector computed since its
                        // previous scroll callback.
                        EngineProxy.instance().applyGesture(Type.OneFingerPan, Action.Move, (int) e2.getX(), (int) e2.getY());
                        callGestureListener(new Action1<OnModelGestureListener>() {
                            @Override
                            public void call(OnModelGestureListener listener) {
                                listener.onModelMoved(distanceX, distanceY);
                            }
                        });
                    }
                } catch (Exception e) {

                }

                return true;
            }

            @Override
            public void onLongPress(final MotionEvent ev) {
            }

            @Override
            public boolean onFling(final MotionEvent e1, final MotionEvent e2,
                                   final float velocityX, final float velocityY) {
                return true;
            }
        });
    }

    private void callGestureListener(Action1<OnModelGestureListener> action) {
        // This loop runs over the live list, so a callback must not add or remove listeners, or
        // the iteration throws ConcurrentModificationException.
        if (!onModelGestureListeners.isEmpty()) {
            for (OnModelGestureListener onModelGestureListener : onModelGestureListeners) {
                action.call(onModelGestureListener);
            }
        }
    }

    public void addOnModelGestureListener(OnModelGestureListener onModelGestureListener) {
        onModelGestureListeners.add(onModelGestureListener);
    }

    public void removeOnModelGestureListener(OnModelGestureListener onModelGestureListener) {
        onModelGestureListeners.remove(onModelGestureListener);
    }

    public void removeAllOnModelGestureListeners() {
        onModelGestureListeners.clear();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        try {

            // A pointer going down or up is reported with a count that includes that pointer, so a
            // second finger arriving, or either of two fingers lifting, lands in case 2 rather
            // than case 1.
            switch (event.getPointerCount()) {

                case 1:
                    switch (event.getActionMasked()) {
                        case MotionEvent.ACTION_DOWN:
                        case MotionEvent.ACTION_POINTER_DOWN:
                            resetGestures();
                            // The one-finger pan is pressed at the touch point; the moves that
                            // follow reach the engine through onScroll.
                            EngineProxy.instance().applyGesture(Type.OneFingerPan, Action.Pressed, (int) event.getX(), (int) event.getY());
                            mode = SCROLL;
                            break;
                        case MotionEvent.ACTION_UP:
                        case MotionEvent.ACTION_POINTER_UP:
                            resetGestures();
                            break;
                    }
                    break;
                case 2:
                    switch (event.getActionMasked()) {
                        case MotionEvent.ACTION_DOWN:
                        case MotionEvent.ACTION_POINTER_DOWN:
                            resetGestures();
                            // Records where both fingers start; until a mode is chosen, every move
                            // is compared against these positions.
                            GLOBAL_TOUCH_FIRST_POSITION_X0 = (int) event.getX(0);
                            GLOBAL_TOUCH_FIRST_POSITION_X1 = (int) event.getX(1);
                            GLOBAL_TOUCH_FIRST_POSITION_Y0 = (int) event.getY(0);
                            GLOBAL_TOUCH_FIRST_POSITION_Y1 = (int) event.getY(1);
                            break;
                        case MotionEvent.ACTION_UP:
                        case MotionEvent.ACTION_POINTER_UP:
                            resetGestures();
                            break;
                        case MotionEvent.ACTION_MOVE:
                            int GLOBAL_TOUCH_CURRENT_POSITION_X0 = (int) event.getX(0);
                            int GLOBAL_TOUCH_CURRENT_POSITION_X1 = (int) event.getX(1);
                            int GLOBAL_TOUCH_CURRENT_POSITION_Y0 = (int) event.getY(0);
                            int GLOBAL_TOUCH_CURRENT_POSITION_Y1 = (int) event.getY(1);

                            // x and y are how far the midpoint between the fingers has moved since
                            // the start positions, using integer halving. For example, starts
                            // (100,200) and (300,200) with current (95,200) and (320,200) give
                            // midpoint x values of 200 and 207, so x = 7, y = 0 and diff = 7.
                            float x = ((GLOBAL_TOUCH_CURRENT_POSITION_X1 + GLOBAL_TOUCH_CURRENT_POSITION_X0) / 2)
                                    - ((GLOBAL_TOUCH_FIRST_POSITION_X1 + GLOBAL_TOUCH_FIRST_POSITION_X0) / 2);
                            float y = ((GLOBAL_TOUCH_CURRENT_POSITION_Y1 + GLOBAL_TOUCH_CURRENT_POSITION_Y0) / 2)
                                    - ((GLOBAL_TOUCH_FIRST_POSITION_Y1 + GLOBAL_TOUCH_FIRST_POSITION_Y0) / 2);
                            float diff = (float) Math.sqrt(x * x + y * y);

                            if (mode == ROTATING) {
                                // The rotation amount comes from the midpoint's displacement since
                                // rotation began: x = 50, y = -30 gives (50 + 30) / 100 = 0.8.
                                // getX() and getY() without an index read pointer 0, so the engine
                                // receives that finger's position.
                                final float angle = (x - y) / 100;
                                EngineProxy.instance().applyGesture(Type.TwoFingerPan, Action.Move, (int) event.getX(), (int) event.getY(), angle);
                                callGestureListener(new Action1<OnModelGestureListener>() {
                                    @Override
                                    public void call(OnModelGestureListener listener) {
                                        listener.onModelRotated(angle);
                                    }
                                });

                            } else if (mode == RESCALING) {
                                double current_magnitude = Math.sqrt(Math.pow(GLOBAL_TOUCH_CURRENT_POSITION_X1 - GLOBAL_TOUCH_CURRENT_POSITION_X0, 2)
                                        + Math.pow(GLOBAL_TOUCH_CURRENT_POSITION_Y1 - GLOBAL_TOUCH_CURRENT_POSITION_Y0, 2));
                                double initial_magnitude = Math.sqrt(Math.pow(GLOBAL_TOUCH_FIRST_POSITION_X1 - GLOBAL_TOUCH_FIRST_POSITION_X0, 2)
                                        + Math.pow(GLOBAL_TOUCH_FIRST_POSITION_Y1 - GLOBAL_TOUCH_FIRST_POSITION_Y0, 2));
                                // Scale is the current finger spacing divided by the spacing when
                                // pinching began. Fingers 200 apart that spread to 300 give 1.5,
                                // and fingers that close to 100 give 0.5.
                                final float scale = (float) (current_magnitude / initial_magnitude);

                                EngineProxy.instance().applyGesture(Type.Pinch, Action.Move, (int) event.getX(), (int) event.getY(), scale);
                                callGestureListener(new Action1<OnModelGestureListener>() {
                                    @Override
                                    public void call(OnModelGestureListener listener) {
                                        listener.onModelRescaled(scale);
                                    }
                                });

                            } else {
                                // Decide between rotation (fingers moving the same way) and pinch (opposite ways)
                                if (diff > 5) {
                                    // Classification starts only once the midpoint has moved more
                                    // than 5, so a perfectly symmetric pinch, which keeps the
                                    // midpoint still, waits until one finger outpaces the other.
                                    // The dot product compares each finger's own movement. In the
                                    // example above, finger 1 moved (20,0) and finger 0 moved
                                    // (-5,0): the dot product is -100 and the magnitudes are 20
                                    // and 5, giving a ratio of -1.
                                    double dot_product = (GLOBAL_TOUCH_CURRENT_POSITION_X1 - GLOBAL_TOUCH_FIRST_POSITION_X1)
                                            * (GLOBAL_TOUCH_CURRENT_POSITION_X0 - GLOBAL_TOUCH_FIRST_POSITION_X0) +
                                            (GLOBAL_TOUCH_CURRENT_POSITION_Y1 - GLOBAL_TOUCH_FIRST_POSITION_Y1)
                                                    * (GLOBAL_TOUCH_CURRENT_POSITION_Y0 - GLOBAL_TOUCH_FIRST_POSITION_Y0);
                                    double magnitude0 = Math.sqrt(Math.pow(GLOBAL_TOUCH_CURRENT_POSITION_X1 - GLOBAL_TOUCH_FIRST_POSITION_X1, 2)
                                            + Math.pow(GLOBAL_TOUCH_CURRENT_POSITION_Y1 - GLOBAL_TOUCH_FIRST_POSITION_Y1, 2));
                                    double magnitude1 = Math.sqrt(Math.pow(GLOBAL_TOUCH_CURRENT_POSITION_X0 - GLOBAL_TOUCH_FIRST_POSITION_X0, 2)
                                            + Math.pow(GLOBAL_TOUCH_CURRENT_POSITION_Y0 - GLOBAL_TOUCH_FIRST_POSITION_Y0, 2));
                                    // The angle is near 0 when the fingers travel the same way and
                                    // near pi when they move apart or together, so the example's
                                    // ratio of -1 gives pi, a pinch. If either finger has not
                                    // moved, the ratio is 0/0, which yields NaN, and the pinch
                                    // branch accepts NaN. Angles between pi/6 and 5pi/6 choose
                                    // nothing and keep the start positions, so the test repeats on
                                    // the next move.
                                    float angle_rad = (float) Math.acos(dot_product / (magnitude0 * magnitude1));
                                    if (angle_rad < (Math.PI / 6)) {
                                        resetGestures();
                                        // Pressed is sent at the starting midpoint with a neutral
                                        // angle of 0. The start positions then move to the current
                                        // ones, so later rotation amounts count only from this
                                        // point.
                                        EngineProxy.instance().applyGesture(Type.TwoFingerPan, Action.Pressed,
                                                (GLOBAL_TOUCH_FIRST_POSITION_X1 + GLOBAL_TOUCH_FIRST_POSITION_X0) / 2,
                                                (GLOBAL_TOUCH_FIRST_POSITION_Y1 + GLOBAL_TOUCH_FIRST_POSITION_Y0) / 2, 0.0f);
                                        mode = ROTATING;
                                        GLOBAL_TOUCH_FIRST_POSITION_X0 = (int) event.getX(0);
                                        GLOBAL_TOUCH_FIRST_POSITION_X1 = (int) event.getX(1);
                                        GLOBAL_TOUCH_FIRST_POSITION_Y0 = (int) event.getY(0);
                                        GLOBAL_TOUCH_FIRST_POSITION_Y1 = (int) event.getY(1);
                                    } else if (angle_rad > (5 * Math.PI) / 6 || Float.isNaN(angle_rad)) {
                                        resetGestures();
                                        // The pinch starts at scale 1.0, and the start positions
                                        // take the current spacing, so the first RESCALING move
                                        // measures its ratio from here.
                                        EngineProxy.instance().applyGesture(Type.Pinch, Action.Pressed,
                                                (GLOBAL_TOUCH_FIRST_POSITION_X1 + GLOBAL_TOUCH_FIRST_POSITION_X0) / 2,
                                                (GLOBAL_TOUCH_FIRST_POSITION_Y1 + GLOBAL_TOUCH_FIRST_POSITION_Y0) / 2, 1.0f);
                                        mode = RESCALING;
                                        GLOBAL_TOUCH_FIRST_POSITION_X0 = (int) event.getX(0);
                                        GLOBAL_TOUCH_FIRST_POSITION_X1 = (int) event.getX(1);
                                        GLOBAL_TOUCH_FIRST_POSITION_Y0 = (int) event.getY(0);
                                        GLOBAL_TOUCH_FIRST_POSITION_Y1 = (int) event.getY(1);
                                    }
                                }
                            }
                            break;
                    }
                    break;
            }
            // The detector sees each event only after the switch above, so changes made there,
            // such as the reset on ACTION_UP, are already in place when its callbacks run.
            gestureDetector.onTouchEvent(event);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }

        return true;
    }

    /**
     * Releases whichever gesture is pressed in the engine, using neutral values (0 for angle, 1
     * for scale), then marks no gesture as active. When mode is already UNDEFINED nothing is sent,
     * so two calls in a row release only once.
     */
    private void resetGestures() {

        switch (mode) {
            case SCROLL:
                EngineProxy.instance().applyGesture(Type.OneFingerPan, Action.Released, 0.0f, 0.0f);
                break;
            case ROTATING:
                EngineProxy.instance().applyGesture(Type.TwoFingerPan, Action.Released, 0.0f, 0.0f, 0.0f);
                break;
            case RESCALING:
                EngineProxy.instance().applyGesture(Type.Pinch, Action.Released, 0.0f, 0.0f, 1.0f);
                break;
        }

        mode = UNDEFINED;
        // The start coordinates are overwritten with a fixed value; the next two-finger
        // ACTION_POINTER_DOWN stores the real positions again.
        GLOBAL_TOUCH_FIRST_POSITION_X0 = 123456;
        GLOBAL_TOUCH_FIRST_POSITION_X1 = 123456;
        GLOBAL_TOUCH_FIRST_POSITION_Y0 = 123456;
        GLOBAL_TOUCH_FIRST_POSITION_Y1 = 123456;

    }
}
