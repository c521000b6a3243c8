/*
 * Passes the age groups from a success state to the fable category detail fragment. Error states
 * and any other state leave the fragment unchanged.
 */
package app.fable.ui;

import com.norsavio.features.fable.categorydetail.presentation.FableCategoryDetailFragment;

import fable.AgeGroupsViewModel;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class AgeGroupObserver extends Lambda implements Function1 {
    public final FableCategoryDetailFragment fragment;

    public AgeGroupObserver(FableCategoryDetailFragment fableCategoryDetailFragment) {
        super(1);
        this.fragment = fableCategoryDetailFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        AgeGroupsViewModel.AgeGroupsState ageGroupsState = (AgeGroupsViewModel.AgeGroupsState) obj;
        if (ageGroupsState instanceof AgeGroupsViewModel.AgeGroupsState.AgeGroupsSuccess) {
            // The list is handed over without a null or empty check.
            this.fragment.setAgeGroupList(((AgeGroupsViewModel.AgeGroupsState.AgeGroupsSuccess) ageGroupsState).ageGroups);
        } else if (ageGroupsState instanceof AgeGroupsViewModel.AgeGroupsState.AgeGroupsError) {
            // Errors are not handled here
        }
        return Unit.INSTANCE;
    }
}
