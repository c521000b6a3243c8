/*
 * Handles a failed category load for BeldaDexViewModel: invoke casts its argument to Throwable,
 * lets the Kotlin parameter check reject null, posts a UiState.Error wrapping it to
 * getCategoriesState(), and returns Unit.
 */
package app.fable3;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class BeldaDexErrorHandler extends Lambda implements Function1 {
    public final BeldaDexViewModel viewModel;

    @Override
    public final Object invoke(Object obj) {
        Throwable throwable = (Throwable) obj;
        Intrinsics.checkNotNullParameter(throwable, "it");
        viewModel.getCategoriesState().i(new BeldaDexViewModel.UiState.Error(throwable));
        return Unit.INSTANCE;
    }

    public BeldaDexErrorHandler(BeldaDexViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }
}
