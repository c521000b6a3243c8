/*
 * Turns a failure Throwable into an ErrorState and passes it to i on the view model's state live
 * data; a null throwable makes checkNotNullParameter throw first.
 */
package ralsavio;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class BriteTiaErrorHandler extends Lambda implements Function1 {

    public final BriteTiaViewModel this$0;

    public BriteTiaErrorHandler(BriteTiaViewModel briteTiaViewModel) {
        super(1);
        this.this$0 = briteTiaViewModel;
    }

    @Override
    public final Object invoke(Object o) {
        Throwable th2 = (Throwable) o;
        Intrinsics.checkNotNullParameter(th2, "it");
        this.this$0.getStateLiveData().i(new BriteTiaViewModel.BriteTiaState.ErrorState(th2));
        return Unit.INSTANCE;
    }
}
