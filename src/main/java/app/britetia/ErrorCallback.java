/*
 * Function1 that turns a Throwable into an Error state on the view model's LiveData and returns
 * Unit. A null argument fails the parameter check before any state is posted.
 */
package app.britetia;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ErrorCallback extends Lambda<Unit> implements Function1<Throwable, Unit> {
    public final BriteTiaAssistanceViewModel viewModel;

    public ErrorCallback(BriteTiaAssistanceViewModel briteTiaAssistanceViewModel) {
        super(1);
        this.viewModel = briteTiaAssistanceViewModel;
    }

    @Override
    public Unit invoke(Throwable th) {
        Throwable th2 = th;
        Intrinsics.checkNotNullParameter(th2, "it");
        this.viewModel.getState().setValue(new BriteTiaAssistanceViewModel.UiState.Error(th2));
        return Unit.INSTANCE;
    }
}
