package com.bumptech.glide;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/** Stands for Glide's RequestBuilder under its short name (handing on to one): s placeholder, k error, K into. */
public final class h_2 {
    private final RequestBuilder<Drawable> builder;

    h_2(RequestBuilder<Drawable> builder) {
        this.builder = builder;
    }

    public h_2 s(int placeholderRes) {
        return new h_2(builder.placeholder(placeholderRes));
    }

    public h_2 k(int errorRes) {
        return new h_2(builder.error(errorRes));
    }

    public void K(ImageView view) {
        builder.into(view);
    }
}
