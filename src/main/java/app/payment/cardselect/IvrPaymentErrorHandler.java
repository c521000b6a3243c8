/*
 * Callback that ignores its argument and requests an IVR call about a failed payment, filling a
 * detail message from the fragment's error map; when that map is empty it calls the call center
 * directly. All data comes from the fragment and the TransactionViewModel captured at
 * construction, and the fragment's title goes with each request.
 */
package app.payment.cardselect;

import com.norsavio.R;
import com.norsavio.features.payment.presentation.PaymentCardSelectFragment;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import prileza.state.TransactionViewModel;
import kotlin.Pair;
import kotlin.Unit;
import app.imageloading.StringResources;

public final class IvrPaymentErrorHandler extends Lambda implements Function1 {
    public final PaymentCardSelectFragment this$0;
    public final TransactionViewModel this$1;

    public IvrPaymentErrorHandler(PaymentCardSelectFragment paymentCardSelectFragment, TransactionViewModel transactionViewModel) {
        super(1);
        this.this$0 = paymentCardSelectFragment;
        this.this$1 = transactionViewModel;
    }

    @Override
    public final Object invoke(Object o) {
        if (!this.this$0.getErrorMap().isEmpty()) {
            // Fuel payments use the zalsaVik template, which labels the ErrorTitle entry as
            // "plate"; every other payment type uses the market template and labels the same entry
            // as "phone". A missing map entry becomes the text "null" through String.valueOf.
            switch (this.this$0.paymentType) {
                case Fuel:
                    this.this$1.requestIvr(StringResources.getString(R.string.ivr_detail_zalsaVik, new Pair("error", String.valueOf(this.this$0.getErrorMap().get("ErrorContent"))), new Pair("plate", String.valueOf(this.this$0.getErrorMap().get("ErrorTitle"))), new Pair("amount", String.valueOf(this.this$0.getErrorMap().get("ErrorPayment"))), new Pair("station", String.valueOf(this.this$0.getErrorMap().get("ErrorStation")))), this.this$0.title);
                    break;
                default:
                    this.this$1.requestIvr(StringResources.getString(R.string.ivr_detail_marketPayment, new Pair("error", String.valueOf(this.this$0.getErrorMap().get("ErrorContent"))), new Pair("phone", String.valueOf(this.this$0.getErrorMap().get("ErrorTitle"))), new Pair("amount", String.valueOf(this.this$0.getErrorMap().get("ErrorPayment"))), new Pair("station", String.valueOf(this.this$0.getErrorMap().get("ErrorStation")))), this.this$0.title);
                    break;
            }
        } else {
            this.this$0.callCallCenter();
        }
        return Unit.INSTANCE;
    }
}
