/*
 * Holds five injected collaborators and two lazily created c_2 streams, one for cancel reasons and
 * one for RefreshState results. Separate handler callbacks push into these streams with onNext.
 * RefreshState has two nested value subclasses: RefreshSuccess wraps a
 * RefreshInitTransactionResponse, and RefreshFailure wraps a Throwable and an ErrorResponse. The
 * nested switch map turns a PurchaseType constant into a small int code by its ordinal.
 */
package transaction;

import kotlin.LazyKt;

import androidx.fragment.app.y0_2;

import app.data.legacy.AuthorizedRequestSource;

import com.dratelix.data.model.CancelTransactionReason;
import com.dratelix.data.model.ErrorResponse;
import com.dratelix.data.model.RefreshInitTransactionResponse;
import com.norsavio.core.platform.StatefulViewModel;

import kotlin.jvm.internal.Intrinsics;

import app.remote.IvrRequester;

import ow.c_2;

import features.opet.transaction.CancelTransactionRepositoryD;
import features.opet.transaction.CancelTransactionRepositoryB;
import features.opet.transaction.CancelTransactionRepositoryC;

import kotlin.Lazy;

public final class CancelTransactionViewModel extends StatefulViewModel {

    public final IvrRequester service;

    public final AuthorizedRequestSource paymentRepository;

    public final CancelTransactionRepositoryD cancelUseCase;

    public final CancelTransactionRepositoryC refreshUseCase;

    public final CancelTransactionRepositoryB initUseCase;

    /**
     * Kotlin lazy holders. The factory runs on the first getValue call and the same instance comes
     * back on every later call, so all getter callers share one stream.
     */
    public final Lazy refreshStateSubject$delegate;

    public final Lazy cancelReasonSubject$delegate;

    public CancelTransactionViewModel(IvrRequester service,
                                      AuthorizedRequestSource paymentRepository, CancelTransactionRepositoryD cancelUseCase,
                                      CancelTransactionRepositoryC refreshUseCase,
                                      CancelTransactionRepositoryB initUseCase) {
        this.service = service;
        this.paymentRepository = paymentRepository;
        this.cancelUseCase = cancelUseCase;
        this.refreshUseCase = refreshUseCase;
        this.initUseCase = initUseCase;
        // Filled from the shared factory singletons; no stream exists until a getter first asks
        // for it.
        refreshStateSubject$delegate = LazyKt.lazy(RefreshStateSubjectFactory.INSTANCE);
        cancelReasonSubject$delegate = LazyKt.lazy(CancelReasonSubjectFactory.INSTANCE);
    }

    public final c_2<CancelTransactionReason> getCancelReasonSubject() {
        // Unchecked cast of the factory's untyped c_2, so only CancelTransactionReason values may
        // be sent on it.
        Object value = this.cancelReasonSubject$delegate.getValue();
        return (c_2<CancelTransactionReason>) value;
    }

    public final c_2<CancelTransactionViewModel.RefreshState> getRefreshStateSubject() {
        Object value = this.refreshStateSubject$delegate.getValue();
        // Same unchecked cast for the refresh stream; callers must send only RefreshState
        // instances.
        return (c_2<RefreshState>) value;
    }

    /**
     * Base type of the refresh outcomes sent on the refresh stream; it declares no members of its
     * own.
     */
    public abstract static class RefreshState {


        public static final class RefreshSuccess extends CancelTransactionViewModel.RefreshState {
            public final RefreshInitTransactionResponse response;

            public RefreshSuccess(RefreshInitTransactionResponse response) {
                this.response = response;
            }

            @Override
            public String toString() {
                StringBuilder builder = android.support.v4.media.a_2.g("SUCCESS(response=");
                builder.append(response).append(')');
                return builder.toString();
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                } else if (!(other instanceof CancelTransactionViewModel.RefreshState.RefreshSuccess)) {
                    return false;
                } else {
                    CancelTransactionViewModel.RefreshState.RefreshSuccess success = (CancelTransactionViewModel.RefreshState.RefreshSuccess)other;
                    // Two successes are equal exactly when their responses are equal, with null
                    // matching null.
                    if (!Intrinsics.areEqual(response, success.response)) {
                        return false;
                    } else {
                        return true;
                    }
                }
            }

            @Override
            public int hashCode() {
                RefreshInitTransactionResponse value = response;
                // A null response hashes as 0, which matches the null-tolerant equals.
                return value != null ? value.hashCode() : 0;
            }
        }

        public static final class RefreshFailure extends CancelTransactionViewModel.RefreshState {
            public final Throwable cause;
            public final ErrorResponse errorResponse;

            /**
             * Worked numbers for the flag: defaults 3 gives 3&1 = 1, so the cause is dropped.
             * Defaults 2, which the refresh error handlers pass, gives 2&1 = 0 and keeps the
             * Throwable.
             */
            public RefreshFailure(Throwable cause, int defaults) {
                // bit 0 of defaults set means no cause is kept
                Throwable actualCause = (defaults & 1) != 0 ? null : cause;
                this.cause = actualCause;
                // No constructor here takes an ErrorResponse, so this field is null for every
                // instance built in this class.
                errorResponse = null;
            }

            public RefreshFailure() {
                // Bit 0 of 3 is set, so this builds a failure with neither a cause nor an error
                // response.
                this(null, 3);
            }

            @Override
            public String toString() {
                StringBuilder builder = android.support.v4.media.a_2.g("ERROR(t=").append(cause).append(", errorResponse=");
                return y0_2.g(builder, errorResponse, ')');
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                } else if (!(other instanceof CancelTransactionViewModel.RefreshState.RefreshFailure)) {
                    return false;
                } else {
                    CancelTransactionViewModel.RefreshState.RefreshFailure failure = (CancelTransactionViewModel.RefreshState.RefreshFailure)other;
                    // Throwable keeps Object's equals, so the causes match only when they are the
                    // same instance or both null.
                    if (!Intrinsics.areEqual(cause, failure.cause)) {
                        return false;
                    } else if (!Intrinsics.areEqual(errorResponse, failure.errorResponse)) {
                        return false;
                    } else {
                        return true;
                    }
                }
            }

            @Override
            public int hashCode() {
                Throwable throwable = cause;
                // Computes 31*h(cause)+h(errorResponse), with null as 0. Because errorResponse is
                // always null here, the result is 31 times the cause hash.
                int result = throwable != null ? throwable.hashCode() : 0;
                result *= 31;
                ErrorResponse error = errorResponse;
                return result + (error != null ? error.hashCode() : 0);
            }
        }
    }

    /**
     * Which cancel call a wash purchase takes: 1 a product (cancelUseCase), 2 a point product
     * (refreshUseCase, the point cancel); 0, a package, the product cancel (initUseCase).
     */
    public static final class TransactionTypeSwitchMap {
        public static final int[] $SwitchMap$app$purchase$PurchaseType;

        static {
            // Sized by the number of enum constants. Java fills new int arrays with 0, so every
            // constant other than Product and Point maps to 0.
            int[] mapping = new int[app.purchase.PurchaseType.values().length];
            // Indexed by ordinal, and filled once when this class is first initialized, so it
            // follows the enum order in force at that time.
            mapping[app.purchase.PurchaseType.Product.ordinal()] = 1;
            mapping[app.purchase.PurchaseType.Point.ordinal()] = 2;
            $SwitchMap$app$purchase$PurchaseType = mapping;
        }
    }
}
