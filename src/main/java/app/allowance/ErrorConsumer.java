/*
 * Error-side consumer for the categories stream in CampaignsViewModel.loadCampaigns: it wraps each
 * failure in CategoriesState.Error and publishes it to categoriesSubject, and a null throwable
 * fails the Kotlin check.
 */
package app.allowance;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.functions.Consumer;

public final class ErrorConsumer<T> implements Consumer {
    public final CampaignsViewModel viewModel;

    @Override
    public final void accept(Object o) {
        Throwable throwable = (Throwable) o;
        Intrinsics.checkNotNullParameter(throwable, "it");
        viewModel.categoriesSubject.onNext(new CampaignsViewModel.CategoriesState.Error(throwable));
    }

    public ErrorConsumer(CampaignsViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
