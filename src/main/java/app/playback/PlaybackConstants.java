package app.playback;

import app.station2.StationFeaturesAdapter;

import com.dratelix.data.model.StationFeatures;

/**
 * The feature click listener for lists where a station feature is only shown: a click does nothing.
 */
public final class PlaybackConstants implements StationFeaturesAdapter.FeatureClickListener {
    public static final PlaybackConstants DEFAULT = new PlaybackConstants();

    @Override
    public void onFeatureClick(StationFeatures feature) {
    }
}
