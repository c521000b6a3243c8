/*
 * Receives the results of the purchase that PurchaseTokenCallback starts. That callback sets it as
 * the session's transactionCallback just before the purchase call, and this class publishes each
 * result as a MasterPassState.
 */
package app.masterpass.addcard;

import app.masterpass2.MasterPassCallback;
import app.masterpass2.MasterPassFailModel;
import app.masterpass2.MasterPassSuccess;
import app.masterpass2.OtpType;

/**
 * Same mapping as CardRegisterCallback, but on the update subject, so purchase outcomes stay
 * separate from card registration. onSuccess carries the MasterPassSuccess.
 */
public final class PurchaseResultCallback implements MasterPassCallback {
    public final AddCardViewModel owner;

    @Override
    public void onFailure(MasterPassFailModel masterPassFailModel) {
        // The cause is a fixed exception, and the client's fail model is passed through unchanged
        // as errorDetail.
        owner.getUpdateSubject().onNext(new AddCardViewModel.MasterPassState.ErrorState(new IllegalStateException("Error on add master pass purchase"), masterPassFailModel));
    }

    @Override
    public void onVerifyUser(OtpType otpType) {
        owner.getUpdateSubject().onNext(new AddCardViewModel.MasterPassState.OtpState(otpType));
    }

    @Override
    public void onSuccess(MasterPassSuccess masterPassSuccess) {
        owner.getUpdateSubject().onNext(new AddCardViewModel.MasterPassState.SuccessState(masterPassSuccess));
    }

    public PurchaseResultCallback(AddCardViewModel viewModel) {
        owner = viewModel;
    }
}
