/*
 * Exposes two observable holders to the drive-thru station screen and fills one of them itself.
 * searchStations sends the coordinates and the chosen mode to nearestStationRepository, then turns
 * its reply or its error into a StationCheckState.Result on stationState. Nothing in this class
 * sets state; it only hands the holder out. Each search's subscription is added to
 * compositeDisposable, which comes from StatefulViewModel.
 */
package viewmodel;

import androidx.lifecycle.t_2;

import app.opet.station.CheckStationUseCase;
import app.remote.NearestStationRequester;

import com.dratelix.data.model.CheckStationResponse;
import com.dratelix.data.model.NearestStationResponse;
import com.norsavio.core.platform.StatefulViewModel;

import java.util.ArrayList;

import kotlin.Unit;
import model.DriveThruStationType;

/**
 * View model of the drive-thru station select screen: the nearest stations offering each
 * drive-thru mode (stationState), and the check that a chosen station takes drive-thru orders now
 * (getState, fed by app.station.check's handlers).
 */
public final class CheckStationViewModel extends StatefulViewModel {
    public final NearestStationRequester nearestStationRepository;
    public final CheckStationUseCase repository;
    private final t_2<CheckStationState> state = new t_2<>();
    /**
     * One holder serves every mode, so each new search replaces the last result, whatever mode
     * that result was for.
     */
    private final t_2<StationCheckState.Result> stationState = new t_2<>();

    public CheckStationViewModel(NearestStationRequester nearestStationRepository, CheckStationUseCase repository) {
        this.nearestStationRepository = nearestStationRepository;
        this.repository = repository;
    }

    /** The outcome of the station check. */
    public final t_2<CheckStationState> getState() {
        return state;
    }

    /** The nearest stations of each drive-thru mode, one result a search. */
    public final t_2<StationCheckState.Result> getStationState() {
        return stationState;
    }

    /** Loads the stations nearest to the point that offer the given drive-thru mode. */
    public final void searchStations(String latitude, String longitude, DriveThruStationType type) {
        // The coordinates stay strings, and the mode goes as both its code and its label.
        NearestStationRequester.NearestStationParams params =
                new NearestStationRequester.NearestStationParams(latitude, longitude, type.code, type.label);
        // The fetch is wrapped with the io scheduler and then given the Android main-thread
        // scheduler before the error and reply handlers are attached.
        compositeDisposable.d(kw.a_2.b(
                bindLifecycle(nearestStationRepository.fetchNearestStations(params), io.reactivex.rxjava3.schedulers.Schedulers.io()).f(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()),
                error -> {
                    // A failed request passes its throwable on unchanged, so the screen sees the
                    // original cause.
                    stationState.setValue(new StationCheckState.Result.Error(error));
                    return Unit.INSTANCE;
                },
                response -> {
                    // A reply that is not successful, or a successful one with a null body, gives
                    // null here. An empty list still counts as a list.
                    ArrayList<NearestStationResponse> stations = response.isSuccessful() ? response.body() : null;
                    // For example, a 200 reply with no body becomes Error with the fixed message,
                    // while a 200 reply with an empty list becomes Success with no stations.
                    stationState.setValue(stations != null
                            ? new StationCheckState.Result.Success(stations, type)
                            : new StationCheckState.Result.Error(new IllegalStateException("Nearest stations failed.")));
                    return Unit.INSTANCE;
                }));
    }

    /** The outcome of a station check. */
    public abstract static class CheckStationState {
        public static final class CheckStationSuccess extends CheckStationState {
            public final CheckStationResponse response;

            public CheckStationSuccess(CheckStationResponse response) {
                this.response = response;
            }
        }

        public static final class CheckStationError extends CheckStationState {
            public final Throwable error;

            public CheckStationError(Throwable error) {
                this.error = error;
            }
        }
    }

    /** The nearest stations of one drive-thru mode. */
    public static final class StationCheckState {
        /**
         * The private constructor means StationCheckState only groups the nested Result types and
         * is never created.
         */
        private StationCheckState() {
        }

        public abstract static class Result {
            public static final class Success extends Result {
                public final ArrayList<NearestStationResponse> stations;
                /**
                 * The mode of the search is kept with its list, so the observer knows which mode
                 * these stations are for.
                 */
                public final DriveThruStationType stationType;

                public Success(ArrayList<NearestStationResponse> stations, DriveThruStationType stationType) {
                    this.stations = stations;
                    this.stationType = stationType;
                }
            }

            public static final class Error extends Result {
                public final Throwable error;

                public Error(Throwable error) {
                    this.error = error;
                }
            }
        }
    }
}
