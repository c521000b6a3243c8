/*
 * Error callback that casts its argument to Throwable and publishes ConsentFormsState.Failure with
 * it on consentFormsSubject, which is reached as a field rather than through a getter.
 */
package app.member;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ReportConsentFormsFailure extends Lambda implements Function1 {
    public final ProfileViewModel viewModel;

    @Override
    public final Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        viewModel.consentFormsSubject.onNext(new ProfileViewModel.ConsentFormsState.Failure(th));
        return Unit.INSTANCE;
    }

    public ReportConsentFormsFailure(ProfileViewModel profileViewModel) {
        super(1);
        this.viewModel = profileViewModel;
    }
}
