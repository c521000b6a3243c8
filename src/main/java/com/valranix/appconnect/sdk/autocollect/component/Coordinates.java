package com.valranix.appconnect.sdk.autocollect.component;

import android.view.View;

import n6.a_2;

/**
 * Where a view is on the screen: its top-left corner in window pixels and its size.
 */
public final class Coordinates {

    @a_2(name = "x")
    private final int x;

    @a_2(name = "y")
    private final int y;

    @a_2(name = "width")
    private final int width;

    @a_2(name = "height")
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
