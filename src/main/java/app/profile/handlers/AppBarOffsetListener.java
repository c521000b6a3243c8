/*
 * Fades and shrinks the profile avatar as the app bar collapses. AppBarLayout reports
 * verticalOffset from 0 when expanded down to minus the total scroll range when collapsed. Each
 * offset change turns that value into an image alpha for the avatar and a separate alpha for the
 * edit-picture text. A size between 1 and 80 is then derived from the image alpha. tempHeight is
 * shared with the caller and holds the last size applied, so new layout params are set only when
 * that size changes.
 */
package app.profile.handlers;

import android.content.Context;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.norsavio.databinding.FragmentUserProfileBinding;
import com.norsavio.features.profile.presentation.UserProfileFragment;
import kotlin.jvm.internal.Ref.IntRef;
import kotlin.jvm.internal.Intrinsics;
import views.ViewFinder;

/**
 * Offset changed listener for AppBarLayout
 */
public final class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    public final UserProfileFragment fragment;
    public final IntRef tempHeight;

    public AppBarOffsetListener(UserProfileFragment fragment, IntRef tempHeight) {
        this.fragment = fragment;
        this.tempHeight = tempHeight;
    }

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        UserProfileFragment fragmentLocal = fragment;
        IntRef tempHeightRef = tempHeight;

        UserProfileFragment.Companion companion = UserProfileFragment.Companion;

        Intrinsics.checkNotNullParameter(fragmentLocal, "this$0");
        Intrinsics.checkNotNullParameter(tempHeightRef, "$tempHeight");

        double maxScroll = -appBarLayout.getTotalScrollRange();
        float offsetFloat = ((float) verticalOffset);
        // Worked example: with a total scroll range of 400, maxScroll is -400. At offset -100 the
        // ratio is 1 - (-100 / -200) = 0.5, giving alpha 127. From offset -200 onward the ratio is
        // 0 or below.
        double scrollRatio = 1f - (offsetFloat / (maxScroll * 0.5));
        int alpha = (int)(scrollRatio * 255);

        // The text fades much sooner. With the same range of 400 the divisor is -36, so the text
        // reaches zero alpha by offset -36.
        double textScrollRatio = 1f - (offsetFloat / (maxScroll * 0.09));
        float textAlpha = (float)textScrollRatio;

        // Both values turn negative once the offset passes their fade point, so they are clamped
        // to zero.
        int clampedAlpha = Math.max(alpha, 0);
        float clampedTextAlpha = Math.max(textAlpha, 0f);

        FragmentUserProfileBinding binding = fragmentLocal.getBinding();

        binding.editPictureText.setAlpha(clampedTextAlpha);
        binding.userAvatar.setImageAlpha(clampedAlpha);

        // Maps alpha 0..255 linearly onto 0..80 with integer division: alpha 127 gives 39. Any
        // alpha below 4 gives 0, which is raised to 1 so the avatar never gets a zero size.
        int newSize = clampedAlpha * 80 / 255;
        if (newSize < 1) {
            newSize = 1;
        }

        // Skipping an unchanged size avoids setting layout params again on every scroll step.
        if (tempHeightRef.element != newSize) {
            tempHeightRef.element = newSize;
            View avatarView = fragmentLocal.getBinding().userAvatar;
            Context context = avatarView.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");

            // The same stored value is converted twice, once for width and once for height, so the
            // avatar stays square.
            int widthInPixels = ViewFinder.toPixels(context, tempHeightRef.element);
            Context context2 = avatarView.getContext();
            Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");

            int heightInPixels = ViewFinder.toPixels(context2, tempHeightRef.element);
            avatarView.setLayoutParams(new ConstraintLayout.LayoutParams(widthInPixels, heightInPixels));
        }
    }
}
