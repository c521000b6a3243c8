/*
 * Maps a y_2 result onto the reset-state subject: ResetState.Cleared when a() returns true,
 * otherwise ResetState.Failure with no throwable.
 */
package app.member;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.retrofit.y_2;
import kotlin.Unit;

public final class PublishVerifyResult extends Lambda implements Function1 {
    public final ProfileViewModel viewModel;

    @Override
    public final Object invoke(Object obj) {
        if (((y_2) obj).a()) {
            viewModel.getResetStateSubject().onNext(ProfileViewModel.ResetState.Cleared.INSTANCE);
        } else {
            // Null means the failure came from the result rather than a thrown error;
            // ReportResetError sends its Failure with the Throwable it received.
            viewModel.getResetStateSubject().onNext(new ProfileViewModel.ResetState.Failure(null));
        }
        return Unit.INSTANCE;
    }

    public PublishVerifyResult(ProfileViewModel profileViewModel) {
        super(1);
        this.viewModel = profileViewModel;
    }
}
