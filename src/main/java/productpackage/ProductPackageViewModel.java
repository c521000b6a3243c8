/*
 * Loads the product package list and exposes outcomes on two lazily built channels: a
 * MutableLiveData of ProductPackageState, filled by fetchProductPackages, and a PublishSubject of
 * VoidState, which the ErrorHandler and VoidResponseHandler callbacks emit into.
 * fetchProductPackages takes a request from the provider and hands it to the inherited
 * bindLifecycle together with the io scheduler. It then observes on the Android main thread, so
 * every setValue runs there, and stores the subscription in the inherited disposables. Each state
 * type has Success and Error subclasses whose equals and hashCode compare only the wrapped
 * payload.
 */
package productpackage;

import kotlin.LazyKt;

import androidx.lifecycle.MutableLiveData;

import com.dratelix.data.model.ProductPackageListResponse;
import com.norsavio.core.platform.StatefulViewModel;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import io.reactivex.rxjava3.kotlin.SubscribersKt;

import io.reactivex.rxjava3.schedulers.Schedulers;

import ow.PublishSubject;

import app.retrofit.Response;

import app.opet.auth.ValvoZa;

import kotlin.Lazy;
import kotlin.Unit;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import io.reactivex.rxjava3.core.Scheduler;
import vv.Single;

import app.fuel2.ProductFlowProvider;

import wv.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

public final class ProductPackageViewModel extends StatefulViewModel {
    /**
     * Supplies the request that fetchProductPackages subscribes to.
     */
    public final ProductFlowProvider api;
    public final ValvoZa cache;
    /**
     * The getters cast these lazy values, so LiveDataInitializer must keep returning a
     * MutableLiveData and SubjectInitializer a PublishSubject, or the first getter call throws
     * ClassCastException.
     */
    public final Lazy packageLiveData;
    public final Lazy packageSubject;

    /**
     * Outcome pushed on packageSubject: Error carries the Throwable, and Success carries only a
     * flag that is fixed at true.
     */
    public abstract static class VoidState {
        public static final class Error extends VoidState {
            public final Throwable throwable;

            public Error(Throwable throwable) {
                this.throwable = throwable;
            }

            public final String toString() {
                StringBuilder start = new StringBuilder("ERROR(t=");
                start.append(this.throwable);
                start.append(')');
                return start.toString();
            }

