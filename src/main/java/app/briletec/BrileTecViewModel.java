/*
 * Holds the state for provinces, districts, stations, the nearest station, plates, upserts, bonus
 * and static content, each in a holder that a singleton factory creates lazily on the first getter
 * call. Each of the three load methods builds an RxJava Single from an injected requester or
 * repository, subscribes it on the io scheduler, and hands it with an error handler and a result
 * handler to RxSubscribers.subscribeSingle. The returned Disposable is added to, or passed along
 * with, compositeDisposable. The handlers defined here reduce every outcome to a Success or Error
 * subtype of the matching state class before it reaches a holder. Each state subtype is a value
 * type whose equals and hashCode use its one field.
 */
package app.briletec;

import androidx.fragment.app.x0_2;
import androidx.lifecycle.t_2;

import app.data.legacy.AuthorizedDataSourceAlt;
import app.taldetec.orders.ServiceSource;
import app.remote.DistrictListRequester;
import app.remote.NearestStationRequester;
import app.remote.ProvinceListRequester;
import app.retrofit.Resource;
import app.evroren.RxSubscribers;
import app.services.source.StationSourceProvider;

import kotlin.jvm.internal.Intrinsics;

import com.dratelix.data.model.BrileTecUserResponse;
import com.dratelix.data.model.DistrictResponse;
import com.dratelix.data.model.NearestStationResponse;
import com.dratelix.data.model.ProvinceResponse;
import com.dratelix.data.model.StaticContentResponse;
import com.dratelix.data.model.StationRequest;
import com.dratelix.data.model.StationResponse;
import com.norsavio.core.platform.StatefulViewModel;

import kotlin.Lazy;
import kotlin.Unit;

import io.reactivex.rxjava3.disposables.Disposable;
import disposables.DisposableSet;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.LazyKt;

import okhttp3.ResponseBody;

import kotlin.ranges.IntRange;

import io.reactivex.rxjava3.core.Scheduler;
import rxcore.RxStream;

import io.reactivex.rxjava3.schedulers.Schedulers;

import rxutil.RxUtils;

import search.StaticContentSearch;

import subjects.EventSubject;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import usecase.ServiceUseCase;

import java.util.ArrayList;

public final class BrileTecViewModel extends StatefulViewModel {

    /**
     * Each of the eight Lazy fields is filled in the constructor by LazyKt.lazy with a singleton
     * factory. The holder itself is built on the first getValue call and then reused, so every
     * caller of a getter gets the same instance.
     */
    public final Lazy nearestStationState$delegate;
    public final Lazy plateState$delegate;
    public final Lazy bonusState$delegate;
    public final Lazy provinceSubject$delegate;
    public final Lazy districtSubject$delegate;
    public final Lazy stationSubject$delegate;
    public final Lazy upsertState$delegate;
    public final Lazy staticContentState$delegate;
    /**
     * The remaining fields are the constructor's collaborators, stored as given; the load methods
     * read only plateRepository, getDistrictsUseCase and nearestStationRepository.
     */
    public final StationSourceProvider staticContentUseCase;
    public final ServiceUseCase brileTecUseCase;
    public final ProvinceListRequester getProvinceUseCase;
    /**
     * Produces the Single for loadDistricts from a DistrictListRequester.Params that wraps the
     * province id.
     */
    public final DistrictListRequester getDistrictsUseCase;
    /**
     * Supplies both opetService, which creates the station request in loadStations, and the
     * authManager passed to RxUtils.applyAuth there.
     */
    public final AuthorizedDataSourceAlt plateRepository;
    public final ServiceSource schedulers;
    public final StaticContentSearch cacheRepository;
    /**
     * Supplies the service and the authManager used by loadNearestStation.
     */
    public final NearestStationRequester nearestStationRepository;

