package com.valranix.appconnect.sdk.util.device;

import com.squareup.moshi.Json;

/**
 * The size of the device's screen in pixels.
 */
public final class Resolution {
    @Json(name = "width")
    private final int width;
    @Json(name = "height")
    private final int height;

    public Resolution(final int width, final int height) {
        this.width = width;
        this.height = height;
    }
}
