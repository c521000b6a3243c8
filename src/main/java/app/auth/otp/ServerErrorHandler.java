/*
 * Shows server-side validation errors on the OTP input: of the bad-request items, only those with
 * a non-null message and a propertyName of "code" reach slivOtp.showError.
 */
package app.auth.otp;

import com.dratelix.data.model.BadRequestErrorItemResponse;
import com.norsavio.features.auth.presentation.otp.OtpVerifyFragment;

public final class ServerErrorHandler extends gx.i_2 implements kotlin.jvm.functions.Function1<BadRequestErrorItemResponse[], kotlin.Unit> {
    public final OtpVerifyFragment $tmp0;

    public ServerErrorHandler(OtpVerifyFragment otpVerifyFragment) {
        super(1);
        this.$tmp0 = otpVerifyFragment;
    }

    public final kotlin.Unit invoke(BadRequestErrorItemResponse[] badRequestErrorItemResponseArr) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(badRequestErrorItemResponseArr, "errors");
        OtpVerifyFragment otpVerifyFragment = this.$tmp0;
        // Items are visited in array order and showError runs once per match; for [phone: "Bad
        // number", code: "Wrong code"] only "Wrong code" is shown, and an empty array shows
        // nothing.
        for (BadRequestErrorItemResponse badRequestErrorItemResponse : badRequestErrorItemResponseArr) {
            String errorMessage = badRequestErrorItemResponse.getErrorMessage();
            if (errorMessage != null) {
                String propertyName = badRequestErrorItemResponse.getPropertyName();
                if (propertyName != null && kotlin.jvm.internal.Intrinsics.areEqual(propertyName, "code")) {
                    otpVerifyFragment.getBinding().slivOtp.showError(errorMessage);
                }
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
