/*
 * Drives a payment transaction through its server calls: load (market and fuel only), validate,
 * complete, cancel, and an IVR request. Load, validate, complete and cancel choose a service call
 * by the ItemType ordinal and wrap it with RxUtils.handleErrors and a handler. Each request then
 * passes through bindLifecycle with Schedulers.io() and f with the main thread, goes to kw.a_2.b
 * with an error callback and a response callback, and has its Disposable stored in disposables.
 * The callbacks turn results into the nested state classes and push them to per-operation ow.c_2
 * objects, which callers observe instead of return values.
 */
package prileza.state;

import kotlin.LazyKt;

import app.data.legacy.AuthorizedDataSource;
import app.data.legacy.AuthorizedDataSourceAlt;
import app.data.legacy.AuthorizedDataSourceVariant;
import app.data.legacy.AuthorizedRequestSource;
import app.taldetec.orders.ServicePagingSource;
import app.taldetec.orders.ServiceSource;
import app.masterpass.MasterPassAuthApi;
import app.masterpass.MasterPassCardApi;
import app.masterpass.addcard.AddCardViewModel;
import app.remote.IvrRequester;
import app.transaction.ItemType;
import app.transaction.TransactionCommonResponse;

import com.google.gson.Gson;
import com.dratelix.data.model.CancelTransactionReason;
import com.dratelix.data.model.CompleteTransactionRequest;
import com.dratelix.data.model.ErrorResponse;
import com.dratelix.data.model.GeneratePaymentTokenResponse;
import com.dratelix.data.model.IvrRequest;

import features.opet.transaction.CancelTransactionRepository;
import features.opet.transaction.CancelTransactionRepositoryB;
import features.opet.transaction.CancelTransactionRepositoryC;
import features.opet.transaction.CancelTransactionRepositoryD;
import features.opet.transaction.CancelTransactionSourceA;
import features.opet.transaction.CancelTransactionSourceB;
import features.opet.transaction.CancelTransactionSourceC;
import features.opet.transaction.CancelTransactionSourceD;
import features.opet.transaction.CancelTransactionSourceE;
import features.opet.transaction.CancelTransactionSourceF;

import util.RxUtils;

import java.lang.reflect.Type;

/**
 * bindLifecycle, disposables, emitInitial and lastPaymentToken are not declared here and there are
 * no static imports, so they are inherited.
 */
public final class TransactionViewModel extends AddCardViewModel {

    /**
     * Its apiService issues the cancel for ordinal 1; the handler that wraps every cancel comes
     * from cancelTransactionWithReason instead.
     */
    public final CancelTransactionSourceA cancelFuelTransaction;

