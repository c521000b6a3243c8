package callbacks;

import androidx.recyclerview.widget.RecyclerView;

import app.station2.NearestStationAdapter;
import app.swipe.RevealSwipeCallback;

import com.norsavio.features.maps.presentation.fragment.FavoriteStationsFragment;

/**
 * The delete button revealed on a swiped favourite row: removes the station at that row from the
 * favourites, as the list's own remove action does.
 */
public final class SwipeButtonAction implements RevealSwipeCallback.ButtonClickListener {
    public final FavoriteStationsFragment fragment;
    public final int position;

    public SwipeButtonAction(FavoriteStationsFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public void onClick() {
        RecyclerView.Adapter<?> adapter = fragment.getBinding().stationList.getAdapter();
        if (adapter instanceof NearestStationAdapter) {
            NearestStationAdapter stations = (NearestStationAdapter) adapter;
            if (position >= 0 && position < stations.stations.size()) {
                stations.listener.onDirectionsClick(stations.stations.get(position));
            }
        }
    }
}
