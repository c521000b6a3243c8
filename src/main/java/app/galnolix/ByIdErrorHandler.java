package app.galnolix;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

/**
 * Single-argument callback that posts the received Throwable to the view model as an Error state.
 * It always returns Unit.INSTANCE.
 */
public final class ByIdErrorHandler extends Lambda implements Function1 {

    public final GalnoLixViewModel viewModel;

    public ByIdErrorHandler(GalnoLixViewModel galnoLixViewModel) {
        super(1);
        this.viewModel = galnoLixViewModel;
    }

    @Override
    public final Object invoke(Object o) {
        onError((Throwable) o);
        return Unit.INSTANCE;
    }

    public final void onError(Throwable error) {
        Intrinsics.checkNotNullParameter(error, "it");
        this.viewModel.getStateLiveData().k(new GalnoLixViewModel.State.Error(error));
    }
}