    public final CancelTransactionSourceB cancelMarketTransaction;
    /**
     * Supplies both the apiService for every validate call and the handler that wraps it; the
     * validateTransaction method reads this field, which has the same name.
     */
    public final CancelTransactionRepositoryC validateTransaction;
    public final CancelTransactionRepositoryD fetchTransactionStatus;
    /**
     * Only its handler is used, for every ordinal of cancelTransaction; the cancel calls
     * themselves come from the per-type sources.
     */
    public final CancelTransactionRepositoryB cancelTransactionWithReason;
    public final CancelTransactionRepository cancelPaymentTransaction;
    /**
     * Each complete* source pairs a service with the handler that wraps that same service's call
     * in completeTransaction.
     */
    public final CancelTransactionSourceC completeFuelTransaction;
    public final CancelTransactionSourceD completeMarketTransaction;
    public final AuthorizedRequestSource completeWalletTransaction;
    /**
     * completeTransaction reads its service and handler for ordinal 3; requestIvr uses ivrService
     * instead.
     */
    public final IvrRequester completeLoyaltyTransaction;
    public final ServicePagingSource completeAppTransaction;
    public final AuthorizedDataSource completeDefaultTransaction;
    /**
     * initFuelTransaction and initMarketTransaction feed fetchTransaction for ordinals 1 and 0; no
     * other ordinal is loaded.
     */
    public final CancelTransactionSourceE initFuelTransaction;
    public final CancelTransactionSourceF initMarketTransaction;
    public final AuthorizedDataSourceAlt initOtherTransaction;
    public final ServiceSource queryTransactionStatus;
    /**
     * Serves ordinals 3 and 4 of cancelTransaction, while completeAppTransaction, of the same
     * type, serves only ordinal 4 of completeTransaction.
     */
    public final ServicePagingSource cancelAppTransaction;
    public final AuthorizedRequestSource cancelWalletTransaction;
    public final AuthorizedDataSource cancelDefaultTransaction;
    public final AuthorizedDataSourceVariant variantSource;
    public final MasterPassCardApi setMasterPassCard;
    /**
     * Read by MasterPassAuthHandler, which calls authenticateCard on it.
     */
    public final MasterPassAuthApi setMasterPassCardAuth;
    /**
     * A null value here surfaces only when requestIvr dereferences it.
     */
    public final IvrRequester ivrService;
    /**
     * Each of these three lazies runs its factory once, on the first call of the matching getter,
     * so later calls return the same ow.c_2; ivrSubject and cancelReasonSubject are instead
     * created with the view model.
     */
    public final kotlin.Lazy fuelSubject = LazyKt.lazy(FuelSubjectFactory.INSTANCE);
    public final kotlin.Lazy validateSubject = LazyKt.lazy(ValidateSubjectFactory.INSTANCE);
    public final kotlin.Lazy completeSubject = LazyKt.lazy(CompleteSubjectFactory.INSTANCE);
    public final ow.c_2<IvrState> ivrSubject = new ow.c_2<>();
    /**
     * Receives the reason passed to cancelTransaction from both its error callback and its
     * response callback.
     */
    public final ow.c_2<CancelTransactionReason> cancelReasonSubject = new ow.c_2<>();

    /**
     * Result of fetchTransaction: Success carries the record built from the loaded transaction,
     * and Error carries an optional cause; both are emitted on the fuel subject.
     */
    public abstract static class FuelTransactionState {

        public static final class Success extends FuelTransactionState {
            public final TransactionCommonResponse commonResponse;

            /**
             * Two Success values are equal when their commonResponse values are equal by
             * Intrinsics.areEqual, which treats two nulls as equal; hashCode keeps this rule by
             * returning 0 for null.
             */
            public final boolean equals(Object object) {
                boolean flag1;
                if (this == object)
                {
                    flag1 = true;
                } else
                if (!(object instanceof Success))
                {
                    flag1 = false;
                } else
                {
                    object = (Success)object;
                    if (!kotlin.jvm.internal.Intrinsics.areEqual(commonResponse, ((Success) (object)).commonResponse))
                    {
                        flag1 = false;
                    } else
                    {
                        flag1 = true;
                    }
                }
                return flag1;
            }

            public final int hashCode()
            {
                boolean flag = false;
                if (commonResponse == null)
                {
                    flag = true;
                }
                if (flag)
                {
                    return 0;
                } else
                {
                    return commonResponse.hashCode();
                }
            }

            public final String toString()
            {
                StringBuilder stringbuilder = new StringBuilder("SUCCESS(commonResponse=");
                stringbuilder.append(commonResponse);
                stringbuilder.append(')');
                return stringbuilder.toString();
            }

            public Success(TransactionCommonResponse transactionCommonResponse)
            {
                super();
                commonResponse = transactionCommonResponse;
            }
        }

        /**
         * Every constructor sets errorResponse to null, so equality and hashing here depend in
         * practice on throwable alone.
         */
        public static final class Error extends FuelTransactionState {
            public final ErrorResponse errorResponse;
            public final Throwable throwable;

