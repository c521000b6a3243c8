/*
 * Runs a startup sequence and publishes each stage as state values. loadLanguage reads the chosen
 * language asset, maps it through LanguageMapLoader, writes the outcome to languageState, checks
 * connectivity and then requests service status. ResponseRouter passes a successful status on to
 * the next request, and MaintenanceCheck chooses between planned maintenance, idle and user-data
 * loading. The final Boolean becomes LanguageReady or LanguageError on the startup state. The four
 * holders are created lazily by the factory lambdas and are shared with the helper classes, which
 * write to them through the public getters; the nested abstract classes are the values they carry.
 */
package app.member.profile;

import kotlin.LazyKt;

import android.content.Context;

import androidx.fragment.app.x0_2;
import androidx.fragment.app.y0_2;

import androidx.lifecycle.t_2;

import auth.AuthManager;

import zaldanor.BriteTiaSource;

import app.core.OneShot;

import app.language.LanguageAssetConfig;
import app.language.LanguageAssetReader;
import app.language.LanguageMapLoader;

import app.location.NetworkConnectivityController;
import app.location.NetworkUnavailableException;

import app.plate.PlateProductApi;

import app.remote.MemberInfoRequester;
import app.remote.TypedServiceRequester;

import app.services.source.StationSourceProvider;

import startupservice.StartupServiceHolder;

import com.dratelix.data.model.ForceUpdateResponse;
import com.dratelix.data.model.MaintenanceResponse;

import com.norsavio.core.platform.StatefulViewModel;

import kotlin.jvm.internal.Intrinsics;

import fw.k;

import kotlin.jvm.functions.Function1;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.Objects;

import kotlin.Lazy;

public final class StartupViewModel extends StatefulViewModel {
    /**
     * Set at the start of every loadLanguage call before any step can fail, so it holds the last
     * requested language even when loading it fails.
     */
    public LanguageAssetConfig.Language language;
    /**
     * Among these injected fields, only authManager, userProfileRepository, plateProductRepository
     * and networkConnectivity are null-checked by the constructor. assetConfig is checked when
     * loadLanguage starts, and a null in the others surfaces only where it is first dereferenced.
     */
    public final LanguageAssetConfig assetConfig;
    public final AuthManager authManager;
    public final MemberInfoRequester userProfileRepository;
    public final PlateProductApi plateProductRepository;
    public final BriteTiaSource configRepository;
    public final StartupServiceHolder settingsStore;
    public final StationSourceProvider deviceInfo;
    public final NetworkConnectivityController networkConnectivity;
    /**
     * Used by ResponseRouter after a successful status check; MaintenanceCheck reads the resulting
     * body as a MaintenanceResponse.
     */
    public final TypedServiceRequester forceUpdateRepository;
    /**
     * Holder for LanguageLoadState values wrapped in OneShot. It is public with no getter, and
     * here only the function built in loadLanguage writes to it.
     */
    public final Lazy languageState;
    /**
     * These three are reached through the getters below. The helper classes write to them through
     * those getters, and startupState also receives the final outcome of loadLanguage.
     */
    private final Lazy startupState;
    private final Lazy forceUpdateState;
    private final Lazy maintenanceState;

