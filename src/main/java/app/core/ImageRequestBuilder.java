/*
 * Glide request builder whose overrides keep the chain typed as ImageRequestBuilder; most of them
 * call the parent and cast the result back. The load overloads store the model directly into T and
 * set V, and only the Drawable overload adds options. e(), a() and g_4() go through other methods
 * of this class or its parent. The casts assume the parent returns this builder or a copy of the
 * same runtime class; anything else throws ClassCastException.
 */
package app.core;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

public final class ImageRequestBuilder<TranscodeType> extends RequestBuilder {
    @Override
    public final g6.a_2 C(n5.m_2[] transformations) {
        return (ImageRequestBuilder) super.C(transformations);
    }

    @Override
    public final g6.a_2 D(n5.m_2 transformation) {
        // Calls B with a fixed true instead of the parent's D.
        return (ImageRequestBuilder) B(transformation, true);
    }

    @Override
    public final g6.a_2 E() {
        return (ImageRequestBuilder) super.E();
    }

    @Override
    public final RequestBuilder F(g6.d_2 listener) {
        super.F(listener);
        // Returns this after the parent call and ignores the parent's return value, so the chain
        // continues on the same object.
        return this;
    }

    @Override
    public final RequestBuilder G_2(g6.a_2 options) {
        return (ImageRequestBuilder) super.G_2(options);
    }

    @Override
    public final RequestBuilder L(g6.d_2 listener) {
        return (ImageRequestBuilder) super.L(listener);
    }

    @Override
    public final RequestBuilder load(Drawable drawable) {
        // Stores the model and marks it set, then merges options built from com.bumptech.glide.load.engine.DiskCacheStrategy.NONE. Only the
        // Drawable overload adds options.
        T = drawable;
        V = true;
        return (ImageRequestBuilder) G_2(g6.e_2.G(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE));
    }

    @Override
    public final RequestBuilder load(Integer num) {
        return (ImageRequestBuilder) super.load(num);
    }

    @Override
    public final RequestBuilder load(Object obj) {
        // Object and String loads skip the parent's load and add no options, unlike the Drawable
        // overload, and return this builder.
        T = obj;
        V = true;
        return this;
    }

    @Override
    public final RequestBuilder load(String str) {
        T = str;
        V = true;
        return this;
    }

    @Override
    public final ImageRequestBuilder<TranscodeType> clone() {
        // The cast requires the copy to keep this class, which lets callers chain on the clone
        // without casting it themselves.
        return (ImageRequestBuilder) super.clone();
    }

    @Override
    public final g6.a_2 e() {
        // The options come from A applied to a fresh x5.h_2, and the returned object's y flag is
        // set to true before the cast.
        x5.k.a_2 strategy = x5.k.b;
        g6.a_2 options = A(new x5.h_2());
        options.y = true;
        return (ImageRequestBuilder) options;
    }

    @Override
    public final g6.a_2 a(g6.a_2 options) {
        // Calls the parent's G_2 directly and skips this class's override; since that override
        // only casts the parent's result, both paths give the same object.
        return (ImageRequestBuilder) super.G_2(options);
    }

    @Override
    public final g6.a_2 g_4() {
        // Returns whatever clone() gives, which has already been checked to be an
        // ImageRequestBuilder.
        return clone();
    }

    @Override
    public final g6.a_2 h(Class cls) {
        return (ImageRequestBuilder) super.h(cls);
    }

    @Override
    public final g6.a_2 i(com.bumptech.glide.load.engine.DiskCacheStrategy strategy) {
        return (ImageRequestBuilder) super.i(strategy);
    }

    @Override
    public final g6.a_2 j(x5.k strategy) {
        return (ImageRequestBuilder) super.j(strategy);
    }

    @Override
    public final g6.a_2 k(int i) {
        return (ImageRequestBuilder) super.k(i);
    }

    @Override
    public final g6.a_2 n() {
        return (ImageRequestBuilder) super.n();
    }

    @Override
    public final g6.a_2 o() {
        return (ImageRequestBuilder) super.o();
    }

    @Override
    public final g6.a_2 p() {
        return (ImageRequestBuilder) super.p();
    }

    @Override
    public final g6.a_2 r(int i, int i2) {
        return (ImageRequestBuilder) super.r(i, i2);
    }

    @Override
    public final g6.a_2 s(int i) {
        return (ImageRequestBuilder) super.s(i);
    }

    @Override
    public final g6.a_2 u() {
        return (ImageRequestBuilder) super.u();
    }

    @Override
    public final g6.a_2 w(n5.h_2 option, Object value) {
        return (ImageRequestBuilder) super.w(option, value);
    }

    @Override
    public final g6.a_2 x(n5.f_2 key) {
        return (ImageRequestBuilder) super.x(key);
    }

    @Override
    public final g6.a_2 y() {
        return (ImageRequestBuilder) super.y();
    }

    public ImageRequestBuilder(Glide glide, RequestManager requestManager, Class transcodeClass, Context context) {
        // The arguments go unchanged to the parent; ImageRequestManager.as passes its own fields
        // and the requested class.
        super(glide, requestManager, transcodeClass, context);
    }
}
