/*
 * Holds the TaldeTec orders repository and one lazily created EventSubject on which orders results
 * are published. Results form an OrdersResult hierarchy: a success that carries a list of orders
 * and an error that carries a throwable. Handlers such as OrdersResponseHandler and
 * OrdersErrorHandler push into the stream obtained from ordersStream().
 */
package app.taldetec.presentation;

import android.support.v4.media.a_2;

import androidx.activity.result.d_2;

import androidx.fragment.app.y0_2;

import app.taldetec.orders.TaldeTecOrdersRepository;

import kotlin.jvm.internal.Intrinsics;

import com.dratelix.data.model.TaldeTecOrdersResponse;
import com.dratelix.data.model.ErrorResponse;
import com.norsavio.core.platform.StatefulViewModel;

import java.util.ArrayList;

import kotlin.LazyKt;

import kotlin.Lazy;

import subjects.EventSubject;

public final class TaldeTecOrdersViewModel extends StatefulViewModel {
    public final TaldeTecOrdersRepository ordersRepository;
    /**
     * Created on the first call to ordersStream and then reused, so every caller shares one
     * subject.
     */
    public final Lazy ordersSubject;

    public static abstract class OrdersResult {

        /**
         * Failure variant; errorResponse takes part in equals and hashCode, but both constructors
         * leave it null.
         */
        public static final class OrdersError extends OrdersResult {
            public final Throwable error;
            public final ErrorResponse errorResponse;

            // Bit 0 of the mask selects the default (null) throwable; the error response is always null.
            public OrdersError(Throwable th, int mask) {
                Throwable error = (mask & 1) != 0 ? null : th;
                this.error = error;
                this.errorResponse = null;
            }

            /**
             * Mask 3 has bit 0 set, so this result carries no throwable and equals any other
             * OrdersError whose throwable is null.
             */
            public OrdersError() {
                this(null, 3);
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof OrdersError)) {
                    return false;
                }
                OrdersError ordersError = (OrdersError) obj;
                // Throwable does not override equals, so unless a subclass does, two errors
                // wrapping distinct exceptions with the same message are unequal.
                if (!Intrinsics.areEqual(this.error, ordersError.error)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.errorResponse, ordersError.errorResponse)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                Throwable th = this.error;
                int i = 0;
                // Combines the fields with a multiplier of 31, with null fields counting as 0. For
                // example, with no throwable the hash is 0*31+0 = 0.
                int hashCode = (th == null ? 0 : th.hashCode()) * 31;
                ErrorResponse errorResponse2 = this.errorResponse;
                if (errorResponse2 != null) {
                    i = errorResponse2.hashCode();
                }
                return hashCode + i;
            }

            @Override
            public final String toString() {
                StringBuilder builder = a_2.g("ERROR(t=");
                builder.append(this.error);
                builder.append(", errorResponse=");
                return y0_2.g(builder, this.errorResponse, ')');
            }
        }

        /**
         * Success variant; the list may be null, which equals and hashCode treat as an ordinary
         * value with hash 0.
         */
        public static final class OrdersSuccess extends OrdersResult {
            public final ArrayList<TaldeTecOrdersResponse> orders;

            public OrdersSuccess(ArrayList<TaldeTecOrdersResponse> arrayList) {
                this.orders = arrayList;
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof OrdersSuccess)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.orders, ((OrdersSuccess) obj).orders)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                ArrayList<TaldeTecOrdersResponse> arrayList = this.orders;
                return arrayList == null ? 0 : arrayList.hashCode();
            }

            @Override
            public final String toString() {
                return d_2.f(a_2.g("SUCCESS(response="), this.orders, ')');
            }
        }
    }

    public TaldeTecOrdersViewModel(TaldeTecOrdersRepository taldeTecOrdersRepository) {
        this.ordersRepository = taldeTecOrdersRepository;
        this.ordersSubject = LazyKt.lazy(OrdersSubjectFactory.INSTANCE);
    }

    /**
     * Returns the shared subject and creates it on the first call. The cast relies on the factory
     * always producing an EventSubject.
     */
    public final EventSubject<OrdersResult> ordersStream() {
        Object value = this.ordersSubject.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (EventSubject) value;
    }
}
