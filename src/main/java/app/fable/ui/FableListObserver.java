/*
 * Applies category detail states to the fable category fragment. On success it sets the fable list
 * and the header title, each only when it is non-null. On error it shows the empty state, and any
 * other state is ignored.
 */
package app.fable.ui;

import com.dratelix.data.model.FableDetailResponse;
import com.norsavio.features.fable.categorydetail.presentation.FableCategoryDetailFragment;

import fable.AgeGroupsViewModel;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;

import kotlin.Unit;

public final class FableListObserver extends Lambda implements Function1 {
    public final FableCategoryDetailFragment fragment;

    public FableListObserver(FableCategoryDetailFragment fableCategoryDetailFragment) {
        super(1);
        this.fragment = fableCategoryDetailFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        AgeGroupsViewModel.CategoryDetailsState categoryDetailsState = (AgeGroupsViewModel.CategoryDetailsState) obj;
        if (categoryDetailsState instanceof AgeGroupsViewModel.CategoryDetailsState.CategoryDetailsSuccess) {
            AgeGroupsViewModel.CategoryDetailsState.CategoryDetailsSuccess categoryDetailsSuccess = (AgeGroupsViewModel.CategoryDetailsState.CategoryDetailsSuccess) categoryDetailsState;
            ArrayList<FableDetailResponse> fables = categoryDetailsSuccess.categoryDetail.getTales();
            // A null tales list leaves the list already shown in place. An empty list is still
            // passed on.
            if (fables != null) {
                this.fragment.setFableList(fables);
            }
            String title = categoryDetailsSuccess.categoryDetail.getCategoryTitle();
            // A null title likewise keeps the current header.
            if (title != null) {
                this.fragment.setHeaderTitle(title);
            }
        } else if (categoryDetailsState instanceof AgeGroupsViewModel.CategoryDetailsState.CategoryDetailsError) {
            // After a failed load the fragment shows its empty state; the fable list is not
            // cleared here.
            this.fragment.updateEmptyState(true);
        }
        return Unit.INSTANCE;
    }
}
