/*
 * Owns campaigns and orders state for its screen: a campaigns use case, an orders repository, and
 * two lazily created t_2 holders. The handlers in this package write CampaignsState values through
 * k and OrdersState values through i, reaching the holders via the two getters, whose first call
 * builds each holder. The two flows share nothing beyond this view model.
 */
package taldetec;

import androidx.lifecycle.t_2;

import campaign2.CampaignsByAuthStateUseCase;

import kotlin.jvm.internal.Intrinsics;

import com.dratelix.data.model.CampaignsResponse;
import com.dratelix.data.model.TaldeTecOrdersResponse;
import com.dratelix.data.model.ErrorResponse;

import com.norsavio.core.platform.StatefulViewModel;

import java.util.ArrayList;

import kotlin.LazyKt;

import app.taldetec.orders.TaldeTecOrdersRepository;

import kotlin.Lazy;

/**
 * Holds two lazily built holders, one for campaign state and one for order state, each made by its
 * own factory through LazyKt.lazy.
 */
public final class TaldeTecViewModel extends StatefulViewModel {

    public final Lazy campaignsLiveData;
    public final Lazy ordersLiveData;
    public final CampaignsByAuthStateUseCase campaignsUseCase;
    /**
     * Stored without a null check, unlike the campaigns use case.
     */
    public final TaldeTecOrdersRepository ordersUseCase;

    public TaldeTecViewModel(CampaignsByAuthStateUseCase getCampaignsByAuthState, TaldeTecOrdersRepository ordersUseCase) {
        super();
        Intrinsics.checkNotNull(getCampaignsByAuthState, "getCampaignsByAuthState");
        this.campaignsUseCase = getCampaignsByAuthState;
        this.ordersUseCase = ordersUseCase;
        // Each Lazy runs its factory once, on first getValue, so each getter returns the same
        // holder for the view model's life.
        campaignsLiveData = LazyKt.lazy(CampaignsFactory.INSTANCE);
        ordersLiveData = LazyKt.lazy(OrdersFactory.INSTANCE);
    }

    public final t_2<CampaignsState> getCampaignsLiveData() {
        // Unchecked cast from the raw t_2 built by CampaignsFactory; the first call creates the
        // holder.
        return (t_2<CampaignsState>) campaignsLiveData.getValue();
    }

    public final t_2<OrdersState> getOrdersLiveData() {
        // Same pattern for orders: OrdersFactory builds the holder on the first call and the cast
        // fixes its element type.
        return (t_2<OrdersState>) ordersLiveData.getValue();
    }

    /**
     * Campaign states compared by content: two successes with equal lists, or two errors with
     * equal throwables, are equal.
     */
    public abstract static class CampaignsState {

        public static final class CampaignsSuccess extends CampaignsState {
            public final ArrayList<CampaignsResponse> campaigns;

            public CampaignsSuccess(ArrayList<CampaignsResponse> campaigns) {
                super();
                this.campaigns = campaigns;
            }

            @Override
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof CampaignsSuccess)) {
                    return false;
                }
                CampaignsSuccess other = (CampaignsSuccess) obj;
                return Intrinsics.areEqual(this.campaigns, other.campaigns);
            }

            @Override
            public int hashCode() {
                // Dereferences campaigns, so this needs a non-null list; the response handler
                // builds CampaignsSuccess only from a non-null list.
                return this.campaigns.hashCode();
            }

            @Override
            public String toString() {
                return "SUCCESS(campaigns=" + this.campaigns + ')';
            }
        }

        public static final class CampaignsError extends CampaignsState {
            public final Throwable throwable;

            public CampaignsError(Throwable throwable) {
                super();
                this.throwable = throwable;
            }

            @Override
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof CampaignsError)) {
                    return false;
                }
                CampaignsError other = (CampaignsError) obj;
                return Intrinsics.areEqual(this.throwable, other.throwable);
            }

            @Override
            public int hashCode() {
                Throwable throwable = this.throwable;
                // A null throwable hashes to 0, consistent with equals treating two nulls as
                // equal.
                return throwable == null ? 0 : throwable.hashCode();
            }

            @Override
            public String toString() {
                return "ERROR(t=" + this.throwable + ')';
            }
        }
    }

    /**
     * Order states: a list of orders on success, or a throwable and an error response on failure.
     */
    public abstract static class OrdersState {

        public static final class OrdersError extends OrdersState {
            /**
             * Null when the mask's bit 0 is set, as in the no-argument constructor.
             */
            public final Throwable throwable;
            /**
             * Every constructor here sets this to null, so in equality it only ever compares null
             * with null.
             */
            public final ErrorResponse errorResponse;

            public OrdersError() {
                // Mask 3 has bit 0 set (3 & 1 = 1), so this builds an error with both fields null.
                this(null, 3);
            }

            // Bit 0 of the mask leaves the throwable out; the error response is always null.
            public OrdersError(Throwable t, int i) {
                super();
                this.throwable = (i & 1) != 0 ? null : t;
                this.errorResponse = null;
            }

            @Override
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof OrdersError)) {
                    return false;
                }
                OrdersError other = (OrdersError) obj;
                return Intrinsics.areEqual(this.throwable, other.throwable) && Intrinsics.areEqual(this.errorResponse, other.errorResponse);
            }

            @Override
            public int hashCode() {
                Throwable throwable = this.throwable;
                // Combines the fields as throwableHash * 31 + responseHash, with 0 for null; a
                // null throwable and null response give 0.
                int hashCode = (throwable == null ? 0 : throwable.hashCode()) * 31;
                ErrorResponse errorResponse = this.errorResponse;
                return hashCode + (errorResponse != null ? errorResponse.hashCode() : 0);
            }

            @Override
            public String toString() {
                return "ERROR(t=" + this.throwable + ", errorResponse=" + this.errorResponse + ')';
            }
        }

        public static final class OrdersSuccess extends OrdersState {
            /**
             * The orders handler passes a new empty list here for a 204 response with no body.
             */
            public final ArrayList<TaldeTecOrdersResponse> orders;

            public OrdersSuccess(ArrayList<TaldeTecOrdersResponse> orders) {
                super();
                this.orders = orders;
            }

            @Override
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof OrdersSuccess)) {
                    return false;
                }
                OrdersSuccess other = (OrdersSuccess) obj;
                return Intrinsics.areEqual(this.orders, other.orders);
            }

            @Override
            public int hashCode() {
                ArrayList<TaldeTecOrdersResponse> arrayList = this.orders;
                // Unlike CampaignsSuccess.hashCode, a null list is tolerated here and hashes to 0.
                return arrayList == null ? 0 : arrayList.hashCode();
            }

            @Override
            public String toString() {
                return "SUCCESS(response=" + this.orders + ')';
            }
        }
    }
}