    public StartupViewModel(
            LanguageAssetConfig assetConfig, AuthManager authManager, MemberInfoRequester getUserProfile, PlateProductApi getPlateProducts, BriteTiaSource configRepository,
            StartupServiceHolder settingsStore, StationSourceProvider deviceInfo, NetworkConnectivityController networkConnectivityController,
            TypedServiceRequester forceUpdateRepository
    ) {
        super();
        Intrinsics.checkNotNullParameter(authManager, "authManager");
        Intrinsics.checkNotNullParameter(getUserProfile, "getUserProfile");
        Intrinsics.checkNotNullParameter(getPlateProducts, "getPlateProducts");
        Intrinsics.checkNotNullParameter(networkConnectivityController, "networkConnectivityController");
        this.assetConfig = assetConfig;
        this.authManager = authManager;
        this.userProfileRepository = getUserProfile;
        this.plateProductRepository = getPlateProducts;
        this.configRepository = configRepository;
        this.settingsStore = settingsStore;
        this.deviceInfo = deviceInfo;
        this.networkConnectivity = networkConnectivityController;
        this.forceUpdateRepository = forceUpdateRepository;
        // The factories run on first access to each holder, not here. LazyKt.lazy with no mode is
        // synchronized, so concurrent first reads still get a single holder.
        this.languageState = LazyKt.lazy(LanguageStateFactory.INSTANCE);
        this.startupState = LazyKt.lazy(StartupStateFactory.INSTANCE);
        this.forceUpdateState = LazyKt.lazy(ForceUpdateStateFactory.INSTANCE);
        this.maintenanceState = LazyKt.lazy(MaintenanceStateFactory.INSTANCE);
    }

    /**
     * Each getter forces its Lazy on the first call and returns that same holder on every later
     * call.
     */
    public final t_2<MaintenanceState> getMaintenanceState() {
        return (t_2<MaintenanceState>) maintenanceState.getValue();
    }

    public final t_2<LanguageState> getStartupState() {
        return (t_2<LanguageState>) startupState.getValue();
    }

    public final t_2<ForceUpdateState> getForceUpdateState() {
        return (t_2<ForceUpdateState>) forceUpdateState.getValue();
    }

