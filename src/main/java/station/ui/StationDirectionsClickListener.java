/*
 * Handles a click on a station detail button by branching on the button type's ordinal. Ordinal 0
 * stores the station's id and kunnr on the detail fragment and schedules a follow-up task, 1 opens
 * a directions URI built from the station's coordinates, and 2 starts a tel intent for the
 * station's phone. The station and fragment come from the PrimaryCallback this listener was built
 * with, so the supplied click listener must be of that type. Any other ordinal does nothing.
 */
package station.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import app.callback.PrimaryCallback;

import com.dratelix.data.model.NearestStationResponse;
import com.dratelix.data.model.StationResponse;
import com.norsavio.core.platform.FragmentNavigationKt;
import com.norsavio.features.maps.presentation.fragment.StationDetailFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.station2.StationDetailButtonAdapter;
import app.station2.StationDetailButtonItem;

import app.task.TaskRunnable;


import app.imageloading.TextUtilsKt;

public final class StationDirectionsClickListener extends Lambda<Unit> implements Function1<View, Unit> {
    public final StationDetailButtonAdapter.ButtonClickListener holder;
    public final StationDetailButtonItem button;

    public StationDirectionsClickListener(StationDetailButtonAdapter.ButtonClickListener buttonClickListener, StationDetailButtonItem stationDetailButtonItem) {
        super(1);
        this.holder = buttonClickListener;
        this.button = stationDetailButtonItem;
    }

    @Override
    public final Unit invoke(View view) {
        Intrinsics.checkNotNullParameter(view, "it");
        StationDetailButtonAdapter.ButtonClickListener buttonClickListener = this.holder;
        StationDetailButtonItem stationDetailButtonItem = this.button;
        // The cast throws for any other listener type; its owner slot must hold the
        // nearest-station response and its extra slot the detail fragment.
        PrimaryCallback primaryCallback = (PrimaryCallback) buttonClickListener;
        NearestStationResponse nearestStationResponse = (NearestStationResponse) primaryCallback.owner;
        StationDetailFragment stationDetailFragment = (StationDetailFragment) primaryCallback.extra;
        StationDetailFragment.Companion companion = StationDetailFragment.Companion;
        Intrinsics.checkNotNullParameter(nearestStationResponse, "$nearestStations");
        Intrinsics.checkNotNullParameter(stationDetailFragment, "this$0");
        Intrinsics.checkNotNullParameter(stationDetailButtonItem, "it");
        int ordinal = stationDetailButtonItem.getType().ordinal();
        if (ordinal == 0) {
            StationResponse station = nearestStationResponse.getStation();
            if (station != null) {
                String id = station.getId();
                if (id != null) {
                    // A null id keeps the fragment's previous sourceTag, while a null kunnr skips
                    // everything after this, including the delayed task.
                    stationDetailFragment.sourceTag = id;
                }
                StationResponse station2 = nearestStationResponse.getStation();
                if (station2 != null) {
                    String kunnr = station2.getKunnr();
                    if (kunnr != null) {
                        String str = stationDetailButtonItem.stationType;
                        if (str != null) {
                            stationDetailFragment.searchQuery = str;
                        }
                        // searchQuery changes only when the button carries a station type; within
                        // this branch selectedCategory is always set to the kunnr.
                        stationDetailFragment.selectedCategory = kunnr;
                        // The task runs on the main thread 250 ms later, after the fields above
                        // are set, and holds both the button item and the fragment.
                        new Handler(Looper.getMainLooper()).postDelayed(new TaskRunnable(stationDetailButtonItem, stationDetailFragment, 8), 250L);
                    }
                }
            }
        } else if (ordinal == 1) {
            // Open directions to the station's coordinates
            StringBuilder sb = android.support.v4.media.a_2.g("exampleapp://directions/");
            StationResponse station3 = nearestStationResponse.getStation();
            // Each coordinate is appended as text, so latitude 41.0 and longitude 29.0 give a path
            // ending in /41.0/29.0; a missing station appends the text null in its place.
            StringBuilder append = sb.append(station3 != null ? station3.getLatitude() : null).append('/');
            StationResponse station4 = nearestStationResponse.getStation();
            FragmentNavigationKt.openUri(stationDetailFragment, Uri.parse(append.append(station4 != null ? station4.getLongitude() : null).toString()), null, 6);
        } else if (ordinal == 2) {
            // Dial the station's phone number
            StringBuilder sb2 = android.support.v4.media.a_2.g("tel:");
            StationResponse station5 = nearestStationResponse.getStation();
            String phone = station5 != null ? station5.getPhone() : null;
            if (phone != null) {
                // padLeadingZero runs only when a phone number is present.
                phone = TextUtilsKt.padLeadingZero(phone);
            }
            // The tel URI is sent as a VIEW intent, which opens the number in a dialer app.
            stationDetailFragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(sb2.append(phone).toString())));
        }
        return Unit.INSTANCE;
    }
}