            public final boolean equals(Object object) {
                if (this == object)
                {
                    return true;
                }
                if (!(object instanceof Error))
                {
                    return false;
                }
                object = (Error)object;
                if (!kotlin.jvm.internal.Intrinsics.areEqual(throwable, ((Error) (object)).throwable))
                {
                    return false;
                }
                return kotlin.jvm.internal.Intrinsics.areEqual(errorResponse, ((Error) (object)).errorResponse);
            }

            public final int hashCode()
            {
                int j = 0;
                int i;
                if (throwable == null)
                {
                    i = 0;
                } else
                {
                    i = throwable.hashCode();
                }
                if (errorResponse != null)
                {
                    j = errorResponse.hashCode();
                }
                // Example: a throwable hash of 5 with a null errorResponse gives 0 + 5 * 31 = 155;
                // both fields null give 0.
                return j + i * 31;
            }

            public final String toString()
            {
                StringBuilder stringbuilder = new StringBuilder("ERROR(t=");
                stringbuilder.append(throwable);
                stringbuilder.append(", errorResponse=");
                stringbuilder.append(errorResponse);
                stringbuilder.append(')');
                return stringbuilder.toString();
            }

            // Bit 1 of defaultsMask replaces the throwable with null.
            public Error(Throwable cause, int defaultsMask)
            {
                super();
                // Callers in this package pass 2 to keep a cause and 3 to drop it.
                throwable = (defaultsMask & 1) != 0 ? null : cause;
                errorResponse = null;
            }

            public Error()
            {
                this(null, 3);
            }
        }

    }


