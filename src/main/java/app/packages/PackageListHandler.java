package app.packages;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;

import app.retrofit.y_2;

import kotlin.Unit;

/**
 * Publishes the list body as PackageListSuccess, or a PackageListError with a fixed
 * IllegalStateException when the status fails.
 */
public final class PackageListHandler extends gx.i_2 implements Function1<y_2, Unit> {
    public final StationViewModel viewModel;

    public PackageListHandler(StationViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public final Unit invoke(y_2 list) {
        Intrinsics.checkNotNullParameter(list, "list");
        // 204 counts as success; otherwise a body and a code between 200 and the range's last value are needed
        boolean success = list.a.d == 204 || (list.b != null && 200 <= list.a.d && list.a.d <= new kotlin.ranges.IntRange(200, 400).getLast());
        if (success) {
            ArrayList body = (ArrayList) list.b;
            // A 204 with no body passes the check, and then an error state is posted.
            viewModel.getPackageList().i(body != null ? new StationViewModel.PackageListState.PackageListSuccess(body) : new StationViewModel.PackageListState.PackageListError(new IllegalStateException("PackageList is failed.")));
        } else {
            viewModel.getPackageList().i(new StationViewModel.PackageListState.PackageListError(new IllegalStateException("PackageList is failed.")));
        }
        return Unit.INSTANCE;
    }
}
