/*
 * Shows station search results in the contact-center message form. A non-empty success hides the
 * no-result view, sets the station list up as a vertical list, builds the fragment's adapter from
 * the stations and attaches it. A null or empty success, like an error state, shows the not-found
 * view. Any other state does nothing.
 */
package app.contactcenter.listeners;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dratelix.data.model.StationResponse;
import com.norsavio.databinding.FragmentContactCenterMessageBinding;
import com.norsavio.features.contactcenter.presentation.fragment.ContactCenterMessageFragment;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;

import app.station.search.StationSearchViewModel;

import kotlin.Unit;

public final class StationListObserver extends Lambda implements Function1 {
    public final ContactCenterMessageFragment fragment;

    public StationListObserver(ContactCenterMessageFragment contactCenterMessageFragment) {
        super(1);
        this.fragment = contactCenterMessageFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        StationSearchViewModel.StationsState stationsState = (StationSearchViewModel.StationsState) obj;
        boolean isSuccess = stationsState instanceof StationSearchViewModel.StationsState.StationsSuccessState;
        ContactCenterMessageFragment contactCenterMessageFragment = this.fragment;
        if (isSuccess) {
            ArrayList<StationResponse> stations = ((StationSearchViewModel.StationsState.StationsSuccessState) stationsState).stations;
            // A success carrying no stations is treated like an error, so the user sees the same
            // not-found view in both cases.
            if (stations == null || stations.isEmpty()) {
                contactCenterMessageFragment.showResultNotFoundView();
            } else {
                FragmentContactCenterMessageBinding binding = contactCenterMessageFragment.getBinding();
                contactCenterMessageFragment.getBinding().noResultView.hide();
                RecyclerView recyclerView = binding.stationList;
                recyclerView.getContext();
                // Orientation 1 is LinearLayoutManager.VERTICAL, and reverse layout is off. A new
                // layout manager is created on every non-empty emission.
                recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), 1, false));
                // Turning off nested scrolling stops the list from dispatching nested scroll
                // events to a scrolling parent.
                recyclerView.setNestedScrollingEnabled(false);
                // Visibility 0 is View.VISIBLE.
                recyclerView.setVisibility(0);
                // The adapter is built from these stations before getAdapter reads it back on the
                // next line, so the order of these two calls matters.
                contactCenterMessageFragment.initStationAdapter(stations);
                recyclerView.setAdapter(contactCenterMessageFragment.getAdapter());
            }
        } else if (stationsState instanceof StationSearchViewModel.StationsState.StationsErrorState) {
            contactCenterMessageFragment.showResultNotFoundView();
        }
        return Unit.INSTANCE;
    }
}
