/*
 * Turns the results of two reactive loads into events posted to lazily created t_2 holders. Both
 * request methods pass their observable and the io scheduler to bindLifecycle and observe on the
 * Android main thread. Each then hands RxSubscribers.subscribeSingle an error handler and a result
 * handler, and adds the returned Disposable to the inherited disposables container. Both result
 * handlers use the same success rule: a 204, or a code from 200 to 400 with a non-null body. The
 * fetch handler also separates a 404 from other failures.
 */
package app.maintenance;

import androidx.lifecycle.t_2;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import app.remote.TypedServiceRequester;
import app.retrofit.Resource;
import app.evroren.RxSubscribers;

import zaldanor.BriteTiaSource;

import kotlin.jvm.internal.Intrinsics;

import com.dratelix.data.model.MaintenanceResponse;
import com.norsavio.core.platform.StatefulViewModel;

import disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

import kotlin.Lazy;
import kotlin.Unit;

import kotlin.LazyKt;

import kotlin.ranges.IntRange;

import reactive.Observable;
import io.reactivex.rxjava3.core.Scheduler;

import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Runs two independent requests. checkStatus() feeds getActions() with StateEvent values,
 * and fetchMaintenance() feeds getMaintenanceLiveData() with MaintenanceEvent values. Each has its
 * own delegate and factory.
 */
public class MaintenanceViewModel extends StatefulViewModel {
    /**
     * Source for checkStatus(); the observable from its load() is what checkStatus subscribes to.
     */
    public final BriteTiaSource repository;
    /**
     * Source for fetchMaintenance(); it subscribes to the result of loadData().
     */
    public final TypedServiceRequester service;
    /**
     * Backs getActions(). The t_2 is created on the first getValue() call, whether that call comes
     * from an observer or from a handler posting a result.
     */
    public final Lazy stateLiveData$delegate = LazyKt.lazy(StateLiveDataFactory.INSTANCE);
    /**
     * Backs getMaintenanceLiveData() in the same way but through its own factory, so the two event
     * streams never share a holder.
     */
    public final Lazy maintenanceLiveData$delegate = LazyKt.lazy(MaintenanceLiveDataFactory.INSTANCE);

    public MaintenanceViewModel(BriteTiaSource briteTiaSource, TypedServiceRequester typedServiceRequester) {
        repository = briteTiaSource;
        service = typedServiceRequester;
    }

    /**
     * Each call adds its own subscription to disposables. Two calls in a row run two loads, and
     * each posts its own event to getActions().
     */
    public final void checkStatus() {
        Observable observable = repository.load();
        Scheduler scheduler = Schedulers.io();
        // The Kotlin check throws NullPointerException if Schedulers.io() returned null, before
        // any subscription is made.
        Intrinsics.checkNotNullExpressionValue(scheduler, "io(...)");
        // bindLifecycle receives the observable and the io scheduler, and observeOn moves delivery
        // to the main thread, so both handlers run there. subscribeSingle takes the error handler
        // before the result handler.
        Disposable subscribeSingle = RxSubscribers.subscribeSingle(bindLifecycle(observable, scheduler).observeOn(AndroidSchedulers.mainThread()), new CheckErrorHandler(this), new CheckResultHandler(this));
        CompositeDisposable compositeDisposable = disposables;
        // A null container makes this check throw NullPointerException before add is reached.
        Intrinsics.checkNotNull(compositeDisposable, "compositeDisposable");
        compositeDisposable.add(subscribeSingle);
    }

    /**
     * Returns the one t_2 of StateEvent that both check handlers post to; the first call creates
     * it.
     */
    public final t_2<StateEvent> getActions() {
        return (t_2) stateLiveData$delegate.getValue();
    }

    /**
     * Outcome of checkStatus: either the shared Success singleton or an Error that may carry a
     * throwable.
     */
    public static abstract class StateEvent {
        public static final class Success extends StateEvent {
            /**
             * Success has no fields and no equals override, so identity is its only comparison.
             */
            public static final Success instance = new Success();
        }

        public static final class Error extends StateEvent {
            public final Throwable throwable;

            public Error() {
                this.throwable = null;
            }

            public Error(Throwable th) {
                this.throwable = th;
            }

            /**
             * CheckResultHandler uses this form. It ignores both the throwable and the int
             * argument and always stores a null throwable.
             */
            public Error(Throwable th, int i, DefaultConstructorMarker defaultConstructorMarker) {
                this((Throwable) null);
            }

            @Override
            public String toString() {
                return "Error(t=" + this.throwable + ')';
            }

