/*
 * Builds a Glide request for the drawable given at construction. It hands that request to
 * ImageLoader.loadInto together with the target LottieAnimationView, a RoundedCorners
 * transformation and a c_2 options object. The fragment supplies the Context, so the call must run
 * while the fragment is attached; otherwise requireContext throws IllegalStateException.
 */
package app.dashboard;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.BaseRequestOptions;
import com.norsavio.features.dashboard.presentation.DashboardFragment;

import app.imageloading.ImageLoader;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Loads a drawable into a Lottie view through Glide, with iconSize as the radius of its rounded corners.
 */
public final class LottieDrawableLoader extends Lambda implements Function1 {
    public final DashboardFragment fragment;
    public final Drawable drawable;
    public final float iconSize;

    public LottieDrawableLoader(DashboardFragment fragment, Drawable drawable, float iconSize) {
        super(1);
        this.fragment = fragment;
        this.drawable = drawable;
        this.iconSize = iconSize;
    }

    @Override
    public final Object invoke(Object p0) {
        LottieAnimationView $this$applyOnImage = (LottieAnimationView) p0;
        Intrinsics.checkNotNullParameter($this$applyOnImage, "$this$applyOnImage");
        Context context = fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        Drawable drawable = this.drawable;
        // The corner radius rounds all four corners alike.
        RoundedCorners size = new RoundedCorners(Math.round(this.iconSize));
        androidx.navigation.c_2 options = new androidx.navigation.c_2();
        Intrinsics.checkNotNullParameter(drawable, "drawable");
        // With DiskCacheStrategy.NONE, Glide writes nothing for this request to its disk cache.
        BaseRequestOptions request = Glide.with(context).load(drawable).diskCacheStrategy(DiskCacheStrategy.NONE);
        Intrinsics.checkNotNullExpressionValue(request, "diskCacheStrategy(...)");
        ImageLoader.loadInto((RequestBuilder) request, $this$applyOnImage, size, options);
        return Unit.INSTANCE;
    }
}
