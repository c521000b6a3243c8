/*
 * Glide request manager that hands out ImageRequestBuilder instances and wraps incoming options in
 * ImageRequestOptions; its load methods cast their results back to the builder type.
 */
package app.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

public final class ImageRequestManager extends RequestManager {
    @Override
    public final RequestBuilder as(Class resourceClass) {
        // Every builder made through as() is an ImageRequestBuilder, and the casts in j(), k() and
        // the load overloads rely on that.
        return new ImageRequestBuilder<>(this.a, this, resourceClass, this.b);
    }

    @Override
    public final RequestBuilder j() {
        return (ImageRequestBuilder) as(Bitmap.class).G_2(RequestManager.l);
    }

    @Override
    public final RequestBuilder k() {
        return (ImageRequestBuilder) super.k();
    }

    @Override
    public final RequestBuilder load(Drawable drawable) {
        // Goes through k() and then the builder's Drawable load, which also merges options built
        // from DiskCacheStrategy.NONE.
        return (ImageRequestBuilder) k().load(drawable);
    }

    @Override
    public final RequestBuilder load(Integer num) {
        return (ImageRequestBuilder) super.load(num);
    }

    @Override
    public final RequestBuilder load(Object obj) {
        return (ImageRequestBuilder) super.load(obj);
    }

    @Override
    public final RequestBuilder load(String str) {
        return (ImageRequestBuilder) super.load(str);
    }

    @Override
    public final void s(g6.e_2 options) {
        // Options that are not already ImageRequestOptions are first passed through H on a fresh
        // ImageRequestOptions; options that are go to the parent as given.
        if (!(options instanceof ImageRequestOptions)) {
            super.s(new ImageRequestOptions().H(options));
        } else {
            super.s(options);
        }
    }

    public ImageRequestManager(Glide glide, d6.g lifecycle, d6.l_2 treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }
}
