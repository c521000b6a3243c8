/*
 * A view model that holds three repositories and two lazily created state holders: one for the
 * stock list, read through getStationDetailLiveData, and a StateSubject of StationDetailState. Two
 * value-like hierarchies, StationDetailState and StockListState, each offer a success and an error
 * case with equality based on their payload. Constructing the view model clears the static
 * TaldeTecStockCache and notifies its subjects, so every new instance starts from an empty stock
 * state.
 */
package app.station4;

import androidx.fragment.app.x0_2;
import androidx.lifecycle.t_2;

import app.auth.AuthServiceHolder;
import app.data.legacy.AuthorizedRequestSource;
import app.taldetec.stock.TaldeTecStockCache;

import com.dratelix.data.model.TaldeTecStockListResponse;
import com.dratelix.data.model.StationResponse;
import com.norsavio.core.platform.StatefulViewModel;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import kotlin.jvm.internal.Lambda;

import kotlin.LazyKt;

import reactive.StateSubject;

import kotlin.Lazy;

public final class StationDetailViewModel extends StatefulViewModel {

    /**
     * Station-detail outcomes: SuccessState carries the response and ErrorState carries the cause.
     */
    public static abstract class StationDetailState {

        public static final class SuccessState extends StationDetailState {
            public final StationResponse response;

            public SuccessState(StationResponse stationResponse) {
                this.response = stationResponse;
            }

            public final boolean equals(Object other) {
                if (this == other) return true;
                if (!(other instanceof SuccessState)) return false;
                return Intrinsics.areEqual(this.response, ((SuccessState) other).response);
            }

            /**
             * Requires a non-null response; a SuccessState built with null throws when hashed.
             */
            public final int hashCode() {
                return this.response.hashCode();
            }

            public final String toString() {
                return android.support.v4.media.a_2.g("SUCCESS(response=").append(this.response).append(')').toString();
            }
        }

        public static final class ErrorState extends StationDetailState {
            public final Throwable error;

            public ErrorState(Throwable th) {
                this.error = th;
            }

            /**
             * The error is null here, so the hash is 0 and the state equals any other ErrorState
             * with a null error.
             */
            public ErrorState() {
                this(null);
            }

            public final boolean equals(Object other) {
                if (this == other) return true;
                if (!(other instanceof ErrorState)) return false;
                return Intrinsics.areEqual(this.error, ((ErrorState) other).error);
            }

            public final int hashCode() {
                Throwable it = this.error;
                return it == null ? 0 : it.hashCode();
            }

            public final String toString() {
                return x0_2.d(android.support.v4.media.a_2.g("ERROR(t="), this.error, ')');
            }
        }
    }

    /**
     * Stock-list outcomes: SuccessState carries the list and ErrorState carries the cause.
     */
    public static abstract class StockListState {

        public static final class SuccessState extends StockListState {
            public final ArrayList<TaldeTecStockListResponse> stockList;

            public SuccessState(ArrayList<TaldeTecStockListResponse> arrayList) {
                this.stockList = arrayList;
            }

            public final boolean equals(Object other) {
                if (this == other) return true;
                if (!(other instanceof SuccessState)) return false;
                return Intrinsics.areEqual(this.stockList, ((SuccessState) other).stockList);
            }

            public final int hashCode() {
                // Requires a non-null list, for the same reason as the station SuccessState.
                return this.stockList.hashCode();
            }

            public final String toString() {
                return androidx.activity.result.d_2.f(android.support.v4.media.a_2.g("SUCCESS(stockList="), this.stockList, ')');
            }
        }

        public static final class ErrorState extends StockListState {
            public final Throwable error;

            public ErrorState(Throwable th) {
                this.error = th;
            }

            public final boolean equals(Object other) {
                if (this == other) return true;
                if (!(other instanceof ErrorState)) return false;
                return Intrinsics.areEqual(this.error, ((ErrorState) other).error);
            }

            public final int hashCode() {
                Throwable it = this.error;
                return it == null ? 0 : it.hashCode();
            }

            public final String toString() {
                return x0_2.d(android.support.v4.media.a_2.g("ERROR(t="), this.error, ')');
            }
        }
    }

    /**
     * Supplies a new holder the first time stationDetailLiveData is read.
     */
    public static final class StationDetailStateFactory extends Lambda implements Function0 {
        public static final StationDetailStateFactory INSTANCE = new StationDetailStateFactory();

        public StationDetailStateFactory() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return new t_2<>();
        }
    }

    /**
     * Supplies a new StateSubject the first time stockStateSubject is read.
     */
    public static final class StockStateSubjectFactory extends Lambda implements Function0 {
        public static final StockStateSubjectFactory INSTANCE = new StockStateSubjectFactory();

        public StockStateSubjectFactory() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return new StateSubject<>();
        }
    }

    public final AuthServiceHolder stationRepository;

    public final TaldeTecStockCache taldeTecRepository;

    public final AuthorizedRequestSource configRepository;

    /**
     * Created on the first getStationDetailLiveData call and reused for the life of the view
     * model.
     */
    public final Lazy stationDetailLiveData;

    public final Lazy stockStateSubject;

    public StationDetailViewModel(AuthServiceHolder stationRepository, TaldeTecStockCache taldeTecRepository, AuthorizedRequestSource configRepository) {
        this.stationRepository = stationRepository;
        this.taldeTecRepository = taldeTecRepository;
        this.configRepository = configRepository;
        this.stationDetailLiveData = LazyKt.lazy(StationDetailStateFactory.INSTANCE);
        this.stockStateSubject = LazyKt.lazy(StockStateSubjectFactory.INSTANCE);
        // Reset the shared drive-thru stock state and notify its observers
        TaldeTecStockCache.stockLists.clear();
        TaldeTecStockCache.productQuantities.clear();
        TaldeTecStockCache.SubjectHolder cacheCompanion = TaldeTecStockCache.Companion;
        // These fields are static, so creating any StationDetailViewModel clears the cache for
        // every user of TaldeTecStockCache.
        TaldeTecStockCache.stationCode = "";
        TaldeTecStockCache.stationType = "";
        // Observers of the quantities receive the map that was just emptied, and the refresh
        // subject then emits a new marker object.
        cacheCompanion.quantitiesSubjectOf().onNext(TaldeTecStockCache.productQuantities);
        cacheCompanion.refreshSubjectOf().onNext(new Object());
    }

    @SuppressWarnings("unchecked")
    public final t_2<StockListState> getStationDetailLiveData() {
        // Returns the same instance on every call once it has been created.
        return (t_2) this.stationDetailLiveData.getValue();
    }

    @SuppressWarnings("unchecked")
    public final StateSubject<StationDetailState> getStockStateSubject() {
        // Every caller gets the same subject, so the handlers and the observers share one stream.
        Object value = this.stockStateSubject.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (StateSubject) value;
    }
}
