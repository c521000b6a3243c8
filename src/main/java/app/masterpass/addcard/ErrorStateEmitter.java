/*
 * Turns an error callback into a card state: each Throwable it receives is wrapped in a
 * CardState.ErrorState and pushed to the owning SetMasterPassCardViewModel's card state subject.
 */
package app.masterpass.addcard;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class ErrorStateEmitter extends Lambda implements Function1 {
    public final SetMasterPassCardViewModel this$0;

    public ErrorStateEmitter(SetMasterPassCardViewModel setMasterPassCardViewModel) {
        super(1);
        this.this$0 = setMasterPassCardViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        Intrinsics.checkNotNullParameter(th, "it");
        // getCardStateSubject builds the subject lazily, so this call may be the one that creates
        // it.
        this.this$0.getCardStateSubject().onNext(new SetMasterPassCardViewModel.CardState.ErrorState(th));
        return Unit.INSTANCE;
    }
}
