/*
 * Acts as a one-argument callback that checks a y_2 result and, if it qualifies, starts a
 * getMember request through the view model's repository on the io scheduler. PublishUpdateError,
 * which takes a Throwable, and HandleMemberUpdate, which takes a y_2 and also keeps this first
 * result, are both passed to kw.a_2.b for that request. A result that does not qualify goes
 * straight to the member update subject as a Failure with no throwable.
 */
package app.member;

import com.dratelix.data.model.MemberResponse;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.retrofit.y_2;
import kotlin.Unit;

public final class CheckMemberUpdate extends Lambda implements Function1 {
    public final ProfileViewModel viewModel;

    @Override
    public final Object invoke(Object obj) {
        // 204, or a status in 200..400 with a body, counts as success.
        int i = 0;
        if (((y_2) obj).a.d != 204) {
            if (((y_2) obj).b != null) {
                kotlin.ranges.IntRange intRange = new kotlin.ranges.IntRange(200, 400);
                int i2 = ((y_2) obj).a.d;
                // Both ends of the range count. A non-null b with a.d of 400 qualifies, 199 does
                // not, and 204 qualifies even when b is null.
                if (200 <= i2 && i2 <= intRange.getLast()) {
                    i = 1;
                }
            }
        } else {
            i = 1;
        }
        if (i != 0) {
            ProfileViewModel profileViewModel = viewModel;
            vv.i_2<y_2<MemberResponse>> memberCall = profileViewModel.memberRepository.service.getMember();
            io.reactivex.rxjava3.core.Scheduler scheduler = io.reactivex.rxjava3.schedulers.Schedulers.io();
            androidx.navigation.c_2.q(kw.a_2.b(profileViewModel.withScheduler(memberCall, scheduler), new PublishUpdateError(profileViewModel), new HandleMemberUpdate(profileViewModel, (y_2) obj)), profileViewModel.disposables);
        } else {
            viewModel.getMemberUpdateSubject().onNext(new ProfileViewModel.MemberUpdateState.Failure(null));
        }
        return Unit.INSTANCE;
    }

    public CheckMemberUpdate(ProfileViewModel profileViewModel) {
        super(1);
        this.viewModel = profileViewModel;
    }
}
