/*
 * Observer for the view model's list state. On ListSuccess it hands the loaded points to the
 * fragment's recycler view setter, and on ListError it shows the fragment's empty state; any other
 * state, or null, changes nothing.
 */
package melbero;

import com.norsavio.features.bramevan.point.presentation.MelbeRoListFragment;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import app.points.PointsViewModel;

public final class PointStateObserver extends Lambda implements Function1 {
    public final MelbeRoListFragment fragment;

    public PointStateObserver(MelbeRoListFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object o) {
        PointsViewModel.ListState it = (PointsViewModel.ListState) o;
        if (it instanceof PointsViewModel.ListState.ListSuccess) {
            MelbeRoListFragment._access$setPointListRecyclerView(fragment, ((PointsViewModel.ListState.ListSuccess) it).points);
        } else if (it instanceof PointsViewModel.ListState.ListError) {
            fragment.showEmptyState();
        }
        return Unit.INSTANCE;
    }
}
