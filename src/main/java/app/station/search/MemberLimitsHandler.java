/*
 * Function that maps a member-limit response to a state. A successful Resource yields the shared
 * ok state and any other yields an error state, each wrapped in a OneShot and passed to k on the
 * view model's holder.
 */
package app.station.search;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import app.core.OneShot;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.retrofit.Resource;

public final class MemberLimitsHandler extends Lambda implements Function1 {
    public final MemberLimitViewModel viewModel;

    public MemberLimitsHandler(MemberLimitViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        Resource memberLimits = (Resource) obj;
        Intrinsics.checkNotNull(memberLimits, "memberLimits");
        if (memberLimits.isSuccessful()) {
            this.viewModel.getState().k(new OneShot<>(MemberLimitViewModel.MemberLimitState.MemberLimitOkState.INSTANCE));
        } else {
            // The default-argument constructor is used here, so this error state carries no
            // throwable.
            this.viewModel.getState().k(new OneShot<>(new MemberLimitViewModel.MemberLimitState.MemberLimitErrorState(null, 1, null)));
        }
        return Unit.INSTANCE;
    }
}
