/*
 * Observer over district states that hands a successful district list to its message fragment and
 * logs a failure at debug level; other states have no effect.
 */
package app.contactcenter.listeners;

import com.norsavio.features.contactcenter.presentation.fragment.ContactCenterMessageFragment;

import app.station.search.StationSearchViewModel.DistrictsState;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import timber.log.Timber;

public final class DistrictsObserver extends Lambda implements Function1 {
    public final ContactCenterMessageFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        DistrictsState state = (DistrictsState) obj;
        if (state instanceof DistrictsState.DistrictsSuccessState) {
            // Unlike the categories observer, the list is passed with no null check, so
            // fillDistricts receives whatever the success state holds.
            fragment.fillDistricts(((DistrictsState.DistrictsSuccessState) state).districts);
        } else if (state instanceof DistrictsState.DistrictsErrorState) {
            Timber.d("DistrictList not success");
        }
        return Unit.INSTANCE;
    }

    public DistrictsObserver(ContactCenterMessageFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
