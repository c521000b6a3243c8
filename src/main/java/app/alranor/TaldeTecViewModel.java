/*
 * Keeps four state holders of type t_2, for settings, station check, transaction and slots, each
 * created lazily on first use. Each holder's values come from a small family of Success and Error
 * classes with field-based equals, hashCode and toString. Results reach the holders through the
 * callback classes of this package and the on...Error methods, which turn a throwable, or null for
 * a failed or empty result, into an Error state. loadSlots is the one request started in this
 * class. It calls opetService.getTaldeTecSlots with the static station code and a given delivery
 * date, adds the io scheduler, auth and lifecycle binding, attaches its own handlers, and
 * registers the resulting Disposable with the inherited disposables.
 */
package app.alranor;

import androidx.fragment.app.x0_2;
import androidx.fragment.app.y0_2;
import androidx.lifecycle.t_2;

import app.data.legacy.AuthorizedDataSourceVariant;
import app.taldetec.stock.TaldeTecStockCache;
import app.rx.RxUtils;
import app.opet.station.CheckStationUseCase;
import app.transaction.TransactionCommonResponse;

import com.dratelix.data.model.CheckStationResponse;
import com.dratelix.data.model.TaldeTecSettingResponse;
import com.dratelix.data.model.TaldeTecSlotResponse;
import com.dratelix.data.model.ErrorResponse;
import com.norsavio.core.platform.StatefulViewModel;

import java.util.List;
import java.util.Objects;

import session.TaldeTecSessionFactory;
import session.TaldeTecSessionViewModel;

import kotlin.Lazy;

public final class TaldeTecViewModel extends StatefulViewModel {
    public final CheckStationUseCase transactionRepository;
    /**
     * Each Lazy field holds its stream's t_2 once it is built. The code here reads a field only
     * through the matching getter, which casts getValue() to t_2.
     */
    public final Lazy transactionLiveData;
    public final TaldeTecSessionViewModel settingRepository;
    public final Lazy slotsLiveData;
    /**
     * Source of opetService and authManager for loadSlots, the only method in this class that
     * reads it.
     */
    public final TaldeTecSessionFactory taldeTecRepository;
    public final TaldeTecStockCache stationCodeProvider;
    public final Lazy settingLiveData;
    public final Lazy checkStationLiveData;
    public final AuthorizedDataSourceVariant dateProvider;

    /**
     * Base type of the settings stream's values; SettingSuccess and SettingError extend it.
     */
    public static abstract class SettingState {

        /**
         * Both constructors set the final errorResponse to null, so every SettingError gets its
         * equality and hash from t alone.
         */
        public static final class SettingError extends SettingState {
            public final ErrorResponse errorResponse;
            public final Throwable t;

            /**
             * Form with no cause. Two such errors are equal, and each hashes to 0 * 31 + 0 = 0.
             */
            public SettingError() {
                this.t = null;
                this.errorResponse = null;
            }

            public String toString() {
                StringBuilder builder = android.support.v4.media.a_2.g("ERROR(t=");
                builder.append(this.t);
                builder.append(", errorResponse=");
                return y0_2.g(builder, this.errorResponse, ')');
            }

            /**
             * Used by onAvailableDateError, both with the caller's throwable and with the fixed
             * available-date exception.
             */
            public SettingError(Throwable throwable) {
                this.t = throwable;
                this.errorResponse = null;
            }

