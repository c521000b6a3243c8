/*
 * Handles a MasterPass state after a payment attempt: it first resets the payment view model's
 * state, then picks a reaction by state type. Success and unrecognised states stop there. An OTP
 * state either shows an error dialog or opens the OTP screen, and an error state shows a dialog
 * with a resolved message and its error code.
 */
package app.payment.cardselect;

import app.masterpass.addcard.AddCardViewModel;
import kotlin.jvm.internal.Intrinsics;
import com.norsavio.R;
import com.norsavio.features.payment.presentation.PaymentCardSelectFragment;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.masterpass2.MasterPassFailModel;
import app.masterpass2.OtpType;
import prileza.state.TransactionViewModel;
import kotlin.Unit;
import app.imageloading.StringResources;

public final class PaymentResultHandler extends Lambda implements Function1 {
    public final TransactionViewModel $paymentViewModel;
    public final PaymentCardSelectFragment this$0;

    public PaymentResultHandler(TransactionViewModel transactionViewModel, PaymentCardSelectFragment paymentCardSelectFragment) {
        super(1);
        this.$paymentViewModel = transactionViewModel;
        this.this$0 = paymentCardSelectFragment;
    }

    @Override
    public final Object invoke(Object o) {
        AddCardViewModel.MasterPassState state = (AddCardViewModel.MasterPassState) o;
        // resetState runs for every state, before any branch, so it happens even when nothing else
        // does.
        this.$paymentViewModel.resetState();
        if (state instanceof AddCardViewModel.MasterPassState.SuccessState) {
            return Unit.INSTANCE;
        } else if (state instanceof AddCardViewModel.MasterPassState.OtpState) {
            AddCardViewModel.MasterPassState.OtpState onEvent = (AddCardViewModel.MasterPassState.OtpState) state;
            OtpType otpStatus = onEvent.otpStatus;
            // A null otpStatus gives a null code, which matches neither check below and reaches
            // openOTP with that null status.
            String str = otpStatus != null ? otpStatus.code : null;
            OtpType masterPass3d = OtpType.MASTER_PASS_3D;
            // Code "5010" shows the 3D verification error text together with the code.
            if (Intrinsics.areEqual(str, "5010")) {
                PaymentCardSelectFragment fragment = this.this$0;
                PaymentCardSelectFragment.showErrorDialog$default(fragment,
                        StringResources.getString(R.string.alert_masterpass_verify3D_error_text), onEvent.otpStatus.code,
                        null, null, 12);
                return Unit.INSTANCE;
            }
            OtpType other = OtpType.OTHER;
            // An empty code shows the generic payment alert instead; any other code opens the OTP
            // flow.
            if (Intrinsics.areEqual(str, "")) {
                PaymentCardSelectFragment fragment2 = this.this$0;
                PaymentCardSelectFragment.showErrorDialog$default(fragment2,
                        StringResources.getString(R.string.alert_payment_generic_text), onEvent.otpStatus.code, null,
                        null, 12);
                return Unit.INSTANCE;
            }
            this.this$0.openOTP(onEvent.otpStatus);
            return Unit.INSTANCE;
        } else if (state instanceof AddCardViewModel.MasterPassState.ErrorState) {
            AddCardViewModel.MasterPassState.ErrorState errorState = (AddCardViewModel.MasterPassState.ErrorState) state;
            // If getErrorMessage returns null, no dialog appears; otherwise the dialog carries the
            // message and the detail's errorCode, or no code when the detail is null.
            String errorMessage = this.this$0.getErrorMessage(errorState.errorDetail);
            if (errorMessage == null) {
                return Unit.INSTANCE;
            }
            PaymentCardSelectFragment fragment3 = this.this$0;
            MasterPassFailModel masterPassFailModel = errorState.errorDetail;
            String str4 = masterPassFailModel != null ? masterPassFailModel.errorCode : null;
            PaymentCardSelectFragment.showErrorDialog$default(fragment3, errorMessage, str4, null, null, 12);
            return Unit.INSTANCE;
        } else {
            return Unit.INSTANCE;
        }
    }
}
