/*
 * Side consumer for the categories stream in CampaignsViewModel.loadCampaigns: it checks each
 * emitted Resource of a category list and, when the Resource has a body, publishes it to
 * categoriesSubject as CategoriesState.Success.
 */
package app.allowance;

import kotlin.jvm.internal.Intrinsics;

import com.dratelix.data.model.CategoryResponse;

import io.reactivex.rxjava3.functions.Consumer;

import app.retrofit.Resource;

import java.util.ArrayList;

public final class CategoriesConsumer<T> implements Consumer {
    public final CampaignsViewModel viewModel;

    @Override
    public final void accept(Object o) {
        final Resource<ArrayList<CategoryResponse>> resource = (Resource<ArrayList<CategoryResponse>>) o;
        Intrinsics.checkNotNullParameter(resource, "it");
        ArrayList<CategoryResponse> categories = resource.body;
        // A null body publishes nothing, not even an Error state.
        if (categories != null) {
            viewModel.categoriesSubject.onNext(new CampaignsViewModel.CategoriesState.Success(categories));
        }
    }

    public CategoriesConsumer(CampaignsViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
