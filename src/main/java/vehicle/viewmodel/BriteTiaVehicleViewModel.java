/*
 * Holds the state of a vehicle screen. fetchVehicle starts two separate requests, one for the
 * vehicle and one for the brand list, and sendVehicle starts a save. Each request is given a
 * failure handler and a success handler, which write one state object into the matching holder.
 * The three holders are built lazily by singleton factories and reached through the three getters,
 * which handlers and observers share. The nested classes VehicleState, BrandState and
 * SendVehicleState each have one Error and one Success subclass, with value equality on their
 * single field.
 */
package vehicle.viewmodel;

import kotlin.LazyKt;

import android.support.v4.media.a_2;

import androidx.activity.result.d_2;
import androidx.fragment.app.x0_2;
import androidx.lifecycle.t_2;

import app.remote.TypedServiceRequester;

import zaldanor.BriteTiaSource;
import zaldanor.BriteTiaVehicle;

import com.dratelix.data.model.BriteTiaVehicleBrandResponse;
import com.dratelix.data.model.BriteTiaVehicleRequest;
import com.dratelix.data.model.BriteTiaVehicleResponse;
import com.norsavio.core.platform.StatefulViewModel;

import okhttp3.ResponseBody;

import java.util.ArrayList;

import kotlin.Lazy;

public final class BriteTiaVehicleViewModel extends StatefulViewModel {
    /**
     * Its load() supplies the brand stream in fetchVehicle, whose results go to the Brand
     * handlers.
     */
    public final BriteTiaSource requestMapper;
    /**
     * Its send(request) carries the save started by sendVehicle.
     */
    public final BriteTiaVehicle responseMapper;
    /**
     * Its loadData() supplies the vehicle stream in fetchVehicle.
     */
    public final TypedServiceRequester repository;
    /**
     * Each Lazy runs its factory at most once, on the first getValue. So a getter returns the same
     * holder for the life of this view model, even though every factory invoke builds a new one.
     */
    public final Lazy vehicleLiveData;
    public final Lazy brandLiveData;
    public final Lazy sendVehicleLiveData;

    public BriteTiaVehicleViewModel(TypedServiceRequester typedServiceRequester, BriteTiaSource briteTiaSource, BriteTiaVehicle briteTiaVehicle) {
        this.repository = typedServiceRequester;
        this.requestMapper = briteTiaSource;
        this.responseMapper = briteTiaVehicle;
        // LazyKt.lazy without a mode is synchronized, so two threads reaching a getter at once
        // still share one holder.
        this.vehicleLiveData = LazyKt.lazy(VehicleLiveDataFactory.INSTANCE);
        this.brandLiveData = LazyKt.lazy(BrandLiveDataFactory.INSTANCE);
        this.sendVehicleLiveData = LazyKt.lazy(SendVehicleLiveDataFactory.INSTANCE);
    }

    /** Loads the member's vehicle and the brands with their models; the handlers post each outcome. */
    public final void fetchVehicle() {
        // The vehicle and brand requests are subscribed separately, and nothing here orders them,
        // so either state may arrive first. In each call the failure handler is passed before the
        // success handler.
        disposables.d(kw.a_2.b(bindLifecycle(repository.loadData(), io.reactivex.rxjava3.schedulers.Schedulers.io()).f(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()), new VehicleFailureHandler(this), new VehicleSuccessHandler(this)));
        disposables.d(kw.a_2.b(bindLifecycle(requestMapper.load(), io.reactivex.rxjava3.schedulers.Schedulers.io()).f(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()), new BrandFailureHandler(this), new BrandSuccessHandler(this)));
    }

    /** Saves the vehicle; the handlers post the outcome. */
    public final void sendVehicle(BriteTiaVehicleRequest request) {
        // The request goes to send unchanged. Calling sendVehicle twice starts two subscriptions,
        // and both outcomes land in the same send holder.
        disposables.d(kw.a_2.b(bindLifecycle(responseMapper.send(request), io.reactivex.rxjava3.schedulers.Schedulers.io()).f(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()), new SendVehicleFailureHandler(this), new SendVehicleSuccessHandler(this)));
    }

    /**
     * Calling any getter forces its Lazy, so reading one before a request has finished returns a
     * holder that is still empty.
     */
    public final t_2<BrandState> getBrandLiveData() {
        return (t_2) this.brandLiveData.getValue();
    }

    public final t_2<VehicleState> getVehicleLiveData() {
        return (t_2) this.vehicleLiveData.getValue();
    }

    public final t_2<SendVehicleState> getSendVehicleLiveData() {
        return (t_2) this.sendVehicleLiveData.getValue();
    }

    /**
     * The state posted to the send holder, either the save's error or its response body.
     */
    public abstract static class SendVehicleState {

        public static final class SendVehicleStateError extends SendVehicleState {
            public final Throwable error;

            public SendVehicleStateError(Throwable error) {
                this.error = error;
            }

            public final String toString() {
                // Builds its label from the text ERROR(t= and the wrapped error.
                return x0_2.d(a_2.g("ERROR(t="), this.error, ')');
            }

