/*
 * Reacts to the end of the splash logo animation by handing control back to the fragment that owns
 * it; the start, repeat and cancel callbacks do nothing.
 */
package app.splash.handlers;

import android.animation.Animator;

import com.norsavio.features.splash.presentation.SplashFragment;

public final class SplashAnimatorListener implements Animator.AnimatorListener {
    public final SplashFragment fragment;

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationCancel(Animator animator) {
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationRepeat(Animator animation) {
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animation) {
    }

    public SplashAnimatorListener(SplashFragment splashFragment) {
        this.fragment = splashFragment;
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animation) {
        // Removing the listeners first means a later run of the logo animation cannot set the flag
        // and call proceedAfterChecks a second time through this listener.
        this.fragment.getBinding().logoAnimation.removeAllAnimatorListeners();
        // Set before proceedAfterChecks runs, so that call sees the flag as true.
        this.fragment.configLoaded = true;
        this.fragment.proceedAfterChecks();
    }
}
