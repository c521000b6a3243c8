package paymentactions;

import com.norsavio.features.payment.presentation.PaymentSuccessFragment;

import prileza.state.PriceStore;

import kotlin.Unit;

/**
 * Outcome of voiding the order from the success page: a voided order leaves the page, a failure
 * shows the generic error.
 */
public final class PaymentSuccessResultHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final PaymentSuccessFragment fragment;

    public PaymentSuccessResultHandler(PaymentSuccessFragment paymentSuccessFragment) {
        super(1);
        this.fragment = paymentSuccessFragment;
    }

    @Override
    public final Object invoke(Object o) {
        if (o instanceof PriceStore.FetchState.SuccessState) {
            this.fragment.navigateBack();
        } else if (o instanceof PriceStore.FetchState.ErrorState) {
            this.fragment.showGenericErrorAlert$app_storeRelease(null, null, null);
        }
        return Unit.INSTANCE;
    }
}
