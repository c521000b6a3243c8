/*
 * Loads the user placeholder drawable into an avatar ImageView through Glide, circle-cropped. This
 * gives it the same round shape as avatars loaded from member media.
 */
package com.norsavio.core.view;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.norsavio.R;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import com.bumptech.glide.request.RequestOptions;

import lambdas.Lambda;

import kotlin.Unit;

public final class AvatarPlaceholderGlideAction extends Lambda implements Function1<ImageView, Unit> {

    /**
     * The action keeps no state, so one shared instance serves every caller.
     */
    public static final AvatarPlaceholderGlideAction INSTANCE = new AvatarPlaceholderGlideAction();

    public AvatarPlaceholderGlideAction() {
        super(1);
    }

    @Override
    public final Unit invoke(ImageView imageView) {
        ImageView applyOnUserAvatar = imageView;
        Intrinsics.checkNotNullParameter(applyOnUserAvatar, "$this$applyOnUserAvatar");
        {
            // Going through Glide with the view's context means the into call replaces any earlier
            // Glide request on the same ImageView.
            Glide.with(applyOnUserAvatar.getContext())
                    .load(R.drawable.user_picture_placeholder)
                    .apply(RequestOptions.circleCropTransform())
                    .into(applyOnUserAvatar);
        }
        return Unit.INSTANCE;
    }
}
