/*
 * View model for the order screen that publishes four kinds of results (order detail, station
 * detail, order take and void order), each through its own lazily created EventSubject. Each
 * result family is a small hierarchy with a success and an error variant that implement value
 * equality. The only request started in this class is fetchOrderDetail: it builds the order call
 * from the paging source's API service, applies that source's request config, and routes the
 * outcome through two local handlers into the order-detail stream. The other streams are fed by
 * the separate handler classes in this package.
 */
package app.taldetec.presentation;

import android.support.v4.media.a_2;

import androidx.fragment.app.x0_2;

import app.data.legacy.AuthorizedRequestSource;
import app.taldetec.orders.OpetServicePagingSource;
import app.taldetec.orders.OpetServiceSource;

import kotlin.jvm.internal.Intrinsics;

import com.dratelix.data.model.TaldeTecOrderDetailResponse;
import com.dratelix.data.model.StationResponse;
import com.norsavio.core.platform.StatefulViewModel;

import io.reactivex.rxjava3.disposables.Disposable;
import disposing.SubscriptionGroup;

import features.opet.transaction.CancelTransactionSourceG;

import kotlin.jvm.functions.Function1;

import app.retrofit.Resource;

import kotlin.jvm.internal.Lambda;

import kotlin.LazyKt;

import java.util.Objects;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import kotlin.ranges.IntRange;

import reactive.Deferred;
import io.reactivex.rxjava3.core.Scheduler;

import rxutil.RxUtils;

import kotlin.Lazy;
import kotlin.Unit;

import subjects.EventSubject;

import io.reactivex.rxjava3.kotlin.SubscribersKt;

import io.reactivex.rxjava3.schedulers.Schedulers;

public final class TaldeTecOrderViewModel extends StatefulViewModel {
    public final AuthorizedRequestSource dataRepository;
    /**
     * Lazy holders for the four result subjects. Each is created by its factory on first access
     * through the matching stream accessor and reused after that.
     */
    public final Lazy orderDetailSubject;
    /**
     * Supplies the API service and request config used by fetchOrderDetail.
     */
    public final OpetServicePagingSource orderRepository;
    public final Lazy orderTakeSubject;
    public final CancelTransactionSourceG schedulerProvider;
    public final OpetServiceSource stationRepository;
    public final Lazy stationDetailSubject;
    public final Lazy voidOrderSubject;

    /**
     * Results of fetching one order's details; subscribers tell success from failure by subclass.
     */
    public static abstract class OrderDetailResult {

        /**
         * Failure variant; the throwable is null when built with the no-argument constructor.
         */
        public static final class OrderDetailError extends OrderDetailResult {
            public final Throwable error;

            public OrderDetailError() {
                this(null);
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                // Class check: an OrderDetailError never equals a success or an error of another
                // family, even with the same throwable.
                if (!(obj instanceof OrderDetailError)) {
                    return false;
                }
                // Null-safe comparison: two errors with null throwables are equal, and otherwise
                // the throwable's own equals decides.
                if (!Intrinsics.areEqual(this.error, ((OrderDetailError) obj).error)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                // A null throwable hashes to 0, consistent with equals treating two nulls as
                // equal.
                Throwable th = this.error;
                if (th == null) {
                    return 0;
                }
                return th.hashCode();
            }

            @Override
            public final String toString() {
                return x0_2.d(a_2.g("ERROR(t="), this.error, ')');
            }

            public OrderDetailError(Throwable th) {
                this.error = th;
            }
        }

        /**
         * Success variant wrapping the order detail body. fetchOrderDetail only builds it with a
         * non-null detail, which hashCode depends on.
         */
        public static final class OrderDetailSuccess extends OrderDetailResult {
            public final TaldeTecOrderDetailResponse response;

            public OrderDetailSuccess(TaldeTecOrderDetailResponse taldeTecOrderDetailResponse) {
                this.response = taldeTecOrderDetailResponse;
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof OrderDetailSuccess)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.response, ((OrderDetailSuccess) obj).response)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                return this.response.hashCode();
            }

