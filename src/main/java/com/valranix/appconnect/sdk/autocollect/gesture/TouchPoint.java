package com.valranix.appconnect.sdk.autocollect.gesture;

import n6.a_2;

/**
 * A point on the screen that the user touched, in whole pixels of the window.
 */
public final class TouchPoint {

    @a_2(name = "x")
    private final int x;

    @a_2(name = "y")
    private final int y;

    public TouchPoint(final int x, final int y) {
        this.x = x;
        this.y = y;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    @Override
    public String toString() {
        return "(" + x + ", " + y + ")";
    }
}
