/*
 * Holds the wallet-history API and a lazily created subject of HistoryState values that handlers
 * publish to. SubjectFactory builds the subject on the first getHistorySubject call, and later
 * calls return that same instance, so every publisher and observer share one stream. HistoryState
 * has two shapes: Success carries a list of history responses, and Error carries an optional
 * cause. Both shapes define value equality on their single field, so two Error states with equal
 * causes compare equal.
 */
package app.masterpass.addcard;

import kotlin.LazyKt;

import androidx.fragment.app.x0_2;

import app.masterpass.MasterPassSyncApi;

import com.dratelix.data.model.WalletHistoryResponse;

import com.norsavio.core.platform.StatefulViewModel;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;

import ow.c_2;

import kotlin.Lazy;

public final class WalletHistoryViewModel extends StatefulViewModel {

    public final MasterPassSyncApi walletHistory;

    public WalletHistoryViewModel(MasterPassSyncApi walletHistory) {
        // A null API fails here at construction rather than at first use.
        Intrinsics.checkNotNullParameter(walletHistory, "walletHistory");
        this.walletHistory = walletHistory;
        // kotlin.LazyKt.lazy with no mode argument is synchronized, so concurrent first calls
        // still create one subject.
        this.historySubjectLazy = LazyKt.lazy(SubjectFactory.instance);
    }

    public final Lazy historySubjectLazy;

    public final c_2<HistoryState> getHistorySubject() {
        Object value = this.historySubjectLazy.getValue();
        // The factory below always returns a new object, so this check passes on every call.
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (c_2) value;
    }

    /**
     * Creates the subject held by {@link #historySubjectLazy}.
     */
    public static final class SubjectFactory extends Lambda implements kotlin.jvm.functions.Function0 {

        /**
         * The factory holds no state, so one shared instance serves every view model.
         */
        public static final SubjectFactory instance = new SubjectFactory();

        public SubjectFactory() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return new c_2<>();
        }

    }

    public abstract static class HistoryState {

        public static final class Success extends HistoryState {

            public final ArrayList<WalletHistoryResponse> historyResponse;

            public Success(ArrayList<WalletHistoryResponse> historyResponse) {
                this.historyResponse = historyResponse;
            }

            @Override
            public String toString() {
                return androidx.activity.result.d_2.f(android.support.v4.media.a_2.g("SUCCESS(historyResponse="), historyResponse, ')');
            }

            @Override
            public boolean equals(Object o) {
                if (this == o) return true;
                if (!(o instanceof Success)) return false;

                Success that = (Success) o;

                // areEqual accepts nulls, so two Success states with null lists compare equal.
                if (!Intrinsics.areEqual(historyResponse, that.historyResponse)) return false;
                return true;
            }

            @Override
            public int hashCode() {
                return historyResponse.hashCode();
            }

        }

        public static final class Error extends HistoryState {

            public final Throwable cause;

            public Error(Throwable cause) {
                this.cause = cause;
            }

            /**
             * Gives a state with a null cause, which hashes to 0 below.
             */
            public Error() {
                this(null);
            }

            @Override
            public String toString() {
                return x0_2.d(android.support.v4.media.a_2.g("ERROR(t="), cause, ')');
            }

            @Override
            public boolean equals(Object o) {
                if (this == o) return true;
                if (!(o instanceof Error)) return false;

                Error that = (Error) o;

                if (!Intrinsics.areEqual(cause, that.cause)) return false;
                return true;
            }

            @Override
            public int hashCode() {
                // Null maps to 0, consistent with equals treating two null causes as equal.
                return cause != null ? cause.hashCode() : 0;
            }

        }

    }

}