    /**
     * Only stores the collaborators and wraps each factory in a Lazy. No request starts and no
     * holder exists until a load method or a getter runs.
     */
    public BrileTecViewModel(NearestStationRequester nearestStationRepository, StationSourceProvider staticContentUseCase, ServiceUseCase brileTec, ProvinceListRequester getProvince, DistrictListRequester getDistricts, AuthorizedDataSourceAlt plateRepository, ServiceSource schedulers, StaticContentSearch cacheRepository) {
        super();
        this.nearestStationRepository = nearestStationRepository;
        this.staticContentUseCase = staticContentUseCase;
        this.brileTecUseCase = brileTec;
        this.getProvinceUseCase = getProvince;
        this.getDistrictsUseCase = getDistricts;
        this.plateRepository = plateRepository;
        this.schedulers = schedulers;
        this.cacheRepository = cacheRepository;
        this.nearestStationState$delegate = LazyKt.lazy(NearestStationStateFactory.INSTANCE);
        this.plateState$delegate = LazyKt.lazy(PlateStateFactory.INSTANCE);
        this.bonusState$delegate = LazyKt.lazy(BonusStateFactory.INSTANCE);
        this.provinceSubject$delegate = LazyKt.lazy(ProvinceSubjectFactory.INSTANCE);
        this.districtSubject$delegate = LazyKt.lazy(DistrictSubjectFactory.INSTANCE);
        this.stationSubject$delegate = LazyKt.lazy(StationSubjectFactory.INSTANCE);
        this.upsertState$delegate = LazyKt.lazy(UpsertStateFactory.INSTANCE);
        this.staticContentState$delegate = LazyKt.lazy(StaticContentStateFactory.INSTANCE);
    }

    /**
     * Static so it can be called with an explicit view model. Both ids go into a StationRequest
     * whose other fields are null. Results are handed to StationErrorHandler and
     * StationsSuccessHandler, which both hold this view model.
     */
    public static void loadStations(BrileTecViewModel viewModel, String provinceId, String districtId) {
        // The repository is read from the given view model rather than from this, since the method
        // is static.
        AuthorizedDataSourceAlt plateRepository = viewModel.plateRepository;
        // default-argument mask; none of its bits is set here, so both ids are passed through
        if ((0x40 & 1) != 0) {
            provinceId = null;
        }
        if ((0x40 & 2) != 0) {
            districtId = null;
        }
        // The create-station Single is subscribed on io first and then wrapped by applyAuth with
        // the repository's authManager; that wrapped value is what bindLifecycle receives.
        vv.i_2 apply = RxUtils.applyAuth(plateRepository.opetService.createStation(new StationRequest(provinceId, districtId, null, null, null, null, null)).subscribeOn(Schedulers.io()), plateRepository.authManager);
        Scheduler io2 = Schedulers.io();
        StationErrorHandler onError = new StationErrorHandler(viewModel);
        StationsSuccessHandler onSuccess = new StationsSuccessHandler(viewModel);
        // bindLifecycle gets the same io scheduler, and the whole chain is subscribed on io again;
        // no observeOn step is added here, unlike loadNearestStation.
        Disposable disposable = RxSubscribers.subscribeSingle(viewModel.bindLifecycle(apply, io2).subscribeOn(io2), onError, onSuccess);
        DisposableSet disposables = viewModel.compositeDisposable;
        // Each call adds one more Disposable; nothing in this method disposes an earlier one, so
        // overlapping calls each run to their own handlers.
        disposables.add(disposable);
    }

    /**
     * Reports a static-content failure through k on the static-content holder. A non-null t is
     * wrapped as given. For null, unit stays null and the second branch substitutes an
     * IllegalStateException with the message "Static Content is failed.", so this method never
     * builds an error state with a null throwable.
     */
    public final void postStaticContentError(Throwable t) {
        Unit unit;
        if (t != null) {
            getStaticContentState().k(new StaticContentState.StaticContentStateError(t));
            unit = Unit.INSTANCE;
        } else {
            unit = null;
        }
        // unit is set only in the non-null branch, so this test is true exactly for null input.
        if (unit == null) {
            getStaticContentState().k(new StaticContentState.StaticContentStateError(new IllegalStateException("Static Content is failed.")));
        }
    }

    /**
     * Returns the holder cached by bonusState$delegate; the first call runs BonusStateFactory, and
     * the cast relies on that factory returning a t_2.
     */
    public final t_2<BonusResult> getBonusState() {
        return (t_2) this.bonusState$delegate.getValue();
    }

