/*
 * Holds the point screen's two observable states, the list and the transaction, each in a t_2 that
 * is created lazily and fed by the response and error handlers through i. The ListState and
 * TransactionState subclasses are value types whose equals and hashCode cover their fields, so two
 * states with the same contents compare equal. The repository and analytics provider are exposed
 * as public fields; no method in this class reads them.
 */
package app.points;

import android.support.v4.media.a_2;

import androidx.activity.result.d_2;
import androidx.fragment.app.x0_2;
import androidx.fragment.app.y0_2;
import androidx.lifecycle.t_2;

import app.taldetec.orders.ServiceSource;
import app.services.source.StationSourceProvider;
import app.transaction.TransactionCommonResponse;

import kotlin.Lazy;

import kotlin.jvm.internal.Intrinsics;

import com.dratelix.data.model.ErrorResponse;
import com.dratelix.data.model.PointListResponse;
import com.norsavio.core.platform.StatefulViewModel;

import kotlin.LazyKt;

import kotlin.jvm.functions.Function0;

import java.util.ArrayList;

import kotlin.jvm.internal.Lambda;

/**
 * View model of the point operations.
 */
public final class PointsViewModel extends StatefulViewModel {
    public final StationSourceProvider analytics;
    public final Lazy listLiveData;
    public final ServiceSource repository;
    public final Lazy transactionLiveData;

    public PointsViewModel(ServiceSource repository, StationSourceProvider stationSourceProvider) {
        this.repository = repository;
        this.analytics = stationSourceProvider;
        // Each Lazy runs its factory only once, so every call to listState() or transactionState()
        // returns the same t_2 object; Kotlin's default lazy mode also synchronizes that first
        // creation across threads.
        this.transactionLiveData = LazyKt.lazy(TransactionStateFactory.INSTANCE);
        this.listLiveData = LazyKt.lazy(ListStateFactory.INSTANCE);
    }

    public final t_2<ListState> listState() {
        return (t_2) this.listLiveData.getValue();
    }

    public final t_2<PointsViewModel.TransactionState> transactionState() {
        return (t_2) this.transactionLiveData.getValue();
    }


    /**
     * State of the point list.
     */
    public static abstract class ListState {

        public static final class ListError extends ListState {

            public final Throwable throwable;

            public ListError(Throwable th) {
                this.throwable = th;
            }

            public final String toString() {
                return x0_2.d(a_2.g("ERROR(t="), this.throwable, ')');
            }

            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof ListState.ListError)) {
                    return false;
                }
                // Throwable keeps Object's identity equality, so two ListErrors are equal only
                // when they hold the very same throwable, or both hold null.
                return Intrinsics.areEqual(this.throwable, ((ListError) obj).throwable);
            }

            public final int hashCode() {
                // A null throwable hashes to 0, consistent with equals treating two nulls as
                // equal.
                return this.throwable == null ? 0 : this.throwable.hashCode();
            }
        }

        public static final class ListSuccess extends ListState {

            public final ArrayList<PointListResponse> points;

            public ListSuccess(ArrayList<PointListResponse> arrayList) {
                this.points = arrayList;
            }

            public final String toString() {
                return d_2.f(a_2.g("SUCCESS(points="), this.points, ')');
            }

            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof ListState.ListSuccess)) {
                    return false;
                }
                // ArrayList equality compares elements in order, so two successes with equal point
                // lists are equal even when they are different list objects.
                return Intrinsics.areEqual(this.points, ((ListSuccess) obj).points);
            }

            public final int hashCode() {
                // There is no null check here, so points must be non-null; ListResponseHandler
                // only builds a ListSuccess from a non-null list.
                return this.points.hashCode();
            }
        }

    }


    /**
     * State of the point transaction.
     */
    public static abstract class TransactionState {

        public static final class TransactionError extends TransactionState {
            public final ErrorResponse errorResponse;

            public final Throwable throwable;

            /**
             * Bit 1 of i discards th: i = 2 keeps it (2 & 1 is 0), while i = 3 stores null.
             * errorResponse is always null with this constructor.
             */
            public TransactionError(Throwable th, int i) {
                this.throwable = (i & 1) != 0 ? null : th;
                this.errorResponse = null;
            }

            public TransactionError() {
                // Both fields end up null here, since 3 has bit 1 set.
                this(null, 3);
            }

            public final String toString() {
                StringBuilder sb = a_2.g("ERROR(t=");
                sb.append(this.throwable);
                sb.append(", errorResponse=");
                return y0_2.g(sb, this.errorResponse, ')');
            }

            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof TransactionError)) {
                    return false;
                }
                TransactionError b = (TransactionError) obj;
                // Two errors match only when both the throwable and the error response compare
                // equal, nulls included.
                return Intrinsics.areEqual(this.throwable, b.throwable) && Intrinsics.areEqual(this.errorResponse, b.errorResponse);
            }

            public final int hashCode() {
                // Combines the two field hashes as 31 * h(throwable) + h(errorResponse), each null
                // counting as 0; the no-argument error therefore hashes to 0.
                int result = (this.throwable == null ? 0 : this.throwable.hashCode()) * 31;
                return result + (this.errorResponse != null ? this.errorResponse.hashCode() : 0);
            }
        }

        public static final class TransactionSuccess extends TransactionState {
            public final TransactionCommonResponse commonResponse;

            public TransactionSuccess(TransactionCommonResponse commonResponse) {
                this.commonResponse = commonResponse;
            }

            public final String toString() {
                StringBuilder sb = a_2.g("SUCCESS(commonResponse=");
                sb.append(this.commonResponse);
                sb.append(')');
                return sb.toString();
            }

            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof TransactionSuccess)) {
                    return false;
                }
                // This comparison is null-safe, so two successes with null responses are equal;
                // the hash below likewise maps null to 0.
                return Intrinsics.areEqual(this.commonResponse, ((TransactionSuccess) obj).commonResponse);
            }

            public final int hashCode() {
                return this.commonResponse == null ? 0 : this.commonResponse.hashCode();
            }

        }

    }


    /**
     * Lazy initializer for the list state.
     */
    public static final class ListStateFactory extends Lambda implements Function0 {
        /**
         * Holds no state, so one shared instance serves as the factory for every PointsViewModel.
         */
        public static final ListStateFactory INSTANCE;

        static {
            ListStateFactory listStateFactory = new ListStateFactory();
            INSTANCE = listStateFactory;
        }

        public ListStateFactory() {
            super(0);
        }

        @Override
        public final Object invoke() {
            // The Lazy calls this at most once per view model, giving each view model its own list
            // state object.
            return new t_2();
        }
    }

    /**
     * Lazy initializer for the transaction state.
     */
    public static final class TransactionStateFactory extends Lambda implements Function0 {
        public static final TransactionStateFactory INSTANCE;

        static {
            TransactionStateFactory transactionStateFactory = new TransactionStateFactory();
            INSTANCE = transactionStateFactory;
        }

        public TransactionStateFactory() {
            super(0);
        }

        @Override
        public final Object invoke() {
            // Same one-time creation as the list factory, for the transaction state.
            return new t_2();
        }
    }
}