    /**
     * Only the fuel, market and MasterPass dependencies go through kotlin.jvm.internal.Intrinsics.checkNotNullParameter with their names. The
     * others, including ivrService and most completion sources, are stored as given.
     */
    public TransactionViewModel(CancelTransactionSourceA cancelFuelTransaction, CancelTransactionSourceB cancelMarketTransaction, CancelTransactionRepositoryC validateTransaction, CancelTransactionRepositoryD fetchTransactionStatus, CancelTransactionRepositoryB cancelTransactionWithReason, CancelTransactionRepository cancelPaymentTransaction, 
            CancelTransactionSourceC completeFuelTransaction, CancelTransactionSourceD completeMarketTransaction, AuthorizedRequestSource completeWalletTransaction, IvrRequester completeLoyaltyTransaction, ServicePagingSource completeAppTransaction, AuthorizedDataSource completeDefaultTransaction, CancelTransactionSourceE initFuelTransaction, CancelTransactionSourceF initMarketTransaction, AuthorizedDataSourceAlt initOtherTransaction, ServiceSource queryTransactionStatus, ServicePagingSource cancelAppTransaction, AuthorizedRequestSource cancelWalletTransaction, 
            AuthorizedDataSource cancelDefaultTransaction, AuthorizedDataSourceVariant variantSource, MasterPassCardApi setMasterPassCard, MasterPassAuthApi setMasterPassCardAuth, IvrRequester ivrService)
    {
        // checkNotNullParameter throws as soon as one checked argument is null, so the fields are
        // assigned only after all eight checks pass.
        super();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cancelFuelTransaction, "cancelFuelTransaction");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cancelMarketTransaction, "cancelMarketTransaction");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(completeFuelTransaction, "completeFuelTransaction");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(completeMarketTransaction, "completeMarketTransaction");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(initFuelTransaction, "initFuelTransaction");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(initMarketTransaction, "initMarketTransaction");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(setMasterPassCard, "setMasterPassCard");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(setMasterPassCardAuth, "setMasterPassCardAuth");
        this.cancelFuelTransaction = cancelFuelTransaction;
        this.cancelMarketTransaction = cancelMarketTransaction;
        this.validateTransaction = validateTransaction;
        this.fetchTransactionStatus = fetchTransactionStatus;
        this.cancelTransactionWithReason = cancelTransactionWithReason;
        this.cancelPaymentTransaction = cancelPaymentTransaction;
        this.completeFuelTransaction = completeFuelTransaction;
        this.completeMarketTransaction = completeMarketTransaction;
        this.completeWalletTransaction = completeWalletTransaction;
        this.completeLoyaltyTransaction = completeLoyaltyTransaction;
        this.completeAppTransaction = completeAppTransaction;
        this.completeDefaultTransaction = completeDefaultTransaction;
        this.initFuelTransaction = initFuelTransaction;
        this.initMarketTransaction = initMarketTransaction;
        this.initOtherTransaction = initOtherTransaction;
        this.queryTransactionStatus = queryTransactionStatus;
        this.cancelAppTransaction = cancelAppTransaction;
        this.cancelWalletTransaction = cancelWalletTransaction;
        this.cancelDefaultTransaction = cancelDefaultTransaction;
        this.variantSource = variantSource;
        this.setMasterPassCard = setMasterPassCard;
        this.setMasterPassCardAuth = setMasterPassCardAuth;
        this.ivrService = ivrService;
    }

    public final void requestIvr(String reference, String screen)
    {
        // Only screen is checked; reference may be null and goes into the IvrRequest as given.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(screen, "screen");
        vv.i_2 request = ivrService.requestIvr(new IvrRequest(reference, screen));
        io.reactivex.rxjava3.core.Scheduler scheduler = io.reactivex.rxjava3.schedulers.Schedulers.io();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(scheduler, "io(...)");
        // Failures reach ErrorAction and results reach ResponseAction; both write to ivrSubject,
        // which callers must observe to learn the outcome.
        io.reactivex.rxjava3.disposables.Disposable disposable = kw.a_2.b(bindLifecycle(request, scheduler).f(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()), new ErrorAction(), new ResponseAction());
        wv.a_2 compositeDisposable = disposables;
        // Throws if disposables is null; otherwise the Disposable is handed to its d.
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(compositeDisposable, "compositeDisposable");
        compositeDisposable.d(disposable);
    }

    public final void completeTransaction(ItemType paymentType, String folio, String cardId, Double latitude, Double longitude)
    {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(paymentType, "paymentType");
        GeneratePaymentTokenResponse paymentToken;
        // The reference number is read from the shared lastPaymentToken at call time and is sent
        // as null when there is no token; cardId, latitude and longitude go in unchanged.
        CompleteTransactionRequest request = new CompleteTransactionRequest(cardId, (paymentToken = lastPaymentToken) != null ? paymentToken.getReferenceNo() : null, latitude, longitude);
        vv.i_2 source;
        // Routing depends on ItemType declaration order: 0 market, 1 fuel, 2 point, 3 product, 4
        // package, and any other ordinal the drive-thru. Reordering the enum reroutes payments.
        switch (paymentType.ordinal())
        {
        default:
            // Each branch wraps its call with the handler of the same source that issued it.
            source = RxUtils.handleErrors(completeDefaultTransaction.opetService.completeTaldeTecPayment(folio, request).i(io.reactivex.rxjava3.schedulers.Schedulers.io()), completeDefaultTransaction.handler);
            break;

        case 0: // '\0'
            source = RxUtils.handleErrors(completeMarketTransaction.apiService.completeMarketPayment(folio, request).i(io.reactivex.rxjava3.schedulers.Schedulers.io()), completeMarketTransaction.handler);
            break;

        case 1: // '\001'
            source = RxUtils.handleErrors(completeFuelTransaction.apiService.completeZalsaVik(folio, request).i(io.reactivex.rxjava3.schedulers.Schedulers.io()), completeFuelTransaction.handler);
            break;

        case 2: // '\002'
            source = RxUtils.handleErrors(completeWalletTransaction.opetService.completeSolraTiaPointPayment(folio, request).i(io.reactivex.rxjava3.schedulers.Schedulers.io()), completeWalletTransaction.handler);
            break;

        case 3: // '\003'
            // Ordinals 3 and 4 go to different calls here, completeSolraTiaProductPayment and
            // confirmSolraTiaProductPayment, whereas validate and cancel send both to a single
            // product call.
            source = RxUtils.handleErrors(completeLoyaltyTransaction.service.completeSolraTiaProductPayment(folio, request).i(io.reactivex.rxjava3.schedulers.Schedulers.io()), completeLoyaltyTransaction.handler);
            break;

        case 4: // '\004'
            source = RxUtils.handleErrors(completeAppTransaction.apiService.confirmSolraTiaProductPayment(folio, request).i(io.reactivex.rxjava3.schedulers.Schedulers.io()), completeAppTransaction.handler);
            break;
        }
        io.reactivex.rxjava3.core.Scheduler scheduler = io.reactivex.rxjava3.schedulers.Schedulers.io();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(scheduler, "io(...)");
        // Outcomes arrive on getCompleteSubject(): failures through CompleteErrorAction and
        // results through CompleteResponseAction.
        io.reactivex.rxjava3.disposables.Disposable disposable = kw.a_2.b(bindLifecycle(source, scheduler).f(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()), new CompleteErrorAction(), new CompleteResponseAction());
        wv.a_2 compositeDisposable = disposables;
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(compositeDisposable, "compositeDisposable");
        compositeDisposable.d(disposable);
    }

    /**
     * Loads the fuel or market transaction trx to pay and reports it on the fuel subject. The
     * other types arrive with their transaction, so nothing is loaded for them.
     */
    public final void fetchTransaction(ItemType paymentType, String trx)
    {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(paymentType, "paymentType");
        vv.i_2 source;
        switch (paymentType.ordinal())
        {
        case 0:
            source = RxUtils.handleErrors(initMarketTransaction.apiService.initMarketPayment(trx).i(io.reactivex.rxjava3.schedulers.Schedulers.io()), initMarketTransaction.handler);
            break;

        case 1:
            source = RxUtils.handleErrors(initFuelTransaction.apiService.initZalsaVik(trx).i(io.reactivex.rxjava3.schedulers.Schedulers.io()), initFuelTransaction.handler);
            break;

        // Returning here emits nothing and creates no Disposable, so observers of the fuel subject
        // get no state for ordinals other than 0 and 1.
        default:
            return;
        }
        // FuelResponseHandler receives paymentType, so the record it builds is made for the type
        // that was loaded.
        io.reactivex.rxjava3.disposables.Disposable disposable = kw.a_2.b(bindLifecycle(source, io.reactivex.rxjava3.schedulers.Schedulers.io()).f(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()), new FuelErrorHandler(this), new FuelResponseHandler(paymentType, this));
        disposables.d(disposable);
    }

    /**
     * Asks the server whether trx can still be paid; the outcome goes to the validate subject.
     * The routing follows the same ItemType order as completeTransaction.
     */
    public final void validateTransaction(ItemType paymentType, String trx)
    {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(paymentType, "paymentType");
        // This is the field, not the method; every branch below uses its one apiService.
        api.ApiService service = validateTransaction.apiService;
        vv.i_2 request;
        switch (paymentType.ordinal())
        {
        case 0:
            request = service.validateMarketPayment(trx);
            break;

        case 1:
            request = service.validateZalsaVik(trx);
            break;

        case 2:
            request = service.validateSolraTiaPointPayment(trx);
            break;

        // Ordinals 3 and 4 share the product validation; default covers every ordinal from 5 up.
        case 3:
        case 4:
            request = service.validateSolraTiaProductPayment(trx);
            break;

        default:
            request = service.validateTaldeTecPayment(trx);
            break;
        }
        // Unlike completeTransaction, one handler wraps the call for every type.
        vv.i_2 source = RxUtils.handleErrors(request.i(io.reactivex.rxjava3.schedulers.Schedulers.io()), validateTransaction.handler);
        io.reactivex.rxjava3.disposables.Disposable disposable = kw.a_2.b(bindLifecycle(source, io.reactivex.rxjava3.schedulers.Schedulers.io()).f(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()), new ValidateErrorHandler(this), new ValidateResponseHandler(this));
        disposables.d(disposable);
    }

    /**
     * Cancels trx with reason; request (or an empty body) is sent as the force-cancel body. The
     * reason is reported on cancelReasonSubject whether the call succeeds or fails.
     */
    public final void cancelTransaction(ItemType paymentType, String trx, CancelTransactionReason reason, Object request)
    {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(paymentType, "paymentType");
        // A null request becomes a new empty HashMap, so the service call never receives null as
        // its body.
        Object body = request != null ? request : new java.util.HashMap<String, String>();
        vv.i_2 call;
        switch (paymentType.ordinal())
        {
        case 0:
            call = cancelMarketTransaction.apiService.cancelMarketPayment(trx, reason, body);
            break;

        case 1:
            call = cancelFuelTransaction.apiService.cancelZalsaVik(trx, reason, body);
            break;

        case 2:
            call = cancelWalletTransaction.opetService.cancelSolraTiaPointPayment(trx, reason, body);
            break;

        case 3:
        case 4:
            call = cancelAppTransaction.apiService.cancelSolraTiaProductPayment(trx, reason, body);
            break;

        default:
            call = cancelDefaultTransaction.opetService.cancelTaldeTecPayment(trx, reason, body);
            break;
        }
        // Every branch is wrapped with cancelTransactionWithReason.handler, whichever source
        // issued the call.
        vv.i_2 source = RxUtils.handleErrors(call.i(io.reactivex.rxjava3.schedulers.Schedulers.io()), cancelTransactionWithReason.handler);
        // Both callbacks emit the same reason, so the emitted value alone does not show whether
        // the cancel succeeded.
        io.reactivex.rxjava3.disposables.Disposable disposable = kw.a_2.b(bindLifecycle(source, io.reactivex.rxjava3.schedulers.Schedulers.io()).f(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()), new CancelReasonErrorHandler(this, reason), new CancelReasonResponseHandler(this, reason));
        disposables.d(disposable);
    }

    /** Ends the progress shown while a MasterPass step ran. */
    public final void resetState()
    {
        // Delegates to the inherited emitInitial; this method clears none of the ow.c_2 fields
        // declared in this class.
        emitInitial();
    }

    public final ow.c_2<CompleteTransactionState> getCompleteSubject()
    {
        // The first call runs CompleteSubjectFactory through the lazy; the cast is unchecked, so
        // its type argument is not verified at run time.
        Object obj = completeSubject.getValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(obj, "getValue(...)");
        return (ow.c_2)obj;
    }

    public final ow.c_2<FuelTransactionState> getFuelSubject()
    {
        // The first call runs FuelSubjectFactory; FuelErrorHandler and FuelResponseHandler emit
        // through this getter.
        Object obj = fuelSubject.getValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(obj, "getValue(...)");
        return (ow.c_2)obj;
    }

    public final ow.c_2<ValidateTransactionState> getValidateSubject()
    {
        // The first call runs ValidateSubjectFactory; both validate handlers emit through this
        // getter.
        Object obj = validateSubject.getValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(obj, "getValue(...)");
        return (ow.c_2)obj;
    }

    /**
     * As an inner class, each instance is bound to the view model that created it and reaches that
     * view model's getCompleteSubject.
     */
    final class CompleteErrorAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
        @Override
        public final Object invoke(Object arg) {
            Throwable throwable = (Throwable) arg;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(throwable, "it");
            // Mask 2 keeps the throwable and nulls errorResponse.
            getCompleteSubject().onNext(new CompleteTransactionState.Error(throwable, null, 2));
            return kotlin.Unit.INSTANCE;
        }

        CompleteErrorAction() {
            super(1);
        }
    }

    class CompleteResponseAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
        @Override
        public final Object invoke(Object arg) {
            qz.y_2 completeTransactionResponse = (qz.y_2) arg;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(completeTransactionResponse, "completeTransactionResponse");
            // 204, or a body with a status within 200..400, counts as success.
            int code = completeTransactionResponse.a.d;
            // When b is null only 204 succeeds; for example, code 200 with a null b takes the
            // error branch.
            boolean isSuccess = code == 204 || (completeTransactionResponse.b != null ? (200 <= completeTransactionResponse.a.d && completeTransactionResponse.a.d <= new kotlin.ranges.IntRange(200, 400).getLast()) : false);
            if (isSuccess) {
                getCompleteSubject().onNext(CompleteTransactionState.Success.INSTANCE);
            } else {
                ow.c_2<CompleteTransactionState> subject = getCompleteSubject();
                // The anonymous TypeToken subclass captures ErrorResponse as the Gson target type;
                // a new token and a new Gson are built on each failure.
                Type errorResponseParserType = new com.google.gson.reflect.TypeToken<ErrorResponse>() {}.getType();
                Gson errorResponseParser = new Gson();
                dy.d0_2 responseBody = completeTransactionResponse.c;
                // When c is null the Error has no parsed response; malformed JSON from f() makes
                // Gson throw JsonSyntaxException, which is not caught here.
                ErrorResponse errorResponse = responseBody != null ? (ErrorResponse) errorResponseParser.fromJson(responseBody.f(), errorResponseParserType) : null;
                // Mask 1 nulls the throwable, so this Error carries only the parsed response.
                subject.onNext(new CompleteTransactionState.Error(null, errorResponse, 1));
            }
            return kotlin.Unit.INSTANCE;
        }

        CompleteResponseAction() {
            super(1);
        }
    }

    /**
     * Wraps a failure of the IVR request in IvrState.Error, keeping the original throwable.
     */
    final class ErrorAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
        @Override
        public final Object invoke(Object arg) {
            Throwable throwable = (Throwable) arg;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(throwable, "it");
            TransactionViewModel.this.ivrSubject.onNext(new IvrState.Error(throwable));
            return kotlin.Unit.INSTANCE;
        }

        ErrorAction() {
            super(1);
        }
    }

    class ResponseAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
        @Override
        public final Object invoke(Object arg) {
            qz.y_2 response = (qz.y_2) arg;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(response, "response");
            // 204, or a body with a status within 200..400, counts as success.
            int code = response.a.d;
            boolean isSuccess = code == 204 || (response.b != null ? (200 <= response.a.d && response.a.d <= new kotlin.ranges.IntRange(200, 400).getLast()) : false);
            if (isSuccess) {
                TransactionViewModel.this.ivrSubject.onNext(new IvrState.Success());
            } else {
                // Each non-success result carries a new IllegalStateException; because Throwable
                // compares by identity, two such Error states never compare equal.
                TransactionViewModel.this.ivrSubject.onNext(new IvrState.Error(new IllegalStateException("IVR is failed.")));
            }
            return kotlin.Unit.INSTANCE;
        }

        ResponseAction() {
            super(1);
        }
    }

    /**
     * Outcome of requestIvr, delivered on ivrSubject.
     */
    public abstract static class IvrState {
        public static final class Error extends IvrState {
            public final Throwable throwable;

            public Error(Throwable throwable) {
                this.throwable = throwable;
            }

            public Error() {
                this(null);
            }

            public final String toString() {
                return "ERROR(t=" + this.throwable + ')';
            }

            public final int hashCode() {
                Throwable t = this.throwable;
                return t == null ? 0 : t.hashCode();
            }

            public final boolean equals(Object other) {
                if (this == other) return true;
                if (!(other instanceof Error)) return false;
                Error error = (Error) other;
                return kotlin.jvm.internal.Intrinsics.areEqual(this.throwable, error.throwable);
            }
        }

        /**
         * isSuccessful is always true, so every Success equals every other Success and hashes to
         * 1.
         */
        public static final class Success extends IvrState {
            public final boolean isSuccessful = true;

            public final String toString() {
                return "SUCCESS(ivr=" + this.isSuccessful + ')';
            }

            public final int hashCode() {
                return (this.isSuccessful ? 1 : 0);
            }

            public final boolean equals(Object other) {
                if (this == other) return true;
                if (!(other instanceof Success)) return false;
                Success success = (Success) other;
                return this.isSuccessful == success.isSuccessful;
            }
        }
    }

    /**
     * Outcome of completeTransaction on the complete subject; Success has no fields and the code
     * here emits only its INSTANCE.
     */
    public abstract static class CompleteTransactionState {
        public static final class Success extends CompleteTransactionState {
            /**
             * Success has no equals override and compares by identity, which holds as long as only
             * INSTANCE is emitted.
             */
            public static final Success INSTANCE = new Success();
        }

        public static final class Error extends CompleteTransactionState {
            public final ErrorResponse errorResponse;
            public final Throwable throwable;

            // Bit 1 of defaultsMask nulls the throwable, bit 2 the error response.
            public Error(Throwable throwable, ErrorResponse errorResponse, int defaultsMask) {
                this.throwable = (defaultsMask & 1) != 0 ? null : throwable;
                this.errorResponse = (defaultsMask & 2) != 0 ? null : errorResponse;
            }

            public Error() {
                this(null, null, 3);
            }

            public final String toString() {
                return "ERROR(t=" + this.throwable + ", errorResponse=" + this.errorResponse + ')';
            }

            public final int hashCode() {
                Throwable t = this.throwable;
                // Example: a throwable hash of 2 and an errorResponse hash of 9 give 2 * 31 + 9 =
                // 71, the same formula as FuelTransactionState.Error.
                int thisHash = (t == null ? 0 : t.hashCode()) * 31;
                ErrorResponse response = this.errorResponse;
                return thisHash + (response != null ? response.hashCode() : 0);
            }

            public final boolean equals(Object other) {
                if (this == other) return true;
                if (!(other instanceof Error)) return false;
                Error error = (Error) other;
                return kotlin.jvm.internal.Intrinsics.areEqual(this.throwable, error.throwable)
                        && kotlin.jvm.internal.Intrinsics.areEqual(this.errorResponse, error.errorResponse);
            }
        }
    }

    /**
     * Same shape as CompleteTransactionState, for validateTransaction results on the validate
     * subject; ValidateErrorHandler and ValidateResponseHandler build its values.
     */
    public abstract static class ValidateTransactionState {
        public static final class Success extends ValidateTransactionState {
            public static final Success INSTANCE = new Success();
        }

        public static final class Error extends ValidateTransactionState {
            public final ErrorResponse errorResponse;
            public final Throwable throwable;

            // Bit 1 of defaultsMask nulls the throwable, bit 2 the error response.
            public Error(Throwable throwable, ErrorResponse errorResponse, int defaultsMask) {
                this.throwable = (defaultsMask & 1) != 0 ? null : throwable;
                this.errorResponse = (defaultsMask & 2) != 0 ? null : errorResponse;
            }

            public Error() {
                this(null, null, 3);
            }

            public final String toString() {
                return "ERROR(t=" + this.throwable + ", errorResponse=" + this.errorResponse + ')';
            }

            public final int hashCode() {
                Throwable t = this.throwable;
                // Example: a null throwable with an errorResponse hash of 9 gives 0 * 31 + 9 = 9.
                int thisHash = (t == null ? 0 : t.hashCode()) * 31;
                ErrorResponse response = this.errorResponse;
                return thisHash + (response != null ? response.hashCode() : 0);
            }

            public final boolean equals(Object other) {
                if (this == other) return true;
                if (!(other instanceof Error)) return false;
                Error error = (Error) other;
                return kotlin.jvm.internal.Intrinsics.areEqual(this.throwable, error.throwable)
                        && kotlin.jvm.internal.Intrinsics.areEqual(this.errorResponse, error.errorResponse);
            }
        }
    }
}
