/*
 * RxJava consumer that, on each emission, fades the HUD root from fully transparent to opaque over
 * 250 ms and attaches FadeInAnimatorListener to reveal the view.
 */
package app.location;

import android.animation.ObjectAnimator;

import io.reactivex.rxjava3.functions.Consumer;

public final class FadeInConsumer<T> implements Consumer {
    public final HudView owner;

    @Override
    public final void accept(Object obj) {
        ((Number) obj).longValue();
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(this.owner.binding.getRoot(), "alpha", 0.0f, 1.0f);
        objectAnimator.setDuration(250L);
        objectAnimator.addListener(new FadeInAnimatorListener(this.owner));
        objectAnimator.start();
    }

    public FadeInConsumer(HudView owner) {
        this.owner = owner;
    }
}
