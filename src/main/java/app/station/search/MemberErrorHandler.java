/*
 * Function that wraps a throwable in a member-limit error state, places that in a OneShot and
 * hands it to k on the view model's state holder, returning Unit. A null argument fails the Kotlin
 * null check first.
 */
package app.station.search;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import app.core.OneShot;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class MemberErrorHandler extends Lambda implements Function1 {
    public final MemberLimitViewModel viewModel;

    public MemberErrorHandler(MemberLimitViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable t = (Throwable) obj;
        Intrinsics.checkNotNull(t, "t");
        this.viewModel.getState().k(new OneShot<>(new MemberLimitViewModel.MemberLimitState.MemberLimitErrorState(t)));
        return Unit.INSTANCE;
    }
}
