package app.masterpass.addcard;

import app.masterpass2.MasterPassCallback;
import app.masterpass2.MasterPassFailModel;
import app.masterpass2.MasterPassSuccess;
import app.masterpass2.OtpType;
import app.transaction.ItemType;

/**
 * Only onSuccess acts. It restarts the default payment flow, which fetches a new token and reloads
 * the card list. Failure and OTP results are dropped.
 */
public final class ResendOtpCallback implements MasterPassCallback {
    public final AddCardViewModel owner;

    @Override
    public void onSuccess(MasterPassSuccess masterPassSuccess) {
        AddCardViewModel.beginDefaultPayment(owner, ItemType.NONE, null, 2, null);
    }

    public ResendOtpCallback(AddCardViewModel viewModel) {
        this.owner = viewModel;
    }

    @Override
    public void onFailure(MasterPassFailModel masterPassFailModel) {
    }

    @Override
    public void onVerifyUser(OtpType otpType) {
    }
}