            /**
             * Intrinsics.areEqual treats two null throwables as equal, which matches hashCode
             * returning 0 for null.
             */
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof Error)) {
                    return false;
                }
                Error error = (Error) obj;
                Throwable throwable = this.throwable;
                if (!Intrinsics.areEqual(throwable, error.throwable)) {
                    return false;
                }
                return true;
            }

            public final int hashCode() {
                Throwable throwable = this.throwable;
                if (throwable == null) {
                    return 0;
                }
                return throwable.hashCode();
            }
        }

        public static final class Success extends VoidState {
            /**
             * Always true, so any two Success instances are equal and both hash to 1.
             */
            public final boolean isVoid = true;

            public final String toString() {
                StringBuilder start = new StringBuilder("SUCCESS(isVoid=");
                start.append(this.isVoid);
                start.append(')');
                return start.toString();
            }

            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof Success)) {
                    return false;
                }
                if (this.isVoid != ((Success) obj).isVoid) {
                    return false;
                }
                return true;
            }

            public final int hashCode() {
                // With isVoid true the hash is 1 and the check returns 1; a false flag would fall
                // through and return 0.
                int hash = this.isVoid ? 1 : 0;
                if (hash != 0) {
                    return 1;
                }
                return hash;
            }
        }
    }

    /**
     * State posted on packageLiveData: Success wraps the parsed list response, and Error wraps the
     * failure that ended the request.
     */
    public abstract static class ProductPackageState {
        public static final class Error extends ProductPackageState {
            public final Throwable throwable;

            public Error(Throwable throwable) {
                this.throwable = throwable;
            }

            public final String toString() {
                StringBuilder start = new StringBuilder("ERROR(t=");
                start.append(this.throwable);
                start.append(')');
                return start.toString();
            }

            /**
             * Equality follows the wrapped throwable in the same way as VoidState.Error, with null
             * equal to null.
             */
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof Error)) {
                    return false;
                }
                Error error = (Error) obj;
                Throwable throwable = this.throwable;
                if (!Intrinsics.areEqual(throwable, error.throwable)) {
                    return false;
                }
                return true;
            }

            public final int hashCode() {
                Throwable throwable = this.throwable;
                if (throwable == null) {
                    return 0;
                }
                return throwable.hashCode();
            }
        }

        public static final class Success extends ProductPackageState {
            public final ProductPackageListResponse response;

            public Success(ProductPackageListResponse productPackageListResponse) {
                this.response = productPackageListResponse;
            }

            public final String toString() {
                StringBuilder start = new StringBuilder("SUCCESS(response=");
                start.append(this.response);
                start.append(')');
                return start.toString();
            }

            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof Success)) {
                    return false;
                }
                Success success = (Success) obj;
                ProductPackageListResponse productPackageListResponse = this.response;
                if (!Intrinsics.areEqual(productPackageListResponse, success.response)) {
                    return false;
                }
                return true;
            }

            public final int hashCode() {
                return this.response.hashCode();
            }
        }
    }

    /**
     * Only the lazy wrappers are built here; the LiveData and the subject are created on the first
     * getter call.
     */
    public ProductPackageViewModel(ProductFlowProvider productFlowProvider, ValvoZa valvoZa) {
        this.api = productFlowProvider;
        this.cache = valvoZa;
        this.packageLiveData = LazyKt.lazy(LiveDataInitializer.INSTANCE);
        this.packageSubject = LazyKt.lazy(SubjectInitializer.INSTANCE);
    }

    /**
     * Each call subscribes anew and adds another disposable, so repeated calls run separate
     * requests, and each result overwrites the LiveData in the order it arrives.
     */
    public final void fetchProductPackages() {
        vv.i_2 single = this.api.createFlow();
        Scheduler scheduler = Schedulers.io();

        // Stream-level failures, such as a failed network call, become ProductPackageState.Error
        // carrying the original Throwable.
        final class OnError extends Lambda implements Function1 {
            public OnError() {
                super(1);
            }

            @Override
            public final Object invoke(Object obj) {
                Throwable throwable = (Throwable) obj;
                ProductPackageViewModel.this.getPackageLiveData().setValue(new ProductPackageState.Error(throwable));
                return Unit.INSTANCE;
            }
        }

        final class OnSuccess extends Lambda implements Function1 {
            public OnSuccess() {
                super(1);
            }

            @Override
            public final Object invoke(Object obj) {
                Response response = (Response) obj;
                // A successful response with a body posts Success; a successful response whose
                // body is null posts null, so observers receive a null state.
                if (response.isSuccessful()) {
                    MutableLiveData<ProductPackageState> liveData = ProductPackageViewModel.this.getPackageLiveData();
                    ProductPackageListResponse body = (ProductPackageListResponse) response.body;
                    liveData.setValue(body != null ? new ProductPackageState.Success(body) : null);
                } else {
                    // A response that is not successful posts an Error with a fixed
                    // IllegalStateException message, so the status code and error body are not
                    // passed on.
                    ProductPackageViewModel.this.getPackageLiveData().setValue(new ProductPackageState.Error(new IllegalStateException("ProductPackageList is failed.")));
                }
                return Unit.INSTANCE;
            }
        }

        // LiveData.setValue must run on the main thread, hence the observeOn before subscribing;
        // subscribeBy takes the error handler first, then the success handler.
        Disposable disposable = SubscribersKt.subscribeBy(bindLifecycle(single, scheduler).observeOn(AndroidSchedulers.mainThread()), new OnError(), new OnSuccess());
        // The subscription is kept in the container inherited from StatefulViewModel instead of
        // being held here.
        CompositeDisposable compositeDisposable = this.disposables;
        compositeDisposable.add(disposable);
    }

    /**
     * The first call runs LiveDataInitializer, and later calls return that same instance.
     */
    public final MutableLiveData<ProductPackageState> getPackageLiveData() {
        return (MutableLiveData) this.packageLiveData.getValue();
    }

    /**
     * The first call runs SubjectInitializer, and every caller shares the resulting subject.
     */
    public final PublishSubject<VoidState> getPackageSubject() {
        Object value = this.packageSubject.getValue();
        return (PublishSubject) value;
    }
}