            /**
             * Compares t, then errorResponse, through the null-aware Intrinsics.areEqual. An
             * object of any other type is never equal.
             */
            @Override // java.lang.Object
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof SettingError)) {
                    return false;
                }
                SettingError settingError = (SettingError) obj;
                if (!kotlin.jvm.internal.Intrinsics.areEqual(this.t, settingError.t)) {
                    return false;
                }
                return kotlin.jvm.internal.Intrinsics.areEqual(this.errorResponse, settingError.errorResponse);
            }

            /**
             * Computes hash(t) * 31 + hash(errorResponse), taking 0 for a null field. For example,
             * a t hashing to 7 with no response gives 217. The int product may overflow and wrap,
             * as Java int arithmetic does.
             */
            @Override // java.lang.Object
            public int hashCode() {
                Throwable throwable = this.t;
                int errorHash = 0;
                int hashCode = (throwable == null ? 0 : throwable.hashCode()) * 31;
                ErrorResponse response = this.errorResponse;
                if (response != null) {
                    errorHash = response.hashCode();
                }
                return hashCode + errorHash;
            }
        }

        /**
         * Carries the settings response. SettingSuccessHandler creates it only after checking that
         * the body is non-null, although the constructor itself accepts null.
         */
        public static final class SettingSuccess extends SettingState {
            public final TaldeTecSettingResponse response;

            public SettingSuccess(TaldeTecSettingResponse taldeTecSettingResponse) {
                this.response = taldeTecSettingResponse;
            }

            public String toString() {
                StringBuilder builder = android.support.v4.media.a_2.g("SUCCESS(response=");
                builder.append(this.response);
                builder.append(')');
                return builder.toString();
            }

            @Override // java.lang.Object
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof SettingSuccess)) {
                    return false;
                }
                return kotlin.jvm.internal.Intrinsics.areEqual(this.response, ((SettingSuccess) obj).response);
            }

            /**
             * Returns 0 for a null response, which matches equals treating two null responses as
             * equal.
             */
            @Override // java.lang.Object
            public int hashCode() {
                TaldeTecSettingResponse taldeTecSettingResponse = this.response;
                if (taldeTecSettingResponse == null) {
                    return 0;
                }
                return taldeTecSettingResponse.hashCode();
            }
        }
    }

    /**
     * Base type of the check-station stream's values; CheckStationError and CheckStationSuccess
     * extend it.
     */
    public static abstract class CheckStationState {

        /**
         * A single final throwable drives equals and hashCode, and a null throwable hashes to 0.
         */
        public static final class CheckStationError extends CheckStationState {
            public final Throwable throwable;

            /**
             * Delegates to the one-argument constructor with a null cause.
             */
            public CheckStationError() {
                this((Throwable) null);
            }

            public String toString() {
                return x0_2.d(android.support.v4.media.a_2.g("ERROR(t="), this.throwable, ')');
            }

            /**
             * Used by onCheckStationError, both for the caller's throwable and for the fixed Check
             * station is failed. exception.
             */
            public CheckStationError(Throwable throwable) {
                this.throwable = throwable;
            }

            @Override // java.lang.Object
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof CheckStationError)) {
                    return false;
                }
                return kotlin.jvm.internal.Intrinsics.areEqual(this.throwable, ((CheckStationError) obj).throwable);
            }

            @Override // java.lang.Object
            public int hashCode() {
                Throwable value = this.throwable;
                if (value == null) {
                    return 0;
                }
                return value.hashCode();
            }
        }

        /**
         * CheckStationSuccessHandler builds this only with a non-null response. Equality and hash
         * follow that response.
         */
        public static final class CheckStationSuccess extends CheckStationState {
            public final CheckStationResponse checkStationResponse;

            public CheckStationSuccess(CheckStationResponse checkStationResponse) {
                this.checkStationResponse = checkStationResponse;
            }

            public String toString() {
                StringBuilder builder = android.support.v4.media.a_2.g("SUCCESS(checkStationResponse=");
                builder.append(this.checkStationResponse);
                builder.append(')');
                return builder.toString();
            }

            @Override // java.lang.Object
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof CheckStationSuccess)) {
                    return false;
                }
                return kotlin.jvm.internal.Intrinsics.areEqual(this.checkStationResponse, ((CheckStationSuccess) obj).checkStationResponse);
            }

            @Override // java.lang.Object
            public int hashCode() {
                CheckStationResponse response = this.checkStationResponse;
                if (response == null) {
                    return 0;
                }
                return response.hashCode();
            }
        }
    }

    /**
     * Base type of the transaction stream's values; TransactionError and TransactionSuccess extend
     * it.
     */
    public static abstract class TransactionState {

        /**
         * As with SettingError, errorResponse is null in every instance, because the only
         * constructor that assigns it sets null.
         */
        public static final class TransactionError extends TransactionState {
            public final ErrorResponse errorResponse;
            public final Throwable throwable;

            /**
             * Mask 3 has bit 0 set, so the two-argument constructor stores null for the throwable.
             */
            public TransactionError() {
                this((Throwable) null, 3);
            }

            public String toString() {
                StringBuilder builder = android.support.v4.media.a_2.g("ERROR(t=");
                builder.append(this.throwable);
                builder.append(", errorResponse=");
                return y0_2.g(builder, this.errorResponse, ')');
            }

            @Override // java.lang.Object
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof TransactionError)) {
                    return false;
                }
                TransactionError transactionError = (TransactionError) obj;
                if (!kotlin.jvm.internal.Intrinsics.areEqual(this.throwable, transactionError.throwable)) {
                    return false;
                }
                return kotlin.jvm.internal.Intrinsics.areEqual(this.errorResponse, transactionError.errorResponse);
            }

            /**
             * Same scheme as SettingError.hashCode: hash(throwable) * 31 + hash(errorResponse),
             * with 0 for a null field.
             */
            @Override // java.lang.Object
            public int hashCode() {
                Throwable value = this.throwable;
                int errorHash = 0;
                int hashCode = (value == null ? 0 : value.hashCode()) * 31;
                ErrorResponse response = this.errorResponse;
                if (response != null) {
                    errorHash = response.hashCode();
                }
                return hashCode + errorHash;
            }

            // Bit 0 of defaultMask set means the throwable argument is left at its default (null)
            public TransactionError(Throwable throwable, int defaultMask) {
                // Example: onTransactionError passes 2, and 2 & 1 is 0, so the throwable is kept.
                // The no-argument form passes 3, and 3 & 1 is 1, so null is stored. Higher bits
                // are never examined.
                throwable = (defaultMask & 1) != 0 ? null : throwable;
                this.throwable = throwable;
                this.errorResponse = null;
            }
        }

        /**
         * Carries the transaction response. Equality and hash follow it, with 0 for null.
         */
        public static final class TransactionSuccess extends TransactionState {
            public final TransactionCommonResponse commonResponse;

            public TransactionSuccess(TransactionCommonResponse transactionCommonResponse) {
                this.commonResponse = transactionCommonResponse;
            }

            public String toString() {
                StringBuilder builder = android.support.v4.media.a_2.g("SUCCESS(commonResponse=");
                builder.append(this.commonResponse);
                builder.append(')');
                return builder.toString();
            }

            @Override // java.lang.Object
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof TransactionSuccess)) {
                    return false;
                }
                return kotlin.jvm.internal.Intrinsics.areEqual(this.commonResponse, ((TransactionSuccess) obj).commonResponse);
            }

            @Override // java.lang.Object
            public int hashCode() {
                TransactionCommonResponse transactionCommonResponse = this.commonResponse;
                if (transactionCommonResponse == null) {
                    return 0;
                }
                return transactionCommonResponse.hashCode();
            }
        }
    }

    /**
     * Base type of the slots stream's values; SlotsError and SlotsSuccess extend it.
     */
    public static abstract class SlotsState {

        /**
         * Same layout and rules as TransactionError: bit 0 of the mask decides the throwable, and
         * errorResponse is null in every instance.
         */
        public static final class SlotsError extends SlotsState {
            public final ErrorResponse errorResponse;
            public final Throwable throwable;

            public SlotsError() {
                this((Throwable) null, 3);
            }

            public String toString() {
                StringBuilder builder = android.support.v4.media.a_2.g("ERROR(t=");
                builder.append(this.throwable);
                builder.append(", errorResponse=");
                return y0_2.g(builder, this.errorResponse, ')');
            }

            @Override // java.lang.Object
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof SlotsError)) {
                    return false;
                }
                SlotsError slotsError = (SlotsError) obj;
                if (!kotlin.jvm.internal.Intrinsics.areEqual(this.throwable, slotsError.throwable)) {
                    return false;
                }
                return kotlin.jvm.internal.Intrinsics.areEqual(this.errorResponse, slotsError.errorResponse);
            }

            @Override // java.lang.Object
            public int hashCode() {
                Throwable value = this.throwable;
                int errorHash = 0;
                int hashCode = (value == null ? 0 : value.hashCode()) * 31;
                ErrorResponse response = this.errorResponse;
                if (response != null) {
                    errorHash = response.hashCode();
                }
                return hashCode + errorHash;
            }

            // Bit 0 of defaultMask set means the throwable argument is left at its default (null)
            public SlotsError(Throwable throwable, int defaultMask) {
                // onSlotsError always passes 2, so the throwable it supplies survives. Only the
                // no-argument form, with mask 3, ends up with null.
                throwable = (defaultMask & 1) != 0 ? null : throwable;
                this.throwable = throwable;
                this.errorResponse = null;
            }
        }

        /**
         * loadSlots builds this only for a non-null, non-empty list. toString labels the list
         * response=.
         */
        public static final class SlotsSuccess extends SlotsState {
            public final List<TaldeTecSlotResponse> slots;

            public SlotsSuccess(List<TaldeTecSlotResponse> list) {
                this.slots = list;
            }

            public String toString() {
                StringBuilder builder = android.support.v4.media.a_2.g("SUCCESS(response=");
                builder.append(this.slots);
                builder.append(')');
                return builder.toString();
            }

            @Override // java.lang.Object
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof SlotsSuccess)) {
                    return false;
                }
                return kotlin.jvm.internal.Intrinsics.areEqual(this.slots, ((SlotsSuccess) obj).slots);
            }

            @Override // java.lang.Object
            public int hashCode() {
                List<TaldeTecSlotResponse> list = this.slots;
                if (list == null) {
                    return 0;
                }
                return list.hashCode();
            }
        }
    }

    /**
     * Stores the five collaborators as given. None of the four streams exists yet, because each
     * one is built on the first call to its getter.
     */
    public TaldeTecViewModel(TaldeTecSessionFactory taldeTecRepository, TaldeTecSessionViewModel settingRepository, CheckStationUseCase transactionRepository, TaldeTecStockCache stationCodeProvider, AuthorizedDataSourceVariant dateProvider) {
        this.taldeTecRepository = taldeTecRepository;
        this.settingRepository = settingRepository;
        this.transactionRepository = transactionRepository;
        this.stationCodeProvider = stationCodeProvider;
        this.dateProvider = dateProvider;
        // Each state holder comes from its own factory through kotlin.LazyKt.lazy. Each factory's invoke()
        // returns a new t_2 per call.
        this.settingLiveData = kotlin.LazyKt.lazy(SettingLiveDataFactory.INSTANCE);
        this.slotsLiveData = kotlin.LazyKt.lazy(SlotsLiveDataFactory.INSTANCE);
        this.checkStationLiveData = kotlin.LazyKt.lazy(CheckStationLiveDataFactory.INSTANCE);
        this.transactionLiveData = kotlin.LazyKt.lazy(TransactionLiveDataFactory.INSTANCE);
    }

    /**
     * getValue runs SettingLiveDataFactory on the first call only and returns that same instance
     * afterwards, so every caller shares one settings stream. Kotlin's default lazy mode locks
     * that first call, so concurrent first calls still get a single instance.
     */
    public final t_2<SettingState> getSettingLiveData() {
        return (t_2) this.settingLiveData.getValue();
    }

    /**
     * Same one-time creation as getSettingLiveData, for the check-station stream.
     */
    public final t_2<CheckStationState> getCheckStationLiveData() {
        return (t_2) this.checkStationLiveData.getValue();
    }

    /**
     * With a throwable, a SettingError is sent to the settings stream through k. With null, which
     * SettingSuccessHandler passes for an unsuccessful response or a null body, a fixed-message
     * SettingError goes to the settings stream through i instead.
     */
    public final void onAvailableDateError(Throwable throwable) {
        if (throwable != null) {
            getSettingLiveData().k(new SettingState.SettingError(throwable));
        } else {
            getSettingLiveData().i(
                    new SettingState.SettingError(new IllegalStateException("Fetch available date count is failed.")));
        }
    }

    /**
     * Same one-time creation as getSettingLiveData, for the transaction stream.
     */
    public final t_2<TransactionState> getTransactionLiveData() {
        return (t_2) this.transactionLiveData.getValue();
    }

    /**
     * Same one-time creation as getSettingLiveData, for the slots stream.
     */
    public final t_2<SlotsState> getSlotsLiveData() {
        return (t_2) this.slotsLiveData.getValue();
    }

    /**
     * Mirrors onAvailableDateError for the check-station stream. A given throwable is sent through
     * k. Null is passed by CheckStationSuccessHandler when a() is false or the body is null, and
     * it becomes the fixed Check station is failed. exception sent through i.
     */
    public final void onCheckStationError(Throwable throwable) {
        if (throwable != null) {
            getCheckStationLiveData().k(new CheckStationState.CheckStationError(throwable));
        } else {
            getCheckStationLiveData().i(
                    new CheckStationState.CheckStationError(new IllegalStateException("Check station is failed.")));
        }
    }

    /**
     * Unlike the other three error methods, both branches send through i. Mask 2 leaves bit 0
     * clear, so TransactionError holds either the caller's throwable or the fixed init transaction
     * is failed. exception.
     */
    public final void onTransactionError(Throwable throwable) {
        if (throwable != null) {
            getTransactionLiveData().i(new TransactionState.TransactionError(throwable, 2));
        } else {
            getTransactionLiveData().i(
                    new TransactionState.TransactionError(new IllegalStateException("init transaction is failed."), 2));
        }
    }

    /**
     * deliveryDate is passed on unchanged. The station code is always the static
     * TaldeTecStockCache.stationCode, and stationCodeProvider is only null-checked.
     */
    public final void loadSlots(String deliveryDate) {
        // Rejects a null deliveryDate with the Kotlin parameter check before the station code is
        // read or any request is built.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(deliveryDate, "deliveryDate");
        TaldeTecSessionFactory repository = this.taldeTecRepository;
        Objects.requireNonNull(this.stationCodeProvider);
        // Read from the static field on each call, so every loadSlots uses whatever value the
        // field holds at that moment. A null value fails the next check.
        String stationCode = TaldeTecStockCache.stationCode;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(stationCode, "stationCode");
        // Throws NullPointerException if the taldeTecRepository field is null, before opetService
        // is touched.
        Objects.requireNonNull(repository);
        // The station code is the first argument and the delivery date the second. The returned
        // request is then wired up and handed to kw.a_2.b below.
        vv.i_2 request = repository.opetService.getTaldeTecSlots(stationCode, deliveryDate);
        // One io scheduler instance is reused both for the request and for bindLifecycle.
        io.reactivex.rxjava3.core.Scheduler scheduler = io.reactivex.rxjava3.schedulers.Schedulers.io();

        // A local inner class, so TaldeTecViewModel.this is the view model whose loadSlots created
        // it. The non-null throwable goes to onSlotsError and is sent through k.
        final class SlotsErrorHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
            public SlotsErrorHandler() {
                super(1);
            }

            @Override
            public final Object invoke(Object obj) {
                Throwable throwable = (Throwable) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(throwable, "it");
                TaldeTecViewModel.this.onSlotsError(throwable);
                return kotlin.Unit.INSTANCE;
            }
        }

        // Example: a() true with b = [] gives SlotsError with Fetch slots is failed. A() true with
        // a list of two slots gives SlotsSuccess with that list. A() false gives the same failure
        // whatever b holds.
        final class SlotsSuccessHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
            public SlotsSuccessHandler() {
                super(1);
            }

            @Override
            public final Object invoke(Object obj) {
                qz.y_2 content = (qz.y_2) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(content, "content");
                if (content.a()) {
                    List slots = (List) content.b;
                    if (slots != null) {
                        TaldeTecViewModel viewModel = TaldeTecViewModel.this;
                        // An empty list counts as a failure, so SlotsSuccess never carries an
                        // empty list.
                        if (!slots.isEmpty()) {
                            viewModel.getSlotsLiveData().i(new SlotsState.SlotsSuccess(slots));
                        } else {
                            viewModel.onSlotsError(null);
                        }
                    } else {
                        TaldeTecViewModel.this.onSlotsError(null);
                    }
                } else {
                    TaldeTecViewModel.this.onSlotsError(null);
                }
                return kotlin.Unit.INSTANCE;
            }
        }

        // Order of wrapping: the request gets the io scheduler, RxUtils.withAuth adds
        // repository.authManager, bindLifecycle takes the same scheduler, and f takes the Android
        // main-thread scheduler. kw.a_2.b then receives the error handler before the success
        // handler and returns a Disposable.
        io.reactivex.rxjava3.disposables.Disposable disposable = kw.a_2.b(bindLifecycle(RxUtils.withAuth(request.i(scheduler),
                repository.authManager), scheduler).f(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()), new SlotsErrorHandler(), new SlotsSuccessHandler());
        wv.a_2 compositeDisposable = this.disposables;
        // Throws if the inherited disposables field is null, before the Disposable is registered.
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(compositeDisposable, "compositeDisposable");
        // Hands the Disposable to the view model's shared disposables through d, once per
        // loadSlots call.
        compositeDisposable.d(disposable);
    }

    /**
     * Called by both slots handlers. SlotsErrorHandler passes the stream's throwable, which is
     * sent through k. SlotsSuccessHandler passes null for a false a(), a null body or an empty
     * list, which becomes Fetch slots is failed. and is sent through i. Mask 2 keeps either
     * throwable.
     */
    public final void onSlotsError(Throwable throwable) {
        if (throwable != null) {
            getSlotsLiveData().k(new SlotsState.SlotsError(throwable, 2));
        } else {
            getSlotsLiveData().i(
                    new SlotsState.SlotsError(new IllegalStateException("Fetch slots is failed."), 2));
        }
    }

    /**
     * INSTANCE is shared by all view models, but each view model's Lazy calls invoke at most once,
     * so each view model gets its own settings stream.
     */
    public static final class SettingLiveDataFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
        public static final SettingLiveDataFactory INSTANCE = new SettingLiveDataFactory();

        public SettingLiveDataFactory() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return new t_2<>();
        }
    }

    /**
     * Same role as SettingLiveDataFactory, for the check-station stream.
     */
    public static final class CheckStationLiveDataFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
        public static final CheckStationLiveDataFactory INSTANCE = new CheckStationLiveDataFactory();

        public CheckStationLiveDataFactory() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return new t_2<>();
        }
    }

    /**
     * Same role as SettingLiveDataFactory, for the transaction stream.
     */
    public static final class TransactionLiveDataFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
        public static final TransactionLiveDataFactory INSTANCE = new TransactionLiveDataFactory();

        public TransactionLiveDataFactory() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return new t_2<>();
        }
    }

    /**
     * Same role as SettingLiveDataFactory, for the slots stream.
     */
    public static final class SlotsLiveDataFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
        public static final SlotsLiveDataFactory INSTANCE = new SlotsLiveDataFactory();

        public SlotsLiveDataFactory() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return new t_2<>();
        }
    }
}
