/*
 * Sets the user placeholder drawable on an avatar ImageView at once, without Glide. Because of
 * that, no circle crop is applied, unlike the Glide-based avatar actions.
 */
package com.norsavio.core.view;

import android.content.Context;
import android.widget.ImageView;

import com.norsavio.R;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import lambdas.Lambda;

import drawables.ViewFinder;

import kotlin.Unit;

public final class AvatarPlaceholderAction extends Lambda implements Function1<ImageView, Unit> {

    /**
     * The action keeps no state, so one shared instance serves every caller.
     */
    public static final AvatarPlaceholderAction INSTANCE = new AvatarPlaceholderAction();

    public AvatarPlaceholderAction() {
        super(1);
    }

    @Override
    public final Unit invoke(ImageView imageView) {
        ImageView applyOnUserAvatar = imageView;
        Intrinsics.checkNotNullParameter(applyOnUserAvatar, "$this$applyOnUserAvatar");
        {
            Context context = applyOnUserAvatar.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            // The drawable is resolved with the avatar view's own context.
            applyOnUserAvatar.setImageDrawable(ViewFinder.getDrawable(R.drawable.user_picture_placeholder, context));
        }
        return Unit.INSTANCE;
    }
}
