/*
 * Loads a member's avatar into an ImageView with Glide, taking the first item of a media list,
 * circle-cropping it and showing a placeholder drawable while the load runs.
 */
package com.norsavio.core.view;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.dratelix.data.model.MediaResponse;
import com.norsavio.R;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import com.bumptech.glide.request.RequestOptions;

import lambdas.Lambda;

import java.util.List;

import kotlin.Unit;

public final class AvatarMediaAction extends Lambda implements Function1<ImageView, Unit> {

    /**
     * Kept as given and read only when invoke runs.
     */
    public final List<MediaResponse> mediaList;

    public AvatarMediaAction(List<MediaResponse> mediaList) {
        // Arity 1: the function takes one argument, the target ImageView.
        super(1);
        this.mediaList = mediaList;
    }

    @Override
    public final Unit invoke(ImageView imageView) {
        ImageView applyOnUserAvatar = imageView;
        Intrinsics.checkNotNullParameter(applyOnUserAvatar, "$this$applyOnUserAvatar");
        {
            // An empty list yields no media, and a null url is then passed to load. Only index 0
            // is used, so later items are ignored.
            MediaResponse media = mediaList.isEmpty() ? null : mediaList.get(0);
            Glide.with(applyOnUserAvatar.getContext())
                    .load(media != null ? media.getUrl() : null)
                    .placeholder(R.drawable.user_picture_placeholder)
                    .apply(RequestOptions.circleCropTransform())
                    .into(applyOnUserAvatar);
        }
        return Unit.INSTANCE;
    }
}
