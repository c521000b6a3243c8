/*
 * Posts each Throwable it receives into its AgeGroupsViewModel's age-groups holder as an
 * AgeGroupsError, then returns Unit; a non-Throwable argument fails the cast with
 * ClassCastException.
 */
package fable;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

public final class AgeGroupsErrorHandler extends Lambda implements Function1 {
    public final AgeGroupsViewModel viewModel;

    public AgeGroupsErrorHandler(AgeGroupsViewModel ageGroupsViewModel) {
        super(1);
        this.viewModel = ageGroupsViewModel;
    }

    @Override
    public final Object invoke(Object o) {
        Throwable t = (Throwable) o;
        viewModel.getAgeGroupsLiveData().i(new AgeGroupsViewModel.AgeGroupsState.AgeGroupsError(t));
        return Unit.INSTANCE;
    }
}
