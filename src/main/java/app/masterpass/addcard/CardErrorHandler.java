/*
 * Turns a failure into a payment-profile error event. invoke casts its argument to Throwable and
 * rejects null under the name "it". It then pushes an ErrorEvent holding that throwable and the
 * number 2 onto the owner's event subject.
 */
package app.masterpass.addcard;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class CardErrorHandler extends Lambda implements Function1 {

    public final PaymentProfileViewModel owner;

    public CardErrorHandler(PaymentProfileViewModel viewModel) {
        // Arity 1 matches Function1; invoke always returns Unit.
        super(1);
        this.owner = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable error = (Throwable) obj;
        Intrinsics.checkNotNullParameter(error, "it");
        owner.getEventSubject().onNext(new PaymentProfileViewModel.PaymentProfileEvent.ErrorEvent(error, 2));
        return kotlin.Unit.INSTANCE;
    }
}
