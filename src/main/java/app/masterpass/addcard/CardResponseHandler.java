/*
 * Maps a response object to a payment-profile event. When the object's a() check is true, the
 * owner's event subject receives IdleEvent. Otherwise it receives an ErrorEvent with no throwable
 * and the number 3.
 */
package app.masterpass.addcard;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import app.retrofit.y_2;

public final class CardResponseHandler extends Lambda implements Function1 {

    public final PaymentProfileViewModel owner;

    public CardResponseHandler(PaymentProfileViewModel viewModel) {
        super(1);
        this.owner = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        y_2 resource = (y_2) obj;
        Intrinsics.checkNotNullParameter(resource, "it");
        // Only the boolean from a() decides the branch; nothing else on the response is read here.
        if (resource.a()) {
            owner.getEventSubject().onNext(PaymentProfileViewModel.PaymentProfileEvent.IdleEvent.INSTANCE);
        } else {
            owner.getEventSubject().onNext(new PaymentProfileViewModel.PaymentProfileEvent.ErrorEvent(null, 3));
        }
        return kotlin.Unit.INSTANCE;
    }
}
