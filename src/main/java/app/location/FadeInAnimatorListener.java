/*
 * Animator listener for the HUD fade-in. When the animation starts it makes the HUD's root view
 * visible, so a hidden view appears as its alpha rises. The other callbacks only null-check their
 * argument.
 */
package app.location;

import android.animation.Animator;

import kotlin.jvm.internal.Intrinsics;

public final class FadeInAnimatorListener implements Animator.AnimatorListener {
    public final HudView owner;
    @Override
    public final void onAnimationRepeat(Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
    }
    @Override
    public final void onAnimationCancel(Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
    }
    @Override
    public final void onAnimationStart(Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        // 0 is View.VISIBLE. It is set at the start, not the end, so the fade itself can be seen.
        this.owner.binding.getRoot().setVisibility(0);
    }
    @Override
    public final void onAnimationEnd(Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
    }

    public FadeInAnimatorListener(HudView owner) {
        this.owner = owner;
    }
}
