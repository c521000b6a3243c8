/*
 * Loads a media response's image URL into a Lottie animation view using the owning fragment's
 * context; each instance is bound to one fragment and one response when it is created.
 */
package app.media;

import android.content.Context;

import com.airbnb.lottie.LottieAnimationView;
import com.dratelix.data.model.MediaResponse;
import com.norsavio.features.fable.fabledetail.presentation.FableDetailFragment;

import imaging.FloatPair;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.imageloading.ImageLoader;

public final class MediaImageApplier extends Lambda<Unit> implements Function1<LottieAnimationView, Unit> {
    public final FableDetailFragment fragment;
    public final MediaResponse response;

    public MediaImageApplier(FableDetailFragment fableDetailFragment, MediaResponse mediaResponse) {
        super(1);
        this.fragment = fableDetailFragment;
        this.response = mediaResponse;
    }

    @Override
    public final Unit invoke(LottieAnimationView lottieAnimationView) {
        LottieAnimationView lottieAnimationView2 = lottieAnimationView;
        Intrinsics.checkNotNullParameter(lottieAnimationView2, "$this$applyOnImage");
        // requireContext throws when the fragment is not attached, so this must run while the
        // fragment is attached.
        Context requireContext = this.fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
        String url = this.response.getUrl();
        // A null URL throws here, before any load starts.
        Intrinsics.checkNotNull(url);
        ImageLoader.loadImage(lottieAnimationView2, requireContext, url, new FloatPair(0.0f, 0.0f));
        return Unit.INSTANCE;
    }
}
