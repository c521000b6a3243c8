package app.packages;

import d6.f_2;

import fx.l_2;

import tw.n_2;

/**
 * Posts any failure of the package list request as PackageListError and leaves the common state
 * alone.
 */
public final class ListErrorHandler extends gx.i_2 implements l_2<Throwable, n_2> {
    public final StationViewModel viewModel;

    public ListErrorHandler(StationViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public final n_2 invoke(Throwable it) {
        f_2.l(it, "it");
        viewModel.getPackageList().i(new StationViewModel.PackageListState.PackageListError(it));
        return n_2.a;
    }
}