    /**
     * Sets up and subscribes the whole startup chain for one language. The asset is opened and
     * read on the calling thread before anything is scheduled, and the later steps run as chained
     * stages whose outcome reaches LoadErrorHandler or UserDataHandler. Each call adds one more
     * subscription and leaves earlier ones as they are.
     */
    public final void loadLanguage(LanguageAssetConfig.Language language) {
        try {
            this.language = language;
            LanguageAssetConfig config = this.assetConfig;
            // Fails with NullPointerException when no config was injected, before any reading
            // starts.
            Objects.requireNonNull(config);
            LanguageAssetReader assetReader = new LanguageAssetReader(config.parser, config.context);
            Context context = assetReader.context;
            Intrinsics.checkNotNullParameter(context, "context");
            String filePath = language.filePath;
            Intrinsics.checkNotNullParameter(filePath, "filePath");
            // Opens the language file from the app's assets by its filePath. A missing file makes
            // open throw IOException here, which the outer catch rethrows.
            InputStream stream = context.getAssets().open(filePath);
            Intrinsics.checkNotNullExpressionValue(stream, "open(...)");
            Charset charset = kotlin.text.Charsets.UTF_8;
            InputStreamReader streamReader = new InputStreamReader(stream, charset);
            BufferedReader bufferedReader;
            if ((Object) streamReader instanceof BufferedReader) {
                bufferedReader = (BufferedReader) (Object) streamReader;
            } else {
                // The text is decoded as UTF-8 and read through an 8192-character buffer.
                bufferedReader = new BufferedReader(streamReader, 8192);
            }
            String languageText;
            try {
                // c_2.N takes the text from the reader before the first stage exists, so the read
                // itself never moves to Schedulers.io().
                languageText = androidx.navigation.c_2.N(bufferedReader);
            } catch (Throwable readError) {
                // On a read failure, a4.a_2.r gets the reader together with the failure in the
                // finally block, and the failure is then rethrown. On success, r is called once
                // with null.
                try {
                    throw readError;
                } finally {
                    a4.a_2.r(bufferedReader, readError);
                }
            }
            a4.a_2.r(bufferedReader, null);
            vv.i_2 languageSource = vv.i_2.d(languageText);
            io.reactivex.rxjava3.core.Scheduler ioScheduler = io.reactivex.rxjava3.schedulers.Schedulers.io();
            vv.i_2 subscribedSource = languageSource.i(ioScheduler);
            LanguageMapLoader mapLoader = new LanguageMapLoader<>(assetReader, language);
            // fw.i_2 pairs the single text value with mapLoader, which was built from the same
            // assetReader and the chosen language.
            fw.i_2 mappedSource = new fw.i_2<>(subscribedSource, mapLoader);
            y0_2 errorFallback = y0_2.a;
            // k pairs the mapped source with y0_2.a. The result is bound through bindLifecycle on
            // Schedulers.io() and given the main thread by f, and its Boolean feeds
            // afterLanguageLoaded.
            vv.i_2 languageLoaded = bindLifecycle(new k<>(mappedSource, errorFallback).i(ioScheduler), ioScheduler).f(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread());

            // After the language maps are read, checks the service status and then the maintenance state.
            io.reactivex.rxjava3.functions.Function afterLanguageLoaded = new io.reactivex.rxjava3.functions.Function() {
                @Override
                public final Object apply(Object obj) throws NetworkUnavailableException {
                    // A null value would fail on unboxing. true publishes LanguageLoadSuccess and
                    // false a LanguageLoadError, each wrapped in OneShot.
                    boolean isLoaded = (Boolean) obj;
                    ((t_2) languageState.getValue())
                            .k(new OneShot<>(isLoaded ? LanguageLoadState.LanguageLoadSuccess.INSTANCE
                            : new LanguageLoadState.LanguageLoadError(new IllegalStateException("Could not read language resources."))));
                    // The load result is published before this check, so it is still delivered
                    // when offline. The throw here means no status request is made.
                    if (!networkConnectivity.isConnected()) {
                        throw new NetworkUnavailableException();
                    }
                    StartupViewModel startupViewModel = StartupViewModel.this;
                    // configRepository.load() starts the service-status request. ResponseRouter
                    // judges its response, and through k LanguageErrorForwarder turns failures
                    // into LanguageError and FALSE.
                    vv.i_2 statusSource = startupViewModel.configRepository.load();
                    io.reactivex.rxjava3.core.Scheduler scheduler = io.reactivex.rxjava3.schedulers.Schedulers.io();
                    Intrinsics.checkNotNullExpressionValue(scheduler, "io(...)");
                    vv.i_2 statusOnMain = startupViewModel.bindLifecycle(statusSource, scheduler).f(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread());
                    ResponseRouter responseRouter = new ResponseRouter<>(startupViewModel);
                    fw.f_2 routed = new fw.f_2<>(statusOnMain, responseRouter);
                    LanguageErrorForwarder errorForwarder = new LanguageErrorForwarder(startupViewModel);
                    return new k<>(routed, errorForwarder);
                }
            };

            // Given to kw.a_2.b as the Throwable handler; it writes whatever Throwable it receives
            // as a LanguageError to the startup state.
            final class LoadErrorHandler extends kotlin.jvm.internal.Lambda implements Function1 {
                @Override
                public final Object invoke(Object obj) {
                    Throwable th2 = (Throwable) obj;
                    Intrinsics.checkNotNullParameter(th2, "it");
                    getStartupState().k(new LanguageState.LanguageError(th2));
                    return kotlin.Unit.INSTANCE;
                }

                public LoadErrorHandler() {
                    super(1);
                }
            }

            // Given the chain's final Boolean, it turns that value into the startup state.
            final class UserDataHandler extends kotlin.jvm.internal.Lambda implements Function1 {
                @Override
                public final Object invoke(Object obj) {
                    Boolean bool = (Boolean) obj;
                    Intrinsics.checkNotNullParameter(bool, "isUserDataFetchSuccessful");
                    // For example, TRUE gives LanguageReady, and FALSE with
                    // AuthManager.currentRole MEMBER gives a LanguageError saying user data
                    // fetching failed. FALSE with any other role still gives LanguageReady. The
                    // role here comes from the static AuthManager.currentRole, not from the
                    // injected authManager.
                    if (!bool.booleanValue()) {
                        AuthManager.AuthStateHolder authStateHolder = AuthManager.stateHolder;
                        if (AuthManager.currentRole == AuthManager.UserRole.MEMBER) {
                            getStartupState().k(new StartupViewModel.LanguageState.LanguageError(new IllegalStateException("User data fetching failed.")));
                        } else {
                            getStartupState().k(StartupViewModel.LanguageState.LanguageReady.INSTANCE);
                        }
                    } else {
                        getStartupState().k(StartupViewModel.LanguageState.LanguageReady.INSTANCE);
                    }
                    return kotlin.Unit.INSTANCE;
                }

                public UserDataHandler() {
                    super(1);
                }
            }

            // The last stage is given the main thread through f once more, and kw.a_2.b receives
            // both handlers. The returned Disposable is handed to the inherited
            // compositeDisposable through d.
            io.reactivex.rxjava3.disposables.Disposable subscription = kw.a_2.b(new fw.f_2<>(languageLoaded, afterLanguageLoaded).f(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()),
                    new LoadErrorHandler(), new UserDataHandler());
            wv.a_2 compositeDisposable = this.compositeDisposable;
            Intrinsics.checkParameterIsNotNull(compositeDisposable, "compositeDisposable");
            compositeDisposable.d(subscription);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so it never fails. The RuntimeException return type
        // only lets callers write throw sneakyThrow(...) to end the path.
        throw (T) thrown;
    }

    /**
     * Values for the maintenance holder: ErrorState comes from ErrorForwarder, while
     * PlannedMaintenance and IdleState come from MaintenanceCheck.
     */
    public static abstract class MaintenanceState {
        public static final class ErrorState extends MaintenanceState {
            public final Throwable error;

            /**
             * The no-argument form leaves error null; equals then matches only another ErrorState
             * whose error is also null.
             */
            public ErrorState() {
                this.error = null;
            }

            @Override
            public final String toString() {
                // Prints as Error(t=...) with the error, the same text format that LanguageError
                // and LanguageLoadError use.
                return x0_2.d(android.support.v4.media.a_2.g("Error(t="), this.error, ')');
            }

            public ErrorState(Throwable th2) {
                this.error = th2;
            }

            @Override
            public final boolean equals(Object other) {
                if (this == other) return true;
                if (!(other instanceof ErrorState)) return false;
                ErrorState that = (ErrorState) other;
                // Throwable keeps identity equality, so two ErrorStates are equal only when they
                // hold the same Throwable instance or both hold null.
                return Intrinsics.areEqual(this.error, that.error);
            }

            @Override
            public final int hashCode() {
                Throwable th2 = this.error;
                return th2 == null ? 0 : th2.hashCode();
            }
        }

        /**
         * MaintenanceCheck creates this only after checking the response for null, which is what
         * lets hashCode call the field directly.
         */
        public static final class PlannedMaintenance extends MaintenanceState {
            public final MaintenanceResponse maintenanceResponse;

            public PlannedMaintenance(MaintenanceResponse maintenanceResponse) {
                this.maintenanceResponse = maintenanceResponse;
            }

            @Override
            public final String toString() {
                return android.support.v4.media.a_2.g("PlannedMaintenance(maintenanceResponse=").append(this.maintenanceResponse).append(')').toString();
            }

            @Override
            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof PlannedMaintenance)) {
                    return false;
                }
                PlannedMaintenance that = (PlannedMaintenance) other;
                return Intrinsics.areEqual(this.maintenanceResponse, that.maintenanceResponse);
            }