            @Override
            public boolean equals(Object object) {
                if (this == object) {
                    return true;
                }
                if (!(object instanceof Error)) {
                    return false;
                }
                // areEqual lets two Errors with null throwables compare equal, as do the ones
                // posted for non-success HTTP codes.
                if (!Intrinsics.areEqual((Object)this.throwable, (Object)((Error)object).throwable)) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                Throwable th = this.throwable;
                return th == null ? 0 : th.hashCode();
            }
        }
    }

    /**
     * Runs for errors delivered by the check subscription and wraps the non-null throwable in a
     * StateEvent.Error on getActions().
     */
    static final class CheckErrorHandler extends Lambda implements Function1 {
        private final MaintenanceViewModel viewModel;

        CheckErrorHandler(MaintenanceViewModel viewModel) {
            super(1);
            this.viewModel = viewModel;
        }

        @Override
        public final Object invoke(Object obj) {
            Throwable throwable = (Throwable) obj;
            Intrinsics.checkNotNullParameter(throwable, "it");
            viewModel.getActions().i(new MaintenanceViewModel.StateEvent.Error(throwable));
            return Unit.INSTANCE;
        }
    }

    static final class CheckResultHandler extends Lambda implements Function1 {
        private final MaintenanceViewModel viewModel;

        CheckResultHandler(MaintenanceViewModel viewModel) {
            super(1);
            this.viewModel = viewModel;
        }

