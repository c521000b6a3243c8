/*
 * Holds the streams a transaction screen observes, together with the state types sent on them.
 * Three lazily created c_2 instances carry refresh results, chosen cancel reasons and
 * check-station results. Handler lambdas push into them through the getters.
 * handleCheckStationError turns any check-station failure, with or without a cause, into a
 * CheckStationError. The nested abstract classes CheckStationState and RefreshTransactionState
 * each have one success and one error subclass with value-based equals, hashCode and toString.
 */
package app.transaction2;

import kotlin.LazyKt;

import features.opet.transaction.CancelTransactionRepository;

import com.dratelix.data.model.CancelTransactionReason;
import com.dratelix.data.model.CheckStationResponse;
import com.dratelix.data.model.ErrorResponse;
import com.dratelix.data.model.RefreshInitTransactionResponse;

import com.norsavio.core.platform.StatefulViewModel;

import app.taldetec.orders.OpetServicePagingSource;

import ow.c_2;

import app.opet.station.CheckStationUseCase;

import app.taldetec.stock.TaldeTecStockCache;

import kotlin.Lazy;
import kotlin.Unit;

public final class TransactionViewModel
extends StatefulViewModel {
    public final CancelTransactionRepository transactionRepository;
    public final Lazy statusSubjectHolder;
    public final Lazy cancelReasonSubjectHolder;
    /**
     * Holds the constructor's stationUseCase argument.
     */
    public final CheckStationUseCase stationRepository;
    public final Lazy stationSubjectHolder;
    public final OpetServicePagingSource repository;
    public final TaldeTecStockCache pinRepository;

    public TransactionViewModel(OpetServicePagingSource repository, CancelTransactionRepository transactionRepository, CheckStationUseCase stationUseCase, TaldeTecStockCache pinRepository) {
        this.repository = repository;
        this.transactionRepository = transactionRepository;
        this.stationRepository = stationUseCase;
        this.pinRepository = pinRepository;
        // Each holder builds its c_2 on first access. kotlin.lazy without a mode synchronizes that
        // creation, so every getter call, from any thread, returns one shared instance, and
        // publishers and observers use the same stream.
        this.stationSubjectHolder = LazyKt.lazy(() -> new c_2<>());
        this.cancelReasonSubjectHolder = LazyKt.lazy(() -> new c_2<>());
        this.statusSubjectHolder = LazyKt.lazy(() -> new c_2<>());
    }

    /**
     * Stream of RefreshTransactionState values; RefreshTransactionResponseHandler and
     * RefreshTransactionErrorHandler publish to it.
     */
    public final c_2<RefreshTransactionState> getStationSubject() {
        return (c_2) this.stationSubjectHolder.getValue();
    }

    /**
     * Stream of chosen CancelTransactionReason values, fed by CancelReasonClickHandler and
     * CancelReasonResponseHandler.
     */
    public final c_2<CancelTransactionReason> getCancelReasonSubject() {
        return (c_2) this.cancelReasonSubjectHolder.getValue();
    }

    /**
     * Stream of CheckStationState values. CheckStationResponseHandler emits successes on it
     * directly, and its errors go through handleCheckStationError.
     */
    public final c_2<CheckStationState> getStatusSubject() {
        return (c_2) this.statusSubjectHolder.getValue();
    }

    /**
     * Emits exactly one CheckStationError per call: the given throwable if it is non-null,
     * otherwise a new IllegalStateException with a fixed message, so an error sent from here
     * always has a cause.
     */
    public final void handleCheckStationError(Throwable throwable) {
        Unit result;
        if (throwable != null) {
            this.getStatusSubject().onNext(new CheckStationState.CheckStationError(throwable));
            result = Unit.INSTANCE;
        } else {
            // result records whether an error was already sent; null means the throwable was
            // absent.
            result = null;
        }
        if (result == null) {
            this.getStatusSubject().onNext(new CheckStationState.CheckStationError(new IllegalStateException("Check station is failed.")));
        }
    }

    /**
     * Base of the two check-station outcomes; it declares no members of its own.
     */
    public abstract static class CheckStationState {

        public static final class CheckStationError
        extends CheckStationState {
            /**
             * Null only when a caller passes null, as the no-argument constructor does.
             */
            public final Throwable throwable;

            public CheckStationError(Throwable throwable) {
                this.throwable = throwable;
            }

            public CheckStationError() {
                this(null);
            }

            @Override
            public final String toString() {
                // Prints as ERROR(t=…) using the throwable's own toString, or null.
                return new StringBuilder("ERROR(t=").append(this.throwable).append(')').toString();
            }

            @Override
            public final boolean equals(Object object) {
                if (this == object) {
                    return true;
                }
                if (!(object instanceof CheckStationError)) {
                    return false;
                }
                CheckStationError other = (CheckStationError) object;
                // areEqual is null-safe, so two errors with null throwables are equal; otherwise
                // it uses the throwable's equals, which for Throwable is identity.
                if (!kotlin.jvm.internal.Intrinsics.areEqual(this.throwable, other.throwable)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                Throwable throwable = this.throwable;
                // A null throwable hashes to 0, which keeps hashCode consistent with equals.
                return throwable == null ? 0 : throwable.hashCode();
            }
        }

        public static final class CheckStationSuccess
        extends CheckStationState {
            /**
             * CheckStationResponseHandler builds this only with a non-null body.
             */
            public final CheckStationResponse checkStationResponse;

            public CheckStationSuccess(CheckStationResponse checkStationResponse) {
                this.checkStationResponse = checkStationResponse;
            }

            @Override
            public final String toString() {
                return new StringBuilder("SUCCESS(checkStationResponse=").append(this.checkStationResponse).append(')').toString();
            }

            @Override
            public final boolean equals(Object object) {
                if (this == object) {
                    return true;
                }
                if (!(object instanceof CheckStationSuccess)) {
                    return false;
                }
                CheckStationSuccess other = (CheckStationSuccess) object;
                // Null-safe comparison: two null responses are equal, and otherwise the response's
                // own equals decides.
                if (!kotlin.jvm.internal.Intrinsics.areEqual(this.checkStationResponse, other.checkStationResponse)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                CheckStationResponse checkStationResponse = this.checkStationResponse;
                return checkStationResponse == null ? 0 : checkStationResponse.hashCode();
            }
        }
    }

    /**
     * Base of the two refresh outcomes; it declares no members of its own.
     */
    public abstract static class RefreshTransactionState {

        public static final class RefreshTransactionError
        extends RefreshTransactionState {
            public final Throwable throwable;
            /**
             * The constructor shown only ever assigns null here.
             */
            public final ErrorResponse response;

            // Bit 0 of defaultsMask drops the given throwable; the error response is always null
            public RefreshTransactionError(Throwable throwable, int defaultsMask) {
                // Mask 2 keeps the throwable because 2 & 1 = 0; mask 3 drops it because 3 & 1 = 1.
                Throwable value = (defaultsMask & 1) != 0 ? null : throwable;
                this.throwable = value;
                this.response = null;
            }

            public RefreshTransactionError() {
                // Mask 3 makes the throwable null whatever the argument is.
                this(null, 3);
            }

            @Override
            public final String toString() {
                // Prints both fields, so with response always null the output ends with
                // errorResponse=null.
                return new StringBuilder("ERROR(t=").append(this.throwable).append(", errorResponse=").append(this.response).append(')').toString();
            }

            @Override
            public final boolean equals(Object object) {
                if (this == object) {
                    return true;
                }
                if (!(object instanceof RefreshTransactionError)) {
                    return false;
                }
                RefreshTransactionError other = (RefreshTransactionError) object;
                // Both fields are compared null-safely; since response is always null, equality
                // rests on the throwable.
                if (!kotlin.jvm.internal.Intrinsics.areEqual(this.throwable, other.throwable)) {
                    return false;
                }
                if (!kotlin.jvm.internal.Intrinsics.areEqual(this.response, other.response)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                Throwable throwable = this.throwable;
                // Throwable hash times 31, plus the response hash, which is 0 here; a throwable
                // hash of 7 gives 217.
                int result = (throwable == null ? 0 : throwable.hashCode()) * 31;
                ErrorResponse response = this.response;
                return result + (response != null ? response.hashCode() : 0);
            }
        }

        public static final class RefreshTransactionSuccess
        extends RefreshTransactionState {
            /**
             * Null when a bodyless 204 reached RefreshTransactionResponseHandler.
             */
            public final RefreshInitTransactionResponse response;

            public RefreshTransactionSuccess(RefreshInitTransactionResponse response) {
                this.response = response;
            }

            @Override
            public final String toString() {
                return new StringBuilder("SUCCESS(response=").append(this.response).append(')').toString();
            }

            @Override
            public final boolean equals(Object object) {
                if (this == object) {
                    return true;
                }
                if (!(object instanceof RefreshTransactionSuccess)) {
                    return false;
                }
                RefreshTransactionSuccess other = (RefreshTransactionSuccess) object;
                // Equal when both responses are null or the response's own equals says so.
                if (!kotlin.jvm.internal.Intrinsics.areEqual(this.response, other.response)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                RefreshInitTransactionResponse response = this.response;
                // A null response hashes to 0, matching equals for null responses.
                return response == null ? 0 : response.hashCode();
            }
        }
    }
}
