/*
 * Holds two injected requesters and two lazily created c_2 streams, one of WalletHistoryState and
 * one of UsageHistoryState. The separate response and error handler callbacks feed these streams
 * with onNext. Each state type has a success subclass carrying an ArrayList of response models and
 * a failure subclass carrying a Throwable, and all of them compare by value. A stream is created
 * only when its getter is first called.
 */
package wallet;

import kotlin.LazyKt;

import androidx.activity.result.d_2;
import androidx.fragment.app.x0_2;

import com.dratelix.data.model.BramevanUsageTransactionResponse;
import com.dratelix.data.model.WalletHistoryResponse;
import com.norsavio.core.platform.StatefulViewModel;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import ow.c_2;

import kotlin.Lazy;

import app.opet.interactor.OpetAuthRequester;
import app.opet.interactor.OpetAuthRequesterAlt;

public final class WalletHistoryViewModel extends StatefulViewModel {
    public final OpetAuthRequester walletHistoryUseCase;
    public final OpetAuthRequesterAlt usageHistoryUseCase;
    /**
     * Kotlin lazy holders filled by the factory singletons on the first getValue call. After that
     * every call returns the same stream, so all handlers and listeners share it.
     */
    public final Lazy walletHistorySubject$delegate;
    public final Lazy usageHistorySubject$delegate;

    public WalletHistoryViewModel(OpetAuthRequester walletHistoryUseCase, OpetAuthRequesterAlt usageHistoryUseCase) {
        this.walletHistoryUseCase = walletHistoryUseCase;
        this.usageHistoryUseCase = usageHistoryUseCase;
        walletHistorySubject$delegate = LazyKt.lazy(WalletHistorySubjectFactory.INSTANCE);
        usageHistorySubject$delegate = LazyKt.lazy(UsageHistorySubjectFactory.INSTANCE);
    }

    public final c_2<WalletHistoryState> getWalletHistorySubject() {
        // Unchecked cast of the factory's untyped c_2, so only WalletHistoryState values may be
        // sent on it.
        Object value = this.walletHistorySubject$delegate.getValue();
        return (c_2<WalletHistoryState>) value;
    }

    public final c_2<UsageHistoryState> getUsageHistorySubject() {
        // Same unchecked cast for the usage stream, whose elements must be UsageHistoryState
        // values.
        Object value = this.usageHistorySubject$delegate.getValue();
        return (c_2<UsageHistoryState>) value;
    }

    /**
     * Outcomes sent on the usage-history stream; the base type declares no members.
     */
    public abstract static class UsageHistoryState {


        public static final class UsageHistorySuccess extends UsageHistoryState {
            /**
             * Must not be null, because hashCode dereferences it directly while equals tolerates
             * null. UsageHistoryResponseHandler builds this only with a non-null body.
             */
            public final ArrayList<BramevanUsageTransactionResponse> transactions;

            public UsageHistorySuccess(ArrayList<BramevanUsageTransactionResponse> transactions) {
                this.transactions = transactions;
            }

            @Override
            public String toString() {
                StringBuilder builder = android.support.v4.media.a_2.g("SUCCESS(usageTransactions=");
                return d_2.f(builder, transactions, ')');
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                } else if (!(other instanceof UsageHistoryState.UsageHistorySuccess)) {
                    return false;
                } else {
                    UsageHistoryState.UsageHistorySuccess success = (UsageHistoryState.UsageHistorySuccess)other;
                    // ArrayList equality is element by element, so two successes holding distinct
                    // lists with equal elements in the same order are equal.
                    if (!Intrinsics.areEqual(transactions, success.transactions)) {
                        return false;
                    } else {
                        return true;
                    }
                }
            }

            @Override
            public int hashCode() {
                // Uses ArrayList's order-sensitive hash, which is consistent with the element-wise
                // equals above.
                return transactions.hashCode();
            }
        }

        public static final class UsageHistoryFailure extends UsageHistoryState {
            public final Throwable cause;

            /**
             * The handlers pass either the Throwable they received or a new IllegalStateException.
             */
            public UsageHistoryFailure(Throwable cause) {
                this.cause = cause;
            }

            @Override
            public String toString() {
                StringBuilder builder = android.support.v4.media.a_2.g("ERROR(t=");
                return x0_2.d(builder, cause, ')');
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                } else if (!(other instanceof UsageHistoryState.UsageHistoryFailure)) {
                    return false;
                } else {
                    UsageHistoryState.UsageHistoryFailure failure = (UsageHistoryState.UsageHistoryFailure)other;
                    // Throwable keeps Object's equals, so two failures match only when they hold
                    // the same Throwable instance or both hold null.
                    if (!Intrinsics.areEqual(cause, failure.cause)) {
                        return false;
                    } else {
                        return true;
                    }
                }
            }

            @Override
            public int hashCode() {
                Throwable throwable = cause;
                // A null cause hashes as 0, which matches equals treating two nulls as equal.
                return throwable != null ? throwable.hashCode() : 0;
            }
        }
    }

    /**
     * Outcomes sent on the wallet-history stream. It mirrors UsageHistoryState but carries
     * WalletHistoryResponse lists.
     */
    public abstract static class WalletHistoryState {


        public static final class WalletHistorySuccess extends WalletHistoryState {
            /**
             * Must not be null, since hashCode calls it directly. WalletHistoryResponseHandler
             * only builds this after checking the body for null.
             */
            public final ArrayList<WalletHistoryResponse> transactions;

            public WalletHistorySuccess(ArrayList<WalletHistoryResponse> transactions) {
                this.transactions = transactions;
            }

            @Override
            public String toString() {
                StringBuilder builder = android.support.v4.media.a_2.g("SUCCESS(paymentTransactions=");
                return d_2.f(builder, transactions, ')');
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                } else if (!(other instanceof WalletHistoryState.WalletHistorySuccess)) {
                    return false;
                } else {
                    WalletHistoryState.WalletHistorySuccess success = (WalletHistoryState.WalletHistorySuccess)other;
                    // Compared element by element in order, with null matching null.
                    if (!Intrinsics.areEqual(transactions, success.transactions)) {
                        return false;
                    } else {
                        return true;
                    }
                }
            }

            @Override
            public int hashCode() {
                // Order-sensitive list hash, consistent with the element-wise equals; this throws
                // if transactions is null.
                return transactions.hashCode();
            }
        }

        public static final class WalletHistoryFailure extends WalletHistoryState {
            public final Throwable cause;

            /**
             * WalletHistoryErrorHandler builds this with the Throwable it receives, and
             * WalletHistoryResponseHandler builds it with a new IllegalStateException.
             */
            public WalletHistoryFailure(Throwable cause) {
                this.cause = cause;
            }

            @Override
            public String toString() {
                StringBuilder builder = android.support.v4.media.a_2.g("ERROR(t=");
                return x0_2.d(builder, cause, ')');
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                } else if (!(other instanceof WalletHistoryState.WalletHistoryFailure)) {
                    return false;
                } else {
                    WalletHistoryState.WalletHistoryFailure failure = (WalletHistoryState.WalletHistoryFailure)other;
                    // In effect an identity check, since Throwable keeps Object's equals. Two
                    // failures built from separate IllegalStateException instances with the same
                    // message are not equal.
                    if (!Intrinsics.areEqual(cause, failure.cause)) {
                        return false;
                    } else {
                        return true;
                    }
                }
            }

            @Override
            public int hashCode() {
                Throwable throwable = cause;
                // A null cause gives 0; otherwise the identity-based hash of the Throwable is
                // returned.
                return throwable != null ? throwable.hashCode() : 0;
            }
        }
    }
}