            @Override
            public final String toString() {
                StringBuilder builder = a_2.g("SUCCESS(response=");
                builder.append(this.response);
                builder.append(')');
                return builder.toString();
            }
        }
    }

    /**
     * Result of taking an order: the success variant carries only a flag, and the error variant
     * carries an optional throwable.
     */
    public static abstract class OrderTakeResult {

        public static final class OrderTakeError extends OrderTakeResult {
            public final Throwable error;

            /**
             * The no-argument form builds an error with a null throwable.
             */
            public OrderTakeError() {
                this(null);
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof OrderTakeError)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.error, ((OrderTakeError) obj).error)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                Throwable th = this.error;
                if (th == null) {
                    return 0;
                }
                return th.hashCode();
            }

            @Override
            public final String toString() {
                return x0_2.d(a_2.g("ERROR(t="), this.error, ')');
            }

            public OrderTakeError(Throwable th) {
                this.error = th;
            }
        }

        /**
         * Success variant with no payload; success is final and is set to true by the only
         * constructor.
         */
        public static final class OrderTakeSuccess extends OrderTakeResult {
            public final boolean success;

            public OrderTakeSuccess() {
                this.success = true;
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof OrderTakeSuccess)) {
                    return false;
                }
                if (this.success != ((OrderTakeSuccess) obj).success) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                // The hash is 1 for true and 0 for false. Since success is always true, every
                // instance hashes to 1 and all instances are equal.
                boolean value = this.success;
                if (value) {
                    return 1;
                }
                return value ? 1 : 0;
            }

            @Override
            public final String toString() {
                StringBuilder builder = a_2.g("SUCCESS(response=");
                builder.append(this.success);
                builder.append(')');
                return builder.toString();
            }
        }
    }

    /**
     * Results of loading a station's details.
     */
    public static abstract class StationDetailResult {

        /**
         * Failure variant with an optional throwable; a null throwable hashes to 0.
         */
        public static final class StationDetailError extends StationDetailResult {
            public final Throwable error;

            public StationDetailError() {
                this(null);
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof StationDetailError)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.error, ((StationDetailError) obj).error)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                Throwable th = this.error;
                if (th == null) {
                    return 0;
                }
                return th.hashCode();
            }

            @Override
            public final String toString() {
                return x0_2.d(a_2.g("ERROR(t="), this.error, ')');
            }

            public StationDetailError(Throwable th) {
                this.error = th;
            }
        }

        public static final class StationDetailSuccess extends StationDetailResult {
            public final StationResponse response;

            /**
             * The station response is stored as given. StationDetailResponseHandler only passes a
             * non-null one, which hashCode relies on.
             */
            public StationDetailSuccess(StationResponse stationResponse) {
                this.response = stationResponse;
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof StationDetailSuccess)) {
                    return false;
                }
                // Responses compare by their own equals, null-safe.
                if (!Intrinsics.areEqual(this.response, ((StationDetailSuccess) obj).response)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                return this.response.hashCode();
            }

            @Override
            public final String toString() {
                StringBuilder builder = a_2.g("SUCCESS(response=");
                builder.append(this.response);
                builder.append(')');
                return builder.toString();
            }
        }
    }

    /**
     * Results of voiding an order, shaped like OrderTakeResult: a flag-only success and an error
     * with an optional throwable.
     */
    public static abstract class VoidOrderResult {

        public static final class VoidOrderError extends VoidOrderResult {
            public final Throwable error;

            public VoidOrderError() {
                this(null);
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof VoidOrderError)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.error, ((VoidOrderError) obj).error)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                Throwable th = this.error;
                if (th == null) {
                    return 0;
                }
                return th.hashCode();
            }

            @Override
            public final String toString() {
                return x0_2.d(a_2.g("ERROR(t="), this.error, ')');
            }

            public VoidOrderError(Throwable th) {
                this.error = th;
            }
        }

        /**
         * Success variant for voiding; the flag is always true because the only constructor sets
         * it.
         */
        public static final class VoidOrderSuccess extends VoidOrderResult {
            public final boolean success;

            public VoidOrderSuccess() {
                this.success = true;
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof VoidOrderSuccess)) {
                    return false;
                }
                if (this.success != ((VoidOrderSuccess) obj).success) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                // As in OrderTakeSuccess, the flag is always true, so the hash is always 1.
                boolean value = this.success;
                if (value) {
                    return 1;
                }
                return value ? 1 : 0;
            }

            @Override
            public final String toString() {
                StringBuilder builder = a_2.g("SUCCESS(response=");
                builder.append(this.success);
                builder.append(')');
                return builder.toString();
            }
        }
    }

    /**
     * Stores the dependencies and wraps each subject factory in a lazy holder, so no subject is
     * created during construction.
     */
    public TaldeTecOrderViewModel(OpetServicePagingSource opetServicePagingSource, AuthorizedRequestSource authorizedRequestSource, OpetServiceSource opetServiceSource, CancelTransactionSourceG schedulerProviderG) {
        this.orderRepository = opetServicePagingSource;
        this.dataRepository = authorizedRequestSource;
        this.stationRepository = opetServiceSource;
        this.schedulerProvider = schedulerProviderG;
        this.orderDetailSubject = LazyKt.lazy(OrderDetailSubjectFactory.INSTANCE);
        this.stationDetailSubject = LazyKt.lazy(StationDetailSubjectFactory.INSTANCE);
        this.orderTakeSubject = LazyKt.lazy(OrderTakeSubjectFactory.INSTANCE);
        this.voidOrderSubject = LazyKt.lazy(VoidOrderSubjectFactory.INSTANCE);
    }

    /**
     * Requests the detail of the order with the given id and arranges for one OrderDetailResult
     * per outcome on the order-detail stream. The method only wires up and subscribes; results
     * reach the stream through the two handlers below.
     */
    public final void fetchOrderDetail(int orderId) {
        OpetServicePagingSource orderRepository = this.orderRepository;
        // Throws NullPointerException if the repository is null, before any request is built.
        Objects.requireNonNull(orderRepository);
        vv.i_2<app.retrofit.y_2<TaldeTecOrderDetailResponse>> request = orderRepository.apiService.getTaldeTecOrder(orderId);
        // The same io scheduler is passed both to the request and to prepareRequest.
        Scheduler scheduler = Schedulers.io();
        // Local error callback: a failure of the request pipeline becomes an OrderDetailError
        // wrapping that throwable.
        final class OrderDetailErrorHandler extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object obj) {
                Throwable th = (Throwable) obj;
                Intrinsics.checkNotNullParameter(th, "it");
                // Failures go out on the same order-detail stream as successes, so subscribers
                // watch a single subject.
                TaldeTecOrderViewModel.this.orderDetailStream().onNext(new OrderDetailResult.OrderDetailError(th));
                return Unit.INSTANCE;
            }

            public OrderDetailErrorHandler() {
                super(1);
            }
        }
        // Local success callback that applies the same status rule as the separate response
        // handlers, then requires a non-null detail body.
        final class OrderDetailResponseHandler extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object obj) {
                Resource resource = (Resource) obj;
                Intrinsics.checkNotNullParameter(resource, "response");
                boolean successful = false;
                // A 204 counts as success; otherwise a body and a status within 200..400 are required.
                if (resource.rawResponse.code != 204) {
                    if (resource.body != null) {
                        // The range ends at 400, so with a body present a 200 or 304 passes and a
                        // 500 fails.
                        int last = new IntRange(200, 400).getLast();
                        int code = resource.rawResponse.code;
                        if (200 <= code && code <= last) {
                            successful = true;
                        }
                    }
                } else {
                    successful = true;
                }
                if (successful) {
                    // A bodiless 204 reaches here with a null detail, which ends in the error
                    // branch below rather than in a success.
                    TaldeTecOrderDetailResponse detail = (TaldeTecOrderDetailResponse) resource.body;
                    Unit unit;
                    if (detail != null) {
                        TaldeTecOrderViewModel.this.orderDetailStream().onNext(new OrderDetailResult.OrderDetailSuccess(detail));
                        unit = Unit.INSTANCE;
                    } else {
                        unit = null;
                    }
                    // unit is null only when no success was emitted, so exactly one result goes
                    // out per response.
                    if (unit == null) {
                        TaldeTecOrderViewModel.this.orderDetailStream().onNext(new OrderDetailResult.OrderDetailError(new IllegalStateException("FetchOrderDetail is failed.")));
                    }
                } else {
                    // A rejected status emits the same IllegalStateException message as a missing
                    // body, so subscribers see no difference between the two.
                    TaldeTecOrderViewModel.this.orderDetailStream().onNext(new OrderDetailResult.OrderDetailError(new IllegalStateException("FetchOrderDetail is failed.")));
                }
                return Unit.INSTANCE;
            }

            public OrderDetailResponseHandler() {
                super(1);
            }
        }
        // Builds the pipeline: the request is given the io scheduler, wrapped with the
        // repository's request config by RxUtils, passed through prepareRequest, and given the
        // Android main-thread scheduler through deliverOn before subscribing. subscribeBy takes
        // the error handler first and the response handler second.
        Disposable subscription = SubscribersKt.subscribeBy(prepareRequest(RxUtils.applyConfig(request.runOn(scheduler), orderRepository.requestConfig), scheduler).deliverOn(AndroidSchedulers.mainThread()), new OrderDetailErrorHandler(), new OrderDetailResponseHandler());
        SubscriptionGroup compositeDisposable = this.compositeDisposable;
        // Throws if the inherited compositeDisposable is null. The subscription is added to that
        // group instead of being dropped.
        Intrinsics.checkNotNull(compositeDisposable, "compositeDisposable");
        compositeDisposable.add(subscription);
    }

    /**
     * Fed by VoidOrderResponseHandler and VoidOrderErrorHandler. Like every accessor here, it
     * creates its subject on the first call and returns the same one afterwards.
     */
    public final EventSubject<VoidOrderResult> voidOrderStream() {
        Object value = this.voidOrderSubject.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (EventSubject) value;
    }

    /**
     * Fed by the two local handlers in fetchOrderDetail.
     */
    public final EventSubject<OrderDetailResult> orderDetailStream() {
        Object value = this.orderDetailSubject.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (EventSubject) value;
    }

    /**
     * Fed by StationDetailResponseHandler and StationDetailErrorHandler.
     */
    public final EventSubject<StationDetailResult> stationDetailStream() {
        Object value = this.stationDetailSubject.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (EventSubject) value;
    }

    /**
     * Fed by OrderTakeResponseHandler and OrderTakeErrorHandler.
     */
    public final EventSubject<OrderTakeResult> orderTakeStream() {
        Object value = this.orderTakeSubject.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (EventSubject) value;
    }
}
