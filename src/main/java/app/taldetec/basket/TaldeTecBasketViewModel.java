/*
 * Backs a basket screen with two lazily built event holders. fetchBasket sends a pre-init payment
 * request built from station values read statically off TaldeTecStockCache and from the given or
 * stored products, then reports the outcome as a BasketEvent on getEvents(). clearBasket zeroes
 * quantities in the same static cache and pushes the emptied state to the cache's subjects.
 * Check-station outcomes are separate CheckStationResult values on getCheckStationEvents(), posted
 * by the handler classes in this package.
 */
package app.taldetec.basket;

import kotlin.LazyKt;

import androidx.lifecycle.t_2;

import app.taldetec.stock.TaldeTecStockCache;
import app.opet.station.CheckStationUseCase;

import valvoza.ServiceValvoZa;

import com.dratelix.data.model.CheckStationResponse;
import com.dratelix.data.model.TaldeTecPreInitMainResponse;
import com.dratelix.data.model.TaldeTecPreInitRequest;
import com.dratelix.data.model.TaldeTecProducts;
import com.dratelix.data.model.TaldeTecStockItems;
import com.dratelix.data.model.TaldeTecStockListResponse;
import com.dratelix.data.model.TaldeTecSubCategories;
import com.dratelix.data.model.ErrorResponse;
import com.norsavio.core.platform.StatefulViewModel;

import kotlin.jvm.functions.Function1;

import java.util.List;
import java.util.Objects;

import rxutil.RxUtils;

import kotlin.Lazy;
import kotlin.Unit;