        @Override
        public final Object invoke(Object obj) {
            boolean z = false;
            Resource resource = (Resource) obj;
            Intrinsics.checkNotNullParameter(resource, "response");
            MaintenanceViewModel maintenanceViewModel = viewModel;
            // A 204, or a 200..400 response that carries a body, counts as success.
            if (resource.raw.code != 204) {
                if (resource.body != null) {
                    IntRange intRange = new IntRange(200, 400);
                    // getLast() of IntRange(200, 400) is 400. For example, 400 with a body passes,
                    // while 401 or 199 fails; a non-204 code with a null body never reaches this
                    // test.
                    if (200 <= resource.raw.code && resource.raw.code <= intRange.getLast()) {
                        z = true;
                    }
                }
            } else {
                z = true;
            }
            if (z) {
                maintenanceViewModel.getActions().i(MaintenanceViewModel.StateEvent.Success.instance);
            } else {
                // Any other outcome, such as a 404, a 500 or a 200 with a null body, posts an
                // Error with a null throwable.
                maintenanceViewModel.getActions().i(new MaintenanceViewModel.StateEvent.Error((Throwable) null, 1, (DefaultConstructorMarker) null));
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * Counterpart of CheckErrorHandler for fetchMaintenance; it posts a MaintenanceEvent.Error
     * holding the delivered throwable.
     */
    static final class FetchErrorHandler extends Lambda implements Function1 {
        private final MaintenanceViewModel viewModel;

        FetchErrorHandler(MaintenanceViewModel viewModel) {
            super(1);
            this.viewModel = viewModel;
        }

        @Override
        public final Object invoke(Object obj) {
            Throwable throwable = (Throwable) obj;
            Intrinsics.checkNotNullParameter(throwable, "it");
            viewModel.getMaintenanceLiveData().i(new MaintenanceViewModel.MaintenanceEvent.Error(throwable));
            return Unit.INSTANCE;
        }
    }

    static final class FetchResultHandler extends Lambda implements Function1 {
        private final MaintenanceViewModel viewModel;

        FetchResultHandler(MaintenanceViewModel viewModel) {
            super(1);
            this.viewModel = viewModel;
        }

        @Override
        public final Object invoke(Object obj) {
            boolean z = false;
            Resource resource = (Resource) obj;
            Intrinsics.checkNotNullParameter(resource, "response");
            MaintenanceViewModel maintenanceViewModel = viewModel;
            // A 204, or a 200..400 response that carries a body, counts as success.
            if (resource.raw.code != 204) {
                if (resource.body != null) {
                    IntRange intRange = new IntRange(200, 400);
                    // Same rule as CheckResultHandler: a 204 passes even without a body, while
                    // other codes need a body and a value from 200 to 400.
                    if (200 <= resource.raw.code && resource.raw.code <= intRange.getLast()) {
                        z = true;
                    }
                }
            } else {
                z = true;
            }
            if (z) {
                // The body is cast to MaintenanceResponse, so a body of another type throws
                // ClassCastException here. A passing response with a null body, which only a 204
                // can be, posts no event at all.
                MaintenanceResponse maintenanceResponse = (MaintenanceResponse) resource.body;
                if (maintenanceResponse != null) {
                    maintenanceViewModel.getMaintenanceLiveData().i(new MaintenanceViewModel.MaintenanceEvent.PlannedMaintenance(maintenanceResponse));
                }
            } else {
                int i = resource.raw.code;
                // A 404 maps to the NotFound singleton. A 500, a 503 and every other failure,
                // including a 200 with a null body, map to an Error with a null throwable, because
                // both inner branches post the same event.
                if (i != 404) {
                    if (i == 500 || i == 503) {
                        maintenanceViewModel.getMaintenanceLiveData().i(new MaintenanceViewModel.MaintenanceEvent.Error((Throwable) null, 1, (DefaultConstructorMarker) null));
                    } else {
                        maintenanceViewModel.getMaintenanceLiveData().i(new MaintenanceViewModel.MaintenanceEvent.Error((Throwable) null, 1, (DefaultConstructorMarker) null));
                    }
                } else {
                    maintenanceViewModel.getMaintenanceLiveData().i(MaintenanceViewModel.MaintenanceEvent.NotFound.instance);
                }
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * Like checkStatus, each call adds another subscription, and its results reach
     * getMaintenanceLiveData() on the main thread.
     */
    public final void fetchMaintenance() {
        vv.i_2 observable = service.loadData();
        Scheduler scheduler = Schedulers.io();
        Intrinsics.checkNotNullExpressionValue(scheduler, "io(...)");
        Disposable subscribeSingle = RxSubscribers.subscribeSingle(bindLifecycle(observable, scheduler).observeOn(AndroidSchedulers.mainThread()), new FetchErrorHandler(this), new FetchResultHandler(this));
        CompositeDisposable compositeDisposable = disposables;
        Intrinsics.checkNotNull(compositeDisposable, "compositeDisposable");
        compositeDisposable.add(subscribeSingle);
    }

    /**
     * A stateless shared factory for stateLiveData$delegate. The Lazy invokes it once, so
     * getActions() keeps returning the same t_2.
     */
    public static final class StateLiveDataFactory extends Lambda implements Function0 {
        public static final StateLiveDataFactory INSTANCE = new StateLiveDataFactory();

        public StateLiveDataFactory() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return new t_2<>();
        }
    }

    /**
     * Same pattern for maintenanceLiveData$delegate, which gives the fetch events a separate t_2.
     */
    public static final class MaintenanceLiveDataFactory extends Lambda implements Function0 {
        public static final MaintenanceLiveDataFactory INSTANCE = new MaintenanceLiveDataFactory();

        public MaintenanceLiveDataFactory() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return new t_2<>();
        }
    }

    /**
     * The first call creates the t_2; later calls, including those from the fetch handlers, return
     * that instance.
     */
    public final t_2<MaintenanceEvent> getMaintenanceLiveData() {
        return (t_2) maintenanceLiveData$delegate.getValue();
    }

    /**
     * Outcome of fetchMaintenance: NotFound for a 404, PlannedMaintenance for a passing response
     * with a body, or Error.
     */
    public static abstract class MaintenanceEvent {
        public static final class NotFound extends MaintenanceEvent {
            public static final NotFound instance = new NotFound();
        }

        public static final class Error extends MaintenanceEvent {
            public final Throwable throwable;

            /**
             * Delegates through the three-argument form, so the stored throwable is null.
             */
            public Error() {
                this((Throwable) null, 1, (DefaultConstructorMarker) null);
            }

            /**
             * Discards both arguments and stores a null throwable, which is what the calls in
             * FetchResultHandler rely on.
             */
            public Error(Throwable th, int i, DefaultConstructorMarker defaultConstructorMarker) {
                this((Throwable) null);
            }

            public Error(Throwable th) {
                this.throwable = th;
            }

            @Override
            public String toString() {
                return "Maintenance(t=" + this.throwable + ')';
            }

            @Override
            public boolean equals(Object object) {
                if (this == object) {
                    return true;
                }
                if (!(object instanceof Error)) {
                    return false;
                }
                if (!Intrinsics.areEqual((Object)this.throwable, (Object)((Error)object).throwable)) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                Throwable th = this.throwable;
                return th == null ? 0 : th.hashCode();
            }
        }

        public static final class PlannedMaintenance extends MaintenanceEvent {
            public final MaintenanceResponse maintenanceResponse;

            public PlannedMaintenance(MaintenanceResponse maintenanceResponse2) {
                this.maintenanceResponse = maintenanceResponse2;
            }

            @Override
            public String toString() {
                return "PlannedMaintenance(maintenanceResponse=" + this.maintenanceResponse + ')';
            }

            @Override
            public boolean equals(Object object) {
                if (this == object) {
                    return true;
                }
                if (!(object instanceof PlannedMaintenance)) {
                    return false;
                }
                if (!Intrinsics.areEqual((Object)this.maintenanceResponse, (Object)((PlannedMaintenance)object).maintenanceResponse)) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                // Unlike Error.hashCode, this has no null guard, so a PlannedMaintenance built
                // with null throws NullPointerException here. FetchResultHandler only builds one
                // with a non-null body.
                return this.maintenanceResponse.hashCode();
            }
        }
    }
}
