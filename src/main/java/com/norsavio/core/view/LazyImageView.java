/*
 * Image view that shows a loading overlay while a Glide request runs, then puts the loaded
 * drawable, or a fallback on failure, into its animation view. The constructor inflates the layout
 * and attaches a HUD overlay to the inflated root. loadImage shows the overlay, a listener hides
 * it when the request succeeds or fails, and detaching from the window hides it as well.
 * applyOnImage and load only forward to withImageView and loadImage.
 */
package com.norsavio.core.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.RequestBuilder;
import com.norsavio.R;
import com.norsavio.databinding.ViewLazyImageviewBinding;

import formatting.StringFormatter;

import kotlin.jvm.functions.Function1;

import app.location.HudView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import kotlin.Unit;

public final class LazyImageView extends ConstraintLayout {
    public final LottieAnimationView imageView;

    public final HudView loadingController;

    public final ViewLazyImageviewBinding binding;

    public LazyImageView(Context context, AttributeSet attrs) {
        super(context, attrs);

        ViewLazyImageviewBinding inflate = ViewLazyImageviewBinding.inflate(LayoutInflater.from(getContext()), this, true);
        binding = inflate;
        Context context2 = getContext();
        HudView hudView = new HudView(context2);
        hudView.setAllowAbortButton(false);
        hudView.apply(new StringFormatter());
        ConstraintLayout root = binding.getRoot();
        // The overlay is attached before loadingController is set, so every later show or hide
        // acts on an overlay already in the layout.
        hudView.attachTo(root);
        loadingController = hudView;
        LottieAnimationView imageView = binding.imageView;
        this.imageView = imageView;
    }

    public final LottieAnimationView getImageView() {
        return imageView;
    }

    public final void withImageView(kotlin.jvm.functions.Function1<? super LottieAnimationView, ?> action) {
        LottieAnimationView lottieAnimationView = binding.imageView;
        action.invoke(lottieAnimationView);
    }

    /** withImageView and loadImage under the names the screens call them by. */
    public final void applyOnImage(kotlin.jvm.functions.Function1<? super LottieAnimationView, ?> action) {
        withImageView(action);
    }

    public final void load(RequestBuilder<Drawable> requestBuilder, Drawable placeholder) {
        loadImage(requestBuilder, placeholder);
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Hides the overlay when the view leaves the window mid-load; a listener that fires later
        // only calls hide again.
        loadingController.hide();
    }

    public final void loadImage(RequestBuilder<Drawable> requestBuilder, Drawable placeholder) {
        // The overlay is shown before the request starts, and each callback below hides it, so a
        // request that succeeds and one that fails both end with it hidden.
        loadingController.show();
        RequestListener<Drawable> listener = new RequestListener<Drawable>() {
            @Override
            public final boolean onResourceReady(Drawable o, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                getImageView().setImageDrawable(o);
                HudView hudView = loadingController;
                if (hudView != null) {
                    hudView.hide();
                }
                // The image is set here, so the request leaves the view alone.
                return true;
            }
            @Override
            public final boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                LottieAnimationView lottieAnimationView = getImageView();
                Drawable drawable = placeholder;
                // A null placeholder falls back to the default place holder drawable, so a failed
                // load with no placeholder still shows an image.
                if (drawable == null) {
                    Context context = getContext();
                    drawable = j0.a_2.c_2.b(context, R.drawable.opet_place_holder);
                }
                lottieAnimationView.setImageDrawable(drawable);
                HudView hudView = loadingController;
                if (hudView != null) {
                    hudView.hide();
                }
                // The image is set here, so the request leaves the view alone.
                return true;
            }
        };
        // The listener is set on the builder before into starts the request, so both outcomes pass
        // through the callbacks above.
        requestBuilder.listener(listener).into(imageView);
    }
}
