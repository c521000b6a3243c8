package com.valranix.appconnect.sdk.autocollect.gesture;

import com.squareup.moshi.Json;

/**
 * A point on the screen that the user touched, in whole pixels of the window.
 */
public final class TouchPoint {

    @Json(name = "x")
    private final int x;

    @Json(name = "y")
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
