/*
 * Holds an order screen's event stream. The handlers in this package push an OrderSuccessEvent for
 * a received order detail or route failures through reportError, which always emits an
 * OrderErrorEvent with a non-null throwable. The stream is built on first access and reused.
 */
package app.taldetec.order;

import kotlin.LazyKt;

import norbera.ServiceNorbeRa;

import com.dratelix.data.model.TaldeTecOrderDetailResponse;
import com.dratelix.data.model.ErrorResponse;
import com.norsavio.core.platform.StatefulViewModel;

import java.util.Objects;

import ow.c_2;

import kotlin.Lazy;

public final class TaldeTecOrderViewModel extends StatefulViewModel {
    public final ServiceNorbeRa repository;
    /**
     * The c_2 is built on the first getEvents call and reused after that; LazyKt.lazy synchronizes
     * that first build by default.
     */
    public final Lazy eventsLazy;

    public TaldeTecOrderViewModel(ServiceNorbeRa repository) {
        this.repository = repository;
        this.eventsLazy = LazyKt.lazy(() -> new c_2<>());
    }

    /**
     * A null argument is replaced by an IllegalStateException reading QR Check is failed., so the
     * no-data cases in OrderResponseHandler still carry a throwable; mask 2 keeps it in the event.
     */
    public final void reportError(Throwable throwable) {
        if (throwable != null) {
            getEvents().onNext(new OrderEvent.OrderErrorEvent(throwable, 2));
        } else {
            getEvents().onNext(new OrderEvent.OrderErrorEvent(new IllegalStateException("QR Check is failed."), 2));
        }
    }

    public final c_2<OrderEvent> getEvents() {
        Object value = this.eventsLazy.getValue();
        // Unchecked cast; the value is the c_2 built in the constructor.
        return (c_2<OrderEvent>)value;
    }

    public static abstract class OrderEvent {
        public static final class OrderErrorEvent extends OrderEvent {
            public final Throwable error;
            public final ErrorResponse errorResponse;

            // bit 0 of the mask leaves the throwable out
            public OrderErrorEvent(Throwable error, int mask) {
                // reportError passes 2, and 2 & 1 is 0, so error is kept; the no-argument
                // constructor passes 3, and 3 & 1 is 1, so error is null.
                this.error = (mask & 1) != 0 ? null : error;
                // Neither constructor sets errorResponse, so it is always null.
                this.errorResponse = null;
            }

            public OrderErrorEvent() {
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
                if (!(o instanceof OrderErrorEvent)) {
                    return false;
                }
                OrderErrorEvent other = (OrderErrorEvent) o;
                // Throwable keeps Object's identity equals, so events match only with the same
                // exception instance or both null.
                return Objects.equals(this.error, other.error) && Objects.equals(this.errorResponse, other.errorResponse);
            }

            @Override
            public int hashCode() {
                int result = (this.error == null ? 0 : this.error.hashCode()) * 31;
                // The error hash times 31 plus the errorResponse hash, with 0 for null, covering
                // the same fields equals compares.
                return result + (this.errorResponse != null ? this.errorResponse.hashCode() : 0);
            }
        }

        public static final class OrderSuccessEvent extends OrderEvent {
            public final TaldeTecOrderDetailResponse response;

            public OrderSuccessEvent(TaldeTecOrderDetailResponse response) {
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
                if (!(o instanceof OrderSuccessEvent)) {
                    return false;
                }
                OrderSuccessEvent other = (OrderSuccessEvent) o;
                // Equality rests on response alone.
                return Objects.equals(this.response, other.response);
            }

            @Override
            public int hashCode() {
                return this.response == null ? 0 : this.response.hashCode();
            }
        }
    }
}