    /**
     * The district, province and station getters return EventSubject holders, which loadDistricts
     * feeds with onNext; the bonus, static-content, nearest-station, upsert and plate getters
     * return t_2 holders, which the handlers here feed through k.
     */
    public final EventSubject<DistrictState> getDistrictState() {
        return (EventSubject) this.districtSubject$delegate.getValue();
    }

    public final EventSubject<ProvinceState> getProvinceState() {
        return (EventSubject) this.provinceSubject$delegate.getValue();
    }

    /**
     * Cached like the other holders; postStaticContentError writes to it.
     */
    public final t_2<StaticContentState> getStaticContentState() {
        return (t_2) this.staticContentState$delegate.getValue();
    }

    public final EventSubject<StationState> getStationState() {
        return (EventSubject) this.stationSubject$delegate.getValue();
    }

    /**
     * Cached holder written by the two handlers inside loadNearestStation.
     */
    public final t_2<NearestStationState> getNearestStationState() {
        return (t_2) this.nearestStationState$delegate.getValue();
    }

    /**
     * Requests the districts of one province and reports through the district subject. Both
     * handler classes are local inner classes, so every instance reaches getDistrictState() on
     * this view model when it runs. The Single goes to subscribeSingle with only subscribeOn(io)
     * added, without bindLifecycle, applyAuth or observeOn.
     */
    public final void loadDistricts(String provinceId) {
        // Wraps the stream's failure throwable unchanged in a DistrictStateError.
        final class DistrictsErrorHandler extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object obj) {
                Throwable t = (Throwable) obj;
                BrileTecViewModel.this.getDistrictState().onNext(new DistrictState.DistrictStateError(t));
                return Unit.INSTANCE;
            }