            @Override
            public final int hashCode() {
                return this.maintenanceResponse.hashCode();
            }
        }

        /**
         * A stateless singleton with no equals override, so it matches only by identity with
         * INSTANCE.
         */
        public static final class IdleState extends MaintenanceState {
            public static final IdleState INSTANCE = new IdleState();
        }
    }

    /**
     * Values for the startup holder. LanguageReady is the success end state, and LanguageError
     * carries the failure from whichever stage ended the chain.
     */
    public static abstract class LanguageState {
        public static final class LanguageReady extends LanguageState {
            public static final LanguageReady INSTANCE = new LanguageReady();
        }

        public static final class LanguageError extends LanguageState {
            public final Throwable error;

            public LanguageError() {
                // Delegates with a null cause, so toString shows a null error.
                this(null);
            }

            public LanguageError(Throwable th2) {
                this.error = th2;
            }

            @Override
            public final String toString() {
                return x0_2.d(android.support.v4.media.a_2.g("Error(t="), this.error, ')');
            }

            @Override
            public final boolean equals(Object other) {
                if (this == other) return true;
                if (!(other instanceof LanguageError)) return false;
                LanguageError that = (LanguageError) other;
                return Intrinsics.areEqual(this.error, that.error);
            }

            @Override
            public final int hashCode() {
                Throwable th2 = this.error;
                return th2 == null ? 0 : th2.hashCode();
            }
        }
    }

    /**
     * Result of reading the language asset, published on languageState wrapped in OneShot.
     */
    public static abstract class LanguageLoadState {
        public static final class LanguageLoadSuccess extends LanguageLoadState {
            public static final LanguageLoadSuccess INSTANCE = new LanguageLoadSuccess();
        }

        public static final class LanguageLoadError extends LanguageLoadState {
            public final Throwable error;

            public LanguageLoadError() {
                this.error = null;
            }

            public LanguageLoadError(Throwable th2) {
                this.error = th2;
            }

            @Override
            public final String toString() {
                return x0_2.d(android.support.v4.media.a_2.g("Error(t="), this.error, ')');
            }

            @Override
            public final boolean equals(Object other) {
                if (this == other) return true;
                if (!(other instanceof LanguageLoadError)) return false;
                LanguageLoadError that = (LanguageLoadError) other;
                return Intrinsics.areEqual(this.error, that.error);
            }

            @Override
            public final int hashCode() {
                Throwable th2 = this.error;
                return th2 == null ? 0 : th2.hashCode();
            }
        }
    }

    /**
     * Values for the force-update holder, written by ForceUpdateResponseHandler and
     * ForceUpdateErrorHandler.
     */
    public static abstract class ForceUpdateState {

        public static final class ForceUpdateSuccess extends ForceUpdateState {
            public final ForceUpdateResponse forceUpdateResponse;

            public ForceUpdateSuccess(ForceUpdateResponse forceUpdateResponse) {
                this.forceUpdateResponse = forceUpdateResponse;
            }

            @Override
            public final String toString() {
                return android.support.v4.media.a_2.g("Success(forceUpdateResponse=").append(this.forceUpdateResponse).append(')').toString();
            }

            @Override
            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof ForceUpdateSuccess)) {
                    return false;
                }
                ForceUpdateSuccess that = (ForceUpdateSuccess) other;
                return Intrinsics.areEqual(this.forceUpdateResponse, that.forceUpdateResponse);
            }

            @Override
            public final int hashCode() {
                // ForceUpdateResponseHandler builds ForceUpdateSuccess only with a non-null body,
                // so this call always has a value to hash.
                return this.forceUpdateResponse.hashCode();
            }
        }

        public static final class ForceUpdateError extends ForceUpdateState {
            public final Throwable error = null;

            // The passed error is not stored; error always stays null.
            public ForceUpdateError(Throwable th2, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {}

            @Override
            public final String toString() {
                return x0_2.d(android.support.v4.media.a_2.g("Error(t="), this.error, ')');
            }

            /**
             * Delegates to the three-argument form, so both constructors leave error null.
             */
            public ForceUpdateError() {
                this(null, 1, null);
            }

            @Override
            public final boolean equals(Object other) {
                if (this == other) return true;
                if (!(other instanceof ForceUpdateError)) return false;
                ForceUpdateError that = (ForceUpdateError) other;
                // Because error is always null, any two ForceUpdateError instances are equal and
                // each one hashes to 0.
                return Intrinsics.areEqual(this.error, that.error);
            }

            @Override
            public final int hashCode() {
                Throwable th2 = this.error;
                return th2 == null ? 0 : th2.hashCode();
            }
        }
    }
}
