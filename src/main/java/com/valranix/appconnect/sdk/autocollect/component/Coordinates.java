package com.valranix.appconnect.sdk.autocollect.component;

import android.view.View;

import com.squareup.moshi.Json;

/**
 * Where a view is on the screen: its top-left corner in window pixels and its size.
 */
public final class Coordinates {

    @Json(name = "x")
    private final int x;

    @Json(name = "y")
    private final int y;

    @Json(name = "width")
    private final int width;

    @Json(name = "height")
    private final int height;

    public Coordinates(final int x, final int y, final int width, final int height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    /** The view's place in its window, read now. */
    public static Coordinates of(final View view) {
        final int[] location = new int[2];
        view.getLocationInWindow(location);
        return new Coordinates(location[0], location[1], view.getWidth(), view.getHeight());
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    @Override
    public String toString() {
        return "(" + x + ", " + y + ", " + width + "x" + height + ")";
    }
}
