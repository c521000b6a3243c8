/*
 * Error callback that casts its argument to Throwable and publishes MemberUpdateState.Failure with
 * it on the member update subject, the same outcome PublishUpdateError produces.
 */
package app.member;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ReportMemberUpdateFailure extends Lambda implements Function1 {
    public final ProfileViewModel viewModel;

    @Override
    public final Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        viewModel.getMemberUpdateSubject().onNext(new ProfileViewModel.MemberUpdateState.Failure(th));
        return Unit.INSTANCE;
    }

    public ReportMemberUpdateFailure(ProfileViewModel profileViewModel) {
        super(1);
        this.viewModel = profileViewModel;
    }
}