            public DistrictsErrorHandler() {
                super(1);
            }
        }
        // Both failure paths use the same message, "Districts are failed.", so observers cannot
        // tell a failed resource from a missing list by the message alone.
        final class DistrictsResponseHandler extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object obj) {
                Resource districtsResource = (Resource) obj;
                // A resource that is not successful is pushed to the subject as a
                // DistrictStateError.
                if (districtsResource.isSuccessful()) {
                    EventSubject<DistrictState> subject = BrileTecViewModel.this.getDistrictState();
                    // An empty but non-null list still counts as success and yields
                    // DistrictStateSuccess with zero districts.
                    ArrayList districts = (ArrayList) districtsResource.data;
                    // A null data list is sent as a DistrictStateError. DistrictStateSuccess is
                    // only built here with a non-null list.
                    subject.onNext(districts != null ? new DistrictState.DistrictStateSuccess(districts) : new DistrictState.DistrictStateError(new IllegalStateException("Districts are failed.")));
                } else {
                    BrileTecViewModel.this.getDistrictState().onNext(new DistrictState.DistrictStateError(new IllegalStateException("Districts are failed.")));
                }
                return Unit.INSTANCE;
            }

            public DistrictsResponseHandler() {
                super(1);
            }
        }
        // provinceId is passed on without a null check; what the requester does with it decides
        // the result.
        io.reactivex.rxjava3.core.Single districtsRequest = this.getDistrictsUseCase.fetchDistricts(new DistrictListRequester.Params(provinceId)).subscribeOn(Schedulers.io());
        Disposable disposable = RxSubscribers.subscribeSingle(districtsRequest, new DistrictsErrorHandler(), new DistrictsResponseHandler());
        // The Disposable goes to c_2.q together with compositeDisposable, whereas the other load
        // methods call add on compositeDisposable directly.
        androidx.navigation.c_2.q(disposable, this.compositeDisposable);
    }

    /**
     * Looks up stations near the given coordinates, passed as strings with two further null
     * arguments, and reports at most one station through the nearest-station holder. The call is
     * subscribed on io, wrapped by applyAuth with the repository's authManager, passed with the io
     * scheduler to bindLifecycle, and observed on the Android main thread before the handlers are
     * attached.
     */
    public final void loadNearestStation(String latitude, String longitude) {
        NearestStationRequester nearestStationRepository = this.nearestStationRepository;
        vv.i_2 apply = RxUtils.applyAuth(nearestStationRepository.service.getNearestStations(latitude, longitude, null, null).subscribeOn(Schedulers.io()), nearestStationRepository.authManager);
        Scheduler io2 = Schedulers.io();
        // Wraps the stream's failure throwable unchanged in a NearestStationStateError and hands
        // it to k.
        final class NearestStationErrorHandler extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object obj) {
                Throwable t = (Throwable) obj;
                BrileTecViewModel.this.getNearestStationState().k(new NearestStationState.NearestStationStateError(t));
                return Unit.INSTANCE;
            }

            public NearestStationErrorHandler() {
                super(1);
            }
        }
        final class NearestStationResponseHandler extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object obj) {
                Resource nearestStation = (Resource) obj;
                // 204 counts as success; otherwise a body and a code within 200..400 are needed
                int code = nearestStation.response.code;
                // success starts true here and is cleared on failure, the reverse of
                // BonusResponseHandler, but the cases it accepts are the same.
                boolean success = true;
                // Example: 204 with no body gives a success with a null station; 200 with [s1, s2]
                // gives s1; 200 with an empty list gives a null station; 500 with a body, or 200
                // with none, gives the "Nearest station is failed." error.
                if (code != 204) {
                    if (nearestStation.data != null) {
                        int last = new IntRange(200, 400).getLast();
                        int responseCode = nearestStation.response.code;
                        if (!(200 <= responseCode && responseCode <= last)) {
                            success = false;
                        }
                    } else {
                        success = false;
                    }
                }
                if (success) {
                    // With no body or an empty list the success state carries a null station.
                    // Otherwise only the first list entry is used.
                    ArrayList stations = (ArrayList) nearestStation.data;
                    BrileTecViewModel.this.getNearestStationState()
                            .k(new NearestStationState.NearestStationStateSuccess(stations != null && !stations.isEmpty() ? (NearestStationResponse) stations.get(0) : null));
                } else {
                    BrileTecViewModel.this.getNearestStationState().k(new NearestStationState.NearestStationStateError(new IllegalStateException("Nearest station is failed.")));
                }
                return Unit.INSTANCE;
            }

            public NearestStationResponseHandler() {
                super(1);
            }
        }
        NearestStationErrorHandler onError = new NearestStationErrorHandler();
        NearestStationResponseHandler onSuccess = new NearestStationResponseHandler();
        // observeOn is applied after bindLifecycle, so results are delivered on the main thread.
        Disposable disposable = RxSubscribers.subscribeSingle(bindLifecycle(apply, io2).observeOn(AndroidSchedulers.mainThread()), onError, onSuccess);
        DisposableSet disposables = this.compositeDisposable;
        // As in loadStations, each call adds another Disposable without disposing an earlier one.
        disposables.add(disposable);
    }

    /**
     * Returns the holder cached by upsertState$delegate; UpsertStateFactory creates it on the
     * first call.
     */
    public final t_2<UpsertState> getUpsertState() {
        return (t_2) this.upsertState$delegate.getValue();
    }

    /**
     * Returns the holder cached by plateState$delegate; PlateStateFactory creates it on the first
     * call.
     */
    public final t_2<PlateState> getPlateState() {
        return (t_2) this.plateState$delegate.getValue();
    }

    /**
     * Outcome of the bonus request: BonusResultSuccess holds the raw ResponseBody and
     * BonusResultError the throwable. BonusResponseHandler and BonusStateErrorHandler build both
     * forms.
     */
    public abstract static class BonusResult {

        /**
         * The no-argument constructor leaves throwable null; hashCode then returns 0, and equals
         * matches any other error whose throwable is also null.
         */
        public static final class BonusResultError extends BonusResult {
            public final Throwable throwable;

            public BonusResultError(Throwable throwable) {
                this.throwable = throwable;
            }

            public BonusResultError() {
                this(null);
            }

            @Override
            public final String toString() {
                return x0_2.d(android.support.v4.media.a_2.g("ERROR(t="), this.throwable, ')');
            }

            @Override
            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof BonusResultError)) {
                    return false;
                }
                // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals on this
                // throwable. Throwable does not override equals, so two separately created
                // exceptions with the same message are unequal unless a subclass overrides it.
                if (!Intrinsics.areEqual(this.throwable, ((BonusResultError) other).throwable)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                // Hashes the same single field that equals compares, so equal errors always give
                // equal hash codes.
                Throwable th = this.throwable;
                if (th == null) {
                    return 0;
                }
                return th.hashCode();
            }
        }

        /**
         * response may be null, as when BonusResponseHandler accepts a 204 with no data; hashCode
         * returns 0 in that case.
         */
        public static final class BonusResultSuccess extends BonusResult {
            public final okhttp3.ResponseBody response;

            public BonusResultSuccess(okhttp3.ResponseBody response2) {
                this.response = response2;
            }

            @Override
            public final String toString() {
                StringBuilder builder = android.support.v4.media.a_2.g("SUCCESS(bonusResponse=");
                builder.append(this.response);
                builder.append(')');
                return builder.toString();
            }

            @Override
            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof BonusResultSuccess)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.response, ((BonusResultSuccess) other).response)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                okhttp3.ResponseBody response0 = this.response;
                if (response0 == null) {
                    return 0;
                }
                return response0.hashCode();
            }
        }
    }

    /**
     * Outcome of loadNearestStation: a success holds at most one station, and an error holds the
     * throwable or the handler's own IllegalStateException.
     */
    public abstract static class NearestStationState {

        public static final class NearestStationStateError extends NearestStationState {
            public final Throwable throwable;

            /**
             * loadNearestStation always passes a throwable here; only the no-argument constructor
             * leaves it null.
             */
            public NearestStationStateError(Throwable throwable) {
                this.throwable = throwable;
            }

            public NearestStationStateError() {
                this(null);
            }

            @Override
            public final String toString() {
                return x0_2.d(android.support.v4.media.a_2.g("ERROR(t="), this.throwable, ')');
            }

            @Override
            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof NearestStationStateError)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.throwable, ((NearestStationStateError) other).throwable)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                Throwable th = this.throwable;
                if (th == null) {
                    return 0;
                }
                return th.hashCode();
            }
        }

        /**
         * station is null when the list was missing or empty, so observers must check it even on
         * success.
         */
        public static final class NearestStationStateSuccess extends NearestStationState {
            public final NearestStationResponse station;

            public NearestStationStateSuccess(NearestStationResponse nearestStationResponse) {
                this.station = nearestStationResponse;
            }

            @Override
            public final String toString() {
                StringBuilder builder = android.support.v4.media.a_2.g("SUCCESS(nearestStationResponse=");
                builder.append(this.station);
                builder.append(')');
                return builder.toString();
            }

            @Override
            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof NearestStationStateSuccess)) {
                    return false;
                }
                // Two successes with null stations are equal, and a null station hashes to 0, so
                // an empty result compares equal to a missing one.
                if (!Intrinsics.areEqual(this.station, ((NearestStationStateSuccess) other).station)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                NearestStationResponse nearestStationResponse = this.station;
                if (nearestStationResponse == null) {
                    return 0;
                }
                return nearestStationResponse.hashCode();
            }
        }
    }

    /**
     * Element type of the EventSubject returned by getStationState.
     */
    public abstract static class StationState {

        public static final class StationStateError extends StationState {
            public final Throwable throwable;

            /**
             * A null throwable is allowed, as with every error form here, and then hashes to 0.
             */
            public StationStateError(Throwable throwable) {
                this.throwable = throwable;
            }

            public StationStateError() {
                this(null);
            }

            @Override
            public final String toString() {
                return x0_2.d(android.support.v4.media.a_2.g("ERROR(t="), this.throwable, ')');
            }

            @Override
            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof StationStateError)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.throwable, ((StationStateError) other).throwable)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                Throwable th = this.throwable;
                if (th == null) {
                    return 0;
                }
                return th.hashCode();
            }
        }

        /**
         * Holds the station list as given; the list is not copied.
         */
        public static final class StationStateSuccess extends StationState {
            public final ArrayList<StationResponse> stations;

            public StationStateSuccess(ArrayList<StationResponse> arrayList) {
                this.stations = arrayList;
            }

            @Override
            public final String toString() {
                return androidx.activity.result.d_2.f(android.support.v4.media.a_2.g("SUCCESS(stations="), this.stations, ')');
            }

            @Override
            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof StationStateSuccess)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.stations, ((StationStateSuccess) other).stations)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                // Calls hashCode on the list without a null check, so a success needs a non-null
                // list for hashing, although equals accepts null through Intrinsics.areEqual.
                return this.stations.hashCode();
            }
        }
    }

    /**
     * Element type of the district EventSubject. In loadDistricts, errors carry either the
     * stream's throwable or an IllegalStateException, and successes always carry a non-null list.
     */
    public abstract static class DistrictState {

        public static final class DistrictStateError extends DistrictState {
            public final Throwable throwable;

            /**
             * Sets throwable to null directly rather than delegating to the one-argument
             * constructor; the result is the same.
             */
            public DistrictStateError() {
                this.throwable = null;
            }

            public DistrictStateError(Throwable throwable) {
                this.throwable = throwable;
            }

            @Override
            public final String toString() {
                return x0_2.d(android.support.v4.media.a_2.g("ERROR(t="), this.throwable, ')');
            }

            @Override
            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof DistrictStateError)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.throwable, ((DistrictStateError) other).throwable)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                Throwable th = this.throwable;
                if (th == null) {
                    return 0;
                }
                return th.hashCode();
            }
        }

        public static final class DistrictStateSuccess extends DistrictState {
            public final ArrayList<DistrictResponse> districts;

            public DistrictStateSuccess(ArrayList<DistrictResponse> arrayList) {
                this.districts = arrayList;
            }

            @Override
            public final String toString() {
                return androidx.activity.result.d_2.f(android.support.v4.media.a_2.g("SUCCESS(districts="), this.districts, ')');
            }

            @Override
            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof DistrictStateSuccess)) {
                    return false;
                }
                // Lists compare element by element through their equals, so two different list
                // objects with the same districts in the same order are equal.
                if (!Intrinsics.areEqual(this.districts, ((DistrictStateSuccess) other).districts)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                // Needs a non-null list, which the success path in loadDistricts guarantees.
                return this.districts.hashCode();
            }
        }
    }

    /**
     * Element type of the province EventSubject, with the same Success and Error shape as
     * DistrictState.
     */
    public abstract static class ProvinceState {

        public static final class ProvinceStateError extends ProvinceState {
            public final Throwable throwable;

            public ProvinceStateError() {
                this.throwable = null;
            }

            /**
             * Stores the given throwable, which may be null.
             */
            public ProvinceStateError(Throwable throwable2) {
                this.throwable = throwable2;
            }

            @Override
            public final String toString() {
                return x0_2.d(android.support.v4.media.a_2.g("ERROR(t="), this.throwable, ')');
            }

            @Override
            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof ProvinceStateError)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.throwable, ((ProvinceStateError) other).throwable)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                Throwable th = this.throwable;
                if (th == null) {
                    return 0;
                }
                return th.hashCode();
            }
        }

        public static final class ProvinceStateSuccess extends ProvinceState {
            public final ArrayList<ProvinceResponse> provinces;

            public ProvinceStateSuccess(ArrayList<ProvinceResponse> provinces2) {
                this.provinces = provinces2;
            }

            @Override
            public final String toString() {
                return androidx.activity.result.d_2.f(android.support.v4.media.a_2.g("SUCCESS(provinceModel="), this.provinces, ')');
            }

            @Override
            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof ProvinceStateSuccess)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.provinces, ((ProvinceStateSuccess) other).provinces)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                // Like the district and station successes, hashing requires a non-null list, while
                // equals does not.
                return this.provinces.hashCode();
            }
        }
    }

    /**
     * Outcome for static content. In this class, only postStaticContentError builds the error
     * form, and it never passes null.
     */
    public abstract static class StaticContentState {

        public static final class StaticContentStateError extends StaticContentState {
            public final Throwable throwable;

            public StaticContentStateError(Throwable throwable) {
                this.throwable = throwable;
            }

            public StaticContentStateError() {
                this(null);
            }

            @Override
            public final String toString() {
                return x0_2.d(android.support.v4.media.a_2.g("ERROR(t="), this.throwable, ')');
            }

            @Override
            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof StaticContentStateError)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.throwable, ((StaticContentStateError) other).throwable)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                Throwable th = this.throwable;
                if (th == null) {
                    return 0;
                }
                return th.hashCode();
            }
        }

        /**
         * response may be null; hashCode then returns 0, and two null-response successes are
         * equal.
         */
        public static final class StaticContentStateSuccess extends StaticContentState {
            public final StaticContentResponse response;

            public StaticContentStateSuccess(StaticContentResponse staticContentResponse) {
                this.response = staticContentResponse;
            }

            @Override
            public final String toString() {
                StringBuilder builder = android.support.v4.media.a_2.g("SUCCESS(response=");
                builder.append(this.response);
                builder.append(')');
                return builder.toString();
            }

            @Override
            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof StaticContentStateSuccess)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.response, ((StaticContentStateSuccess) other).response)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                StaticContentResponse staticContentResponse = this.response;
                if (staticContentResponse == null) {
                    return 0;
                }
                return staticContentResponse.hashCode();
            }
        }
    }

    /**
     * Outcome of an upsert; the success form holds a raw ResponseBody, the same shape as
     * BonusResult.
     */
    public abstract static class UpsertState {

        public static final class UpsertStateError extends UpsertState {
            public final Throwable throwable;

            public UpsertStateError(Throwable throwable) {
                this.throwable = throwable;
            }

            public UpsertStateError() {
                this(null);
            }

            @Override
            public final String toString() {
                return x0_2.d(android.support.v4.media.a_2.g("ERROR(t="), this.throwable, ')');
            }

            @Override
            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof UpsertStateError)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.throwable, ((UpsertStateError) other).throwable)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                Throwable th = this.throwable;
                if (th == null) {
                    return 0;
                }
                return th.hashCode();
            }
        }

        public static final class UpsertStateSuccess extends UpsertState {
            public final okhttp3.ResponseBody response;

            /**
             * The body is stored as given and may be null, which hashCode maps to 0.
             */
            public UpsertStateSuccess(okhttp3.ResponseBody response2) {
                this.response = response2;
            }

            @Override
            public final String toString() {
                StringBuilder builder = android.support.v4.media.a_2.g("SUCCESS(upsertResponse=");
                builder.append(this.response);
                builder.append(')');
                return builder.toString();
            }

            @Override
            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof UpsertStateSuccess)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.response, ((UpsertStateSuccess) other).response)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                okhttp3.ResponseBody response0 = this.response;
                if (response0 == null) {
                    return 0;
                }
                return response0.hashCode();
            }
        }
    }

    /**
     * Outcome for plate data; the success form holds a BrileTecUserResponse.
     */
    public abstract static class PlateState {

        public static final class PlateStateError extends PlateState {
            public final Throwable throwable;

            public PlateStateError(Throwable throwable) {
                this.throwable = throwable;
            }

            public PlateStateError() {
                this(null);
            }

            @Override
            public final String toString() {
                return x0_2.d(android.support.v4.media.a_2.g("ERROR(t="), this.throwable, ')');
            }

            @Override
            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof PlateStateError)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.throwable, ((PlateStateError) other).throwable)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                Throwable th = this.throwable;
                if (th == null) {
                    return 0;
                }
                return th.hashCode();
            }
        }

        public static final class PlateStateSuccess extends PlateState {
            public final BrileTecUserResponse response;

            /**
             * The response may be null; equals and hashCode both accept that case.
             */
            public PlateStateSuccess(BrileTecUserResponse response2) {
                this.response = response2;
            }

            @Override
            public final String toString() {
                StringBuilder builder = android.support.v4.media.a_2.g("SUCCESS(plateResponse=");
                builder.append(this.response);
                builder.append(')');
                return builder.toString();
            }

            @Override
            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof PlateStateSuccess)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.response, ((PlateStateSuccess) other).response)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                BrileTecUserResponse response2 = this.response;
                if (response2 == null) {
                    return 0;
                }
                return response2.hashCode();
            }
        }
    }
}
