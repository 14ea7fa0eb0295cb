// Stand-in for AndEngine's TouchEvent: an action at a point in camera coordinates.
package org.anddev.andengine.input.touch;

import android.view.MotionEvent;

public class TouchEvent {

    public static final int ACTION_DOWN = MotionEvent.ACTION_DOWN;
    public static final int ACTION_UP = MotionEvent.ACTION_UP;

    private final float x;
    private final float y;
    private final int action;

    private TouchEvent(float x, float y, int action) {
        this.x = x;
        this.y = y;
        this.action = action;
    }

    /**
     * Each call builds a new event here, while AndEngine hands out pooled, reusable events.
     */
    public static TouchEvent obtain(float x, float y, int action) {
        return new TouchEvent(x, y, action);
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public boolean isActionUp() {
        return action == ACTION_UP;
    }
}
