/*
 * Implements the MasterPass callback by turning each of its three outcomes into an
 * AddCardViewModel.MasterPassState. Each state is pushed onto the view model's link subject, so
 * observers of that subject see success, failure and OTP prompts as one stream.
 */
package app.masterpass.addcard;

import app.masterpass2.MasterPassCallback;
import app.masterpass2.MasterPassFailModel;
import app.masterpass2.MasterPassSuccess;
import app.masterpass2.OtpType;

public final class MasterPassEventForwarder implements MasterPassCallback {

    public final AddCardViewModel flow;


    public MasterPassEventForwarder(AddCardViewModel flow) {
        this.flow = flow;
    }

    @Override
    public void onSuccess(MasterPassSuccess it) {
        flow.getLinkSubject().onNext(new AddCardViewModel.MasterPassState.SuccessState(it));
    }

    @Override
    public void onFailure(MasterPassFailModel it) {
        // A fixed IllegalStateException is paired with the callback's failure model, so observers
        // get both a throwable and the failure detail.
        flow.getLinkSubject().onNext(new AddCardViewModel.MasterPassState.ErrorState(new IllegalStateException("Error on add master pass validate"), it));
    }

    @Override
    public void onVerifyUser(OtpType selectedType) {
        flow.getLinkSubject().onNext(new AddCardViewModel.MasterPassState.OtpState(selectedType));
    }

}
