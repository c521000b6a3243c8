/*
 * Maps the y_2 result of an IVR call to a CardState on the owning SetMasterPassCardViewModel's
 * subject. A passing check emits SuccessState. Anything else emits ErrorState holding an
 * IllegalStateException with the message "IVR is failed.".
 */
package app.masterpass.addcard;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import app.retrofit.y_2;

import kotlin.Unit;

public final class IvrResponseHandler extends Lambda implements Function1 {
    public final SetMasterPassCardViewModel this$0;

    public IvrResponseHandler(SetMasterPassCardViewModel setMasterPassCardViewModel) {
        super(1);
        this.this$0 = setMasterPassCardViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        y_2 response = (y_2) obj;
        Intrinsics.checkNotNullParameter(response, "response");
        // 204 counts as success; otherwise a body and a status in 200..400 are required
        boolean success = true;
        // Traced examples: response.a.d of 204 succeeds even with response.b null. 302 with
        // response.b set succeeds, because getLast of IntRange(200, 400) is 400 and both ends are
        // included. 200 with response.b null fails, and so does 404.
        if (response.a.d != 204) {
            if (response.b != null) {
                int last = new kotlin.ranges.IntRange(200, 400).getLast();
                int code = response.a.d;
                success = 200 <= code && code <= last;
            } else {
                success = false;
            }
        }
        if (success) {
            this.this$0.getCardStateSubject().onNext(new SetMasterPassCardViewModel.CardState.SuccessState());
        } else {
            this.this$0.getCardStateSubject().onNext(new SetMasterPassCardViewModel.CardState.ErrorState(new IllegalStateException("IVR is failed.")));
        }
        return Unit.INSTANCE;
    }
}