            /**
             * For a Throwable that doesn't override equals, two errors match only when they wrap
             * the same instance.
             */
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof SendVehicleStateError)) {
                    return false;
                }
                return kotlin.jvm.internal.Intrinsics.areEqual(this.error, ((SendVehicleStateError) obj).error);
            }

            /**
             * Returning 0 for a null field keeps hashCode consistent with equals, since areEqual
             * treats two nulls as equal.
             */
            public final int hashCode() {
                Throwable error = this.error;
                if (error == null) {
                    return 0;
                }
                return error.hashCode();
            }
        }

        /**
         * Wraps the ResponseBody from the send call exactly as received, with no null check.
         */
        public static final class SendVehicleStateSuccess extends SendVehicleState {
            public final ResponseBody sendResponse;

            public SendVehicleStateSuccess(ResponseBody response) {
                this.sendResponse = response;
            }

            public final String toString() {
                return a_2.g("SUCCESS(briteTiaSendVehicleResponse=").append(this.sendResponse).append(')').toString();
            }

            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof SendVehicleStateSuccess)) {
                    return false;
                }
                return kotlin.jvm.internal.Intrinsics.areEqual(this.sendResponse, ((SendVehicleStateSuccess) obj).sendResponse);
            }

            public final int hashCode() {
                ResponseBody response = this.sendResponse;
                if (response == null) {
                    return 0;
                }
                return response.hashCode();
            }
        }
    }

    /**
     * The state posted to the brand holder: the brand list or the error that stopped it.
     */
    public abstract static class BrandState {

        public static final class BrandStateError extends BrandState {
            public final Throwable error;

            public BrandStateError(Throwable error) {
                this.error = error;
            }

            public final String toString() {
                return x0_2.d(a_2.g("ERROR(t="), this.error, ')');
            }

            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof BrandStateError)) {
                    return false;
                }
                return kotlin.jvm.internal.Intrinsics.areEqual(this.error, ((BrandStateError) obj).error);
            }

            public final int hashCode() {
                Throwable error = this.error;
                if (error == null) {
                    return 0;
                }
                return error.hashCode();
            }
        }

        public static final class BrandStateSuccess extends BrandState {
            /**
             * Kept by reference exactly as given to the constructor.
             */
            public final ArrayList<BriteTiaVehicleBrandResponse> brands;

            public BrandStateSuccess(ArrayList<BriteTiaVehicleBrandResponse> arrayList) {
                this.brands = arrayList;
            }

            public final String toString() {
                return d_2.f(a_2.g("SUCCESS(briteTiaVehicleBrandResponse="), this.brands, ')');
            }

            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof BrandStateSuccess)) {
                    return false;
                }
                // ArrayList equality compares element by element, so two successes whose lists
                // hold equal brands are equal even when the lists are different objects.
                return kotlin.jvm.internal.Intrinsics.areEqual(this.brands, ((BrandStateSuccess) obj).brands);
            }

            public final int hashCode() {
                ArrayList<BriteTiaVehicleBrandResponse> arrayList = this.brands;
                if (arrayList == null) {
                    return 0;
                }
                // This matches equals, because ArrayList.hashCode is derived from the elements in
                // order.
                return arrayList.hashCode();
            }
        }
    }

    /**
     * The state posted to the vehicle holder, either the loaded response or the error.
     */
    public abstract static class VehicleState {

        public static final class VehicleStateError extends VehicleState {
            public final Throwable error;

            public VehicleStateError(Throwable error) {
                this.error = error;
            }

            public final String toString() {
                return x0_2.d(a_2.g("ERROR(t="), this.error, ')');
            }

            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof VehicleStateError)) {
                    return false;
                }
                // Equality is delegated to kotlin.jvm.internal.Intrinsics.areEqual on the wrapped field, as in every state class
                // here.
                return kotlin.jvm.internal.Intrinsics.areEqual(this.error, ((VehicleStateError) obj).error);
            }

            public final int hashCode() {
                Throwable error = this.error;
                if (error == null) {
                    return 0;
                }
                return error.hashCode();
            }
        }

        public static final class VehicleStateSuccess extends VehicleState {
            public final BriteTiaVehicleResponse vehicleResponse;

            public VehicleStateSuccess(BriteTiaVehicleResponse briteTiaVehicleResponse) {
                this.vehicleResponse = briteTiaVehicleResponse;
            }

            public final String toString() {
                return a_2.g("SUCCESS(briteTiaVehicleResponse=").append(this.vehicleResponse).append(')').toString();
            }

            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof VehicleStateSuccess)) {
                    return false;
                }
                // Equality follows BriteTiaVehicleResponse.equals, whatever that type defines.
                return kotlin.jvm.internal.Intrinsics.areEqual(this.vehicleResponse, ((VehicleStateSuccess) obj).vehicleResponse);
            }

            public final int hashCode() {
                BriteTiaVehicleResponse briteTiaVehicleResponse = this.vehicleResponse;
                if (briteTiaVehicleResponse == null) {
                    return 0;
                }
                return briteTiaVehicleResponse.hashCode();
            }
        }
    }
}