import io.reactivex.rxjava3.core.Scheduler;
import vv.i_2;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class TaldeTecBasketViewModel extends StatefulViewModel {
    /**
     * Provides apiService for the request and the errorHandler passed with it to
     * RxUtils.customFlatMap.
     */
    public final ServiceValvoZa repository;
    public final CheckStationUseCase stationRepository;
    /**
     * Used only for its product list, which is the fallback when fetchBasket gets none; other
     * cache data is read through static members.
     */
    public final TaldeTecStockCache basketStore;
    /**
     * Each holder is built on the first getter call and reused after that; LazyKt.lazy
     * synchronizes that first build by default.
     */
    public final Lazy eventsLazy;
    public final Lazy checkStationEventsLazy;

    public TaldeTecBasketViewModel(ServiceValvoZa repository, CheckStationUseCase stationRepository, TaldeTecStockCache basketStore) {
        this.repository = repository;
        this.stationRepository = stationRepository;
        this.basketStore = basketStore;
        this.eventsLazy = LazyKt.lazy(() -> new t_2<>());
        this.checkStationEventsLazy = LazyKt.lazy(() -> new t_2<>());
    }

    /**
     * Nothing is returned; the outcome arrives only as a BasketEvent on getEvents().
     */
    public final void fetchBasket(List<TaldeTecProducts> paramProducts) {
        // Both values are read from TaldeTecStockCache statics on each call, so a change there
        // affects the next request.
        String name = TaldeTecStockCache.stationType;
        String codeAndName = TaldeTecStockCache.stationCode;
        // an empty or missing list falls back to the products kept in the basket store
        List<TaldeTecProducts> products = paramProducts;
        // So an empty list from the caller is never sent as is.
        if (paramProducts == null || paramProducts.isEmpty())
            products = basketStore.getProducts();
        TaldeTecPreInitRequest request = new TaldeTecPreInitRequest(name, codeAndName, products);
        i_2 call = repository.apiService.preInitTaldeTecPayment(request);
        // This one io instance goes to both call.i and prepareRequest.
        Scheduler io = Schedulers.io();
        // The chain from customFlatMap, not the raw call, is what flows into prepareRequest below.
        i_2 mapped = RxUtils.customFlatMap(call.i(io), repository.errorHandler);
        // Any throwable becomes a BasketErrorEvent with mask 2, whose clear bit 0 keeps the
        // throwable.
        Function1 onError = new Function1() {
            @Override
            public Object invoke(Object o) {
                Throwable error = (Throwable) o;
                getEvents().i(new BasketEvent.BasketErrorEvent(error, 2));
                return Unit.INSTANCE;
            }
        };
        // Success needs both a() true and a non-null b; a false a() and a null b give the same
        // IllegalStateException, so listeners cannot tell those two apart by message.
        Function1 onSuccess = new Function1() {
            @Override
            public Object invoke(Object o) {
                qz.y_2 content = (qz.y_2) o;
                if (content.a()) {
                    TaldeTecPreInitMainResponse response = (TaldeTecPreInitMainResponse) content.b;
                    if (response != null) {
                        getEvents().i(new BasketEvent.BasketSuccessEvent(response));
                    } else {
                        getEvents().i(new BasketEvent.BasketErrorEvent(new IllegalStateException("Could not fetch basket @TaldeTecBasketViewModel:fetchBasket"), 2));
                    }
                } else {
                    getEvents().i(new BasketEvent.BasketErrorEvent(new IllegalStateException("Could not fetch basket @TaldeTecBasketViewModel:fetchBasket"), 2));
                }
                return Unit.INSTANCE;
            }
        };

        // disposables is not declared in this class, so it is inherited from StatefulViewModel.
        androidx.navigation.c_2.q(
                kw.a_2.b(prepareRequest(mapped, io).f(AndroidSchedulers.mainThread()), onError, onSuccess),
                disposables);
    }

    /**
     * Works on static cache state, so the reset is not limited to this view model; stockLists must
     * be non-null since it is iterated directly, while null sub-category and item lists are
     * skipped.
     */
    public final void clearBasket() {
        for (TaldeTecStockListResponse stockList : TaldeTecStockCache.stockLists) {
            List<TaldeTecSubCategories> subCategories = stockList.getSubCategories();
            if (subCategories != null) {
                for (TaldeTecSubCategories subCategory : subCategories) {
                    List<TaldeTecStockItems> stockItems = subCategory.getStockItems();
                    if (stockItems != null) {
                        for (TaldeTecStockItems stockItem : stockItems) {
                            stockItem.setQuantity(0);
                        }
                    }
                }
            }
        }
        // Cleared before being pushed, so quantitiesSubjectOf receives this same map instance
        // already empty.
        TaldeTecStockCache.productQuantities.clear();
        TaldeTecStockCache.Companion.quantitiesSubjectOf().onNext(TaldeTecStockCache.productQuantities);
        // A new Object per call, so consecutive clears pass distinct values.
        TaldeTecStockCache.Companion.refreshSubjectOf().onNext(new Object());
    }

    /**
     * Unchecked cast; the lazy value is the t_2 made in the constructor.
     */
    public final t_2<BasketEvent> getEvents() {
        return (t_2<BasketEvent>)this.eventsLazy.getValue();
    }

    public final t_2<CheckStationResult> getCheckStationEvents() {
        return (t_2<CheckStationResult>)this.checkStationEventsLazy.getValue();
    }

    /**
     * The outcome of fetchBasket: either an error holding a throwable or a success holding the
     * pre-init response.
     */
    public static abstract class BasketEvent {
        public static final class BasketErrorEvent extends BasketEvent {
            public final Throwable error;
            public final ErrorResponse errorResponse;

            // bit 0 of the mask leaves the throwable out
            public BasketErrorEvent(Throwable error, int mask) {
                // With mask 2, as fetchBasket passes, 2 & 1 is 0 and the throwable is kept; mask 3
                // gives 3 & 1 = 1, so error is null whatever was passed.
                this.error = (mask & 1) != 0 ? null : error;
                // Neither constructor sets errorResponse, so it is always null.
                this.errorResponse = null;
            }

            /**
             * Mask 3 has bit 0 set, so both fields end up null.
             */
            public BasketErrorEvent() {
                this(null, 3);
            }

            @Override
            public String toString() {
                final StringBuilder sb = new StringBuilder();
                sb.append("ERROR(t=");
                sb.append(this.error);
                sb.append(", errorResponse=");
                sb.append(this.errorResponse);
                sb.append(')');
                return sb.toString();
            }

            @Override
            public boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof BasketErrorEvent)) {
                    return false;
                }
                BasketErrorEvent other = (BasketErrorEvent) o;
                // Throwable keeps Object's identity equals, so two error events match only with
                // the same exception instance or both null.
                return Objects.equals(this.error, other.error) && Objects.equals(this.errorResponse, other.errorResponse);
            }

            @Override
            public int hashCode() {
                // Matches equals: the error hash times 31 plus the errorResponse hash, with 0 for
                // each null, so an event with both null hashes to 0.
                int result = (this.error == null ? 0 : this.error.hashCode()) * 31;
                return result + (this.errorResponse != null ? this.errorResponse.hashCode() : 0);
            }
        }

        public static final class BasketSuccessEvent extends BasketEvent {
            public final TaldeTecPreInitMainResponse response;

            public BasketSuccessEvent(TaldeTecPreInitMainResponse response) {
                this.response = response;
            }

            @Override
            public String toString() {
                final StringBuilder sb = new StringBuilder();
                sb.append("SUCCESS(response=");
                sb.append(this.response);
                sb.append(')');
                return sb.toString();
            }

            @Override
            public boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof BasketSuccessEvent)) {
                    return false;
                }
                BasketSuccessEvent other = (BasketSuccessEvent) o;
                // Equality rests on response alone.
                return Objects.equals(this.response, other.response);
            }

            @Override
            public int hashCode() {
                return this.response == null ? 0 : this.response.hashCode();
            }
        }
    }

    /**
     * Check-station outcome; CheckStationHandler and BasketErrorHandler create these, not this
     * class.
     */
    public static abstract class CheckStationResult {
        public static final class CheckStationErrorResult extends CheckStationResult {
            public final Throwable error;

            public CheckStationErrorResult(Throwable t) {
                this.error = t;
            }

            /**
             * Leaves error null.
             */
            public CheckStationErrorResult() {
                this(null);
            }

            @Override
            public String toString() {
                final StringBuilder sb = new StringBuilder();
                sb.append("ERROR(t=");
                sb.append(this.error);
                sb.append(')');
                return sb.toString();
            }

            @Override
            public boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof CheckStationErrorResult)) {
                    return false;
                }
                CheckStationErrorResult other = (CheckStationErrorResult) o;
                // Same identity comparison of throwables as BasketErrorEvent.
                return Objects.equals(this.error, other.error);
            }

            @Override
            public int hashCode() {
                return this.error == null ? 0 : this.error.hashCode();
            }
        }

        public static final class CheckStationSuccessResult extends CheckStationResult {
            public final CheckStationResponse checkStationResponse;

            public CheckStationSuccessResult(CheckStationResponse checkStationResponse) {
                this.checkStationResponse = checkStationResponse;
            }

            @Override
            public String toString() {
                final StringBuilder sb = new StringBuilder();
                sb.append("SUCCESS(checkStationResponse=");
                sb.append(this.checkStationResponse);
                sb.append(')');
                return sb.toString();
            }

            @Override
            public boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof CheckStationSuccessResult)) {
                    return false;
                }
                CheckStationSuccessResult other = (CheckStationSuccessResult) o;
                // Compares only checkStationResponse.
                return Objects.equals(this.checkStationResponse, other.checkStationResponse);
            }

            @Override
            public int hashCode() {
                return this.checkStationResponse == null ? 0 : this.checkStationResponse.hashCode();
            }
        }
    }
}
