/*
 * Supplies inbox messages to a stream emitter and receives station-feature clicks. loadMessages
 * asks the application's inbox client for messages and passes the emitter to an
 * InboxMessagesCallback, which later pushes the converted list, or an error, into that emitter.
 */
package app.inbox;

import com.dratelix.data.model.StationFeatures;
import com.norsavio.core.platform.OpetApplication;

import featuredetail.FeatureDetail;
import app.station2.StationFeaturesAdapter;
import stream.EmissionSource;
import stream.Emitter;

public final class InboxDataSource implements EmissionSource, StationFeaturesAdapter.FeatureClickListener {
    /**
     * Two separate shared instances; the class has no fields, so neither holds any state.
     */
    public static final InboxDataSource instance = new InboxDataSource();
    public static final InboxDataSource otherInstance = new InboxDataSource();

    @Override
    public void loadMessages(Emitter emitter) {
        OpetApplication.Companion.getAppConnect().getInboxClient().getMessages(new InboxMessagesCallback(emitter));
    }

    @Override
    public void onFeatureClick(StationFeatures stationFeatures) {
        FeatureDetail.Companion companion = FeatureDetail.Companion;
    }
}
