/*
 * Shows the station search result on the station selection screen. A success with a non-empty list
 * hides the no-result view, sets the stations RecyclerView up as a vertical list with nested
 * scrolling off, builds the fragment's adapter from the list and attaches it. A null or empty
 * list, or an error state, shows the not-found view instead.
 */
package app.torrizo;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dratelix.data.model.StationResponse;
import com.norsavio.databinding.FragmentSelectStationBinding;
import com.norsavio.features.torrizo.presentation.SelectStationFragment;

import java.util.ArrayList;

import app.briletec.BrileTecViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class StationResultHandler extends Lambda implements Function1 {
    public final SelectStationFragment fragment;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        BrileTecViewModel.StationState stationState = (BrileTecViewModel.StationState) obj;
        if (stationState instanceof BrileTecViewModel.StationState.StationStateSuccess) {
            ArrayList<StationResponse> arrayList = ((BrileTecViewModel.StationState.StationStateSuccess) stationState).stations;
            SelectStationFragment selectStationFragment = this.fragment;
            // The expression gives 0 only for a non-null, non-empty list. For example, an empty
            // ArrayList gives 1 and goes to the not-found branch.
            if ((arrayList != null && !arrayList.isEmpty() ? 0 : 1) == 0) {
                FragmentSelectStationBinding binding = selectStationFragment.getBinding$app_storeRelease();
                ((FragmentSelectStationBinding) selectStationFragment.getBinding$app_storeRelease()).noResultView.setVisibility(8);
                RecyclerView recyclerView = binding.rvStations;
                // 1 is vertical orientation, and false keeps items in their normal, non-reversed
                // order.
                recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), 1, false));
                recyclerView.setNestedScrollingEnabled(false);
                // 0 is View.VISIBLE, which undoes any earlier hiding of the list.
                recyclerView.setVisibility(0);
                // The adapter must be built from the list before setAdapter, because
                // stationsListAdapter is read on the next line.
                SelectStationFragment.access$initStationAdapter(selectStationFragment, arrayList);
                recyclerView.setAdapter(selectStationFragment.stationsListAdapter);
            } else {
                SelectStationFragment.access$showResultNotFoundView(selectStationFragment);
            }
        } else if (stationState instanceof BrileTecViewModel.StationState.StationStateError) {
            SelectStationFragment.access$showResultNotFoundView(this.fragment);
        }
        return Unit.INSTANCE;
    }

    public StationResultHandler(SelectStationFragment selectStationFragment) {
        super(1);
        this.fragment = selectStationFragment;
    }
}
