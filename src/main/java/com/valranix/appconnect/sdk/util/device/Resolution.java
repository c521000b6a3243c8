package com.valranix.appconnect.sdk.util.device;

import n6.a_2;

/**
 * The size of the device's screen in pixels.
 */
public final class Resolution {
    @a_2(name = "width")
    private final int width;
    @a_2(name = "height")
    private final int height;

    public Resolution(final int width, final int height) {
        this.width = width;
        this.height = height;
    }
}
