package app.masterpass.addcard;

import app.masterpass2.MasterPassCallback;
import app.masterpass2.MasterPassFailModel;
import app.masterpass2.MasterPassSuccess;
import app.masterpass2.OtpType;

//Kart ekleme Callback
public final class CardRegisterCallback implements MasterPassCallback {
    /**
     * Maps registration outcomes to the MasterPass subject. onVerifyUser means an OTP step is
     * pending. onSuccess carries the MasterPassSuccess and becomes SuccessState.
     */
    public final AddCardViewModel owner;

    @Override
    public void onFailure(MasterPassFailModel masterPassFailModel) {
        // The failure model is passed through unchanged and may be null.
        owner.getMasterPassSubject().onNext(new AddCardViewModel.MasterPassState.ErrorState(new IllegalStateException("Error on add master pass card"), masterPassFailModel));
    }

    @Override
    public void onVerifyUser(OtpType otpType) {
        owner.getMasterPassSubject().onNext(new AddCardViewModel.MasterPassState.OtpState(otpType));
    }

    @Override
    public void onSuccess(MasterPassSuccess masterPassSuccess) {
        owner.getMasterPassSubject().onNext(new AddCardViewModel.MasterPassState.SuccessState(masterPassSuccess));
    }

    public CardRegisterCallback(AddCardViewModel viewModel) {
        owner = viewModel;
    }
}
