/*
 * Turns a failed point-list request into a ListError holding the throwable and hands it to the
 * view model's list state via i, which creates that state on first access.
 */
package app.points;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

/**
 * Error handler model for point list fail operation.
 */
public final class ListErrorHandler extends Lambda implements Function1 {
    private final PointsViewModel viewModel;

    public ListErrorHandler(PointsViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        Intrinsics.checkNotNullParameter(th, "it");
        viewModel.listState().i(new PointsViewModel.ListState.ListError(th));
        return Unit.INSTANCE;
    }
}
