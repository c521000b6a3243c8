/*
 * Base view model for MasterPass card flows. It picks a backend token request by payment type,
 * turns a successful token into a shared MasterPassClient session, and hands the token to a
 * TokenCallback that drives the client. Session, last token, cached cards and last state are
 * static, so every instance and the callback classes read and replace the same values. A token
 * must arrive through requestPaymentToken or beginMasterPassPayment before linkCard, resendOtp or
 * generatePaymentToken$default do anything, since each skips its client call while the session or
 * token is null. Outcomes reach the screen through five subjects, each created lazily on first
 * use.
 */
package app.masterpass.addcard;

import android.content.Context;

import androidx.fragment.app.y0_2;

import masterpass.card.model.MasterPassItem;
import app.masterpass.MasterPassAddApi;
import app.masterpass.MasterPassInfoApi;
import app.masterpass.MasterPassListApi;

import cardtek.masterpass.data.MasterPassCard;

import kotlin.jvm.internal.Intrinsics;

import com.dratelix.data.model.ErrorResponse;
import com.dratelix.data.model.GeneratePaymentTokenResponse;
import com.norsavio.core.platform.StatefulViewModel;

import disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import app.remote.IvrRequester;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.LazyKt;
import app.localization.AppLocalization;
import app.masterpass2.CheckMasterPassHandler;
import app.masterpass2.MasterPassCallback;
import app.masterpass2.MasterPassClient;
import app.masterpass2.MasterPassFailModel;
import app.masterpass2.MasterPassStatus;
import app.masterpass2.MasterPassSuccess;
import app.masterpass2.OtpType;
import app.masterpass2.TokenCallback;
import app.imageloading.StringResources;
import com.norsavio.R;
import app.retrofit.Resource;
import app.data.legacy.AuthorizedDataSourceAlt;
import app.data.legacy.AuthorizedDataSourceVariant;
import io.reactivex.rxjava3.core.Scheduler;
import rx.Single;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;
import util.RxUtils;
import subjects.Subject;
import app.evroren.RxSubscribers;
import app.transaction.ItemType;

import java.util.ArrayList;

/**
 * The generator fields and context are public with no defaults. The generator for the chosen
 * payment type must be set before requestPaymentToken, or that call throws.
 */
public abstract class AddCardViewModel extends StatefulViewModel {

    /**
     * This is the last successful token response, written in PaymentTokenHandler.
     * generatePaymentToken$default reads its user token from here.
     */
    public static GeneratePaymentTokenResponse lastPaymentToken;
    /**
     * A new MasterPassClient replaces this on each successful token response. The token callbacks,
     * linkCard, resendOtp, beginMasterPassPayment and MasterPassLanguageSetter read it, and each
     * skips its work while it is null.
     */
    public static MasterPassClient masterPassSession;
    public static boolean sessionReady = false;
    /**
     * Holds the last card list mapped by CardListCallback. The SuccessResult it emits carries this
     * same list instance.
     */
    public static ArrayList<MasterPassItem> cachedCards;
    /**
     * Written only by updateMasterPassState, and no shown code emits it on a subject.
     */
    public static MasterPassState masterPassState;

    /**
     * Each subject is built on first access by its factory. Kotlin's lazy runs the factory at most
     * once per holder, even when the first calls happen at the same time.
     */
    public final Lazy resultSubjectHolder = LazyKt.lazy(ResultSubjectFactory.INSTANCE);
    public final Lazy masterPassSubjectHolder = LazyKt.lazy(MasterPassSubjectFactory.INSTANCE);
    public final Lazy linkSubjectHolder = LazyKt.lazy(LinkSubjectFactory.INSTANCE);
    public final Lazy eventSubjectHolder = LazyKt.lazy(EventSubjectFactory.INSTANCE);
    public final Lazy updateSubjectHolder = LazyKt.lazy(UpdateSubjectFactory.INSTANCE);

    /**
     * There is one token source per payment-type branch in requestPaymentToken. An unset one
     * throws there with its property name in the message.
     */
    public AuthorizedDataSourceAlt pointTokenGenerator;
    public AuthorizedDataSourceAlt productTokenGenerator;

    public AuthorizedDataSourceVariant packageTokenGenerator;
    public IvrRequester taldeTecTokenGenerator;

    public MasterPassInfoApi fuelTokenGenerator;
    public MasterPassAddApi walletTokenGenerator;
    public MasterPassListApi marketTokenGenerator;
    /**
     * Passed to each new MasterPassClient created in PaymentTokenHandler.
     */
    public Context context;

    /**
     * Sends the MasterPass user update for the last payment token. The userToken, mask and
     * marker arguments are not read. The token comes from lastPaymentToken. Nothing happens if
     * there is no token response yet, if it has no user token, or if there is no session.
     */
    public static void generatePaymentToken$default(AddCardViewModel addCardViewModel, String userToken, int mask, Object marker) {
        GeneratePaymentTokenResponse paymentToken = lastPaymentToken;
        if (paymentToken != null) {
            String newToken = paymentToken.getUserToken();
            if (newToken != null) {
                MasterPassClient masterPassClient = masterPassSession;
                if (masterPassClient != null) {
                    // Sends the user token from the token response, not the session's own
                    // userToken field, and skips the setMsisdn step the other client calls take.
                    masterPassClient.sendUserUpdate(newToken);
                }
            }
        }
    }

    /**
     * Links the card using the session's last token, its user token and its linkCardListener.
     * emitActive runs whether or not a session exists.
     */
    public final void linkCard() {
        MasterPassClient masterPassClient = masterPassSession;
        if (masterPassClient != null) {
            // Re-applies the session's own msisdn before the call. Every client call in this
            // package does the same, except sendUserUpdate.
            masterPassClient.setMsisdn(masterPassClient.msisdn);
            masterPassClient.linkCardToClient(masterPassClient.getLastToken(), masterPassClient.userToken, masterPassClient.linkCardListener);
        }
        emitActive();
    }

    /**
     * Without a session, nothing is sent and nothing is emitted on the event subject.
     */
    public final void resendOtp() {
        MasterPassClient masterPassClient = masterPassSession;
        if (masterPassClient != null) {
            // This replaces the session's transactionCallback. Any callback set earlier, such as
            // CardRegisterCallback or PurchaseResultCallback, gets no further results until
            // another caller sets it again.
            masterPassClient.transactionCallback = new MasterPassCallback() {
                @Override
                public void onVerifyUser(OtpType otpType) {
                    // An OTP request after a resend is also reported as ResendDoneState, the same
                    // as onSuccess.
                    getEventSubject().onNext(ResendState.ResendDoneState.INSTANCE);
                }

                // The client's onSuccess delivers a MasterPassSuccess and is treated as the finished
                // resend.
                @Override
                public void onSuccess(MasterPassSuccess masterPassSuccess) {
                    getEventSubject().onNext(ResendState.ResendDoneState.INSTANCE);
                }

                @Override
                public void onFailure(MasterPassFailModel masterPassFailModel) {
                    // Any failure becomes a ResendErrorState holding a fixed exception. The fail
                    // model's code and message are not passed on.
                    getEventSubject().onNext(new ResendState.ResendErrorState(new IllegalStateException("Fail for resend otp master pass method")));
                }
            };
            masterPassClient.setMsisdn(masterPassClient.msisdn);
            // The resend uses only the user token, not the last payment token.
            masterPassClient.resendOtp(masterPassClient.userToken, masterPassClient.resendOtpListener);
        }
    }

    //MasterPass Token üretimi
    public final void requestPaymentToken(ItemType itemType, String str, TokenCallback tokenCallback) {
        // Holds the chosen request after RxUtils.toResource converts it along with that
        // generator's scheduler or authManager. Every branch below either assigns it or throws.
        vv.i_2 masterPassToken;
        // A null id is sent as an empty string to every generator except the wallet one, which
        // takes no id.
        if (str == null) {
            str = "";
        }
        // Each payment type ordinal has its own token generator; unmatched ordinals use the package one.
        switch (itemType.ordinal()) {

            case 0: {
                MasterPassListApi marketGenerator = marketTokenGenerator;
                if (marketGenerator == null) {
                    // throwUninitializedPropertyAccessException always throws, so the throw null
                    // after it never runs. The same pattern guards each branch.
                    Intrinsics.throwUninitializedPropertyAccessException("generateMarketPaymentMasterPassToken");
                    throw null;
                }
                masterPassToken = RxUtils.toResource(marketGenerator.service.generateMarketToken(str).subscribeOn(Schedulers.io()), marketGenerator.scheduler);
                break;
            }

            case 1: {
                MasterPassInfoApi fuelGenerator = fuelTokenGenerator;
                if (fuelGenerator == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("generateZalsaVikMasterPassToken");
                    throw null;
                }
                masterPassToken = RxUtils.toResource(fuelGenerator.service.generateZalsaVikToken(str).subscribeOn(Schedulers.io()), fuelGenerator.scheduler);
                break;
            }

            case 2: {
                AuthorizedDataSourceAlt pointGenerator = pointTokenGenerator;
                if (pointGenerator == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("generatePointPaymentMasterPassToken");
                    throw null;
                }
                masterPassToken = RxUtils.toResource(pointGenerator.opetService.generateSolraTiaPointToken(str).subscribeOn(Schedulers.io()), pointGenerator.authManager);
                break;
            }

            case 3: {
                AuthorizedDataSourceAlt productGenerator = productTokenGenerator;
                if (productGenerator == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("generateProductPaymentMasterPassToken");
                    throw null;
                }
                masterPassToken = RxUtils.toResource(productGenerator.opetService.generateSolraTiaProductToken(str).subscribeOn(Schedulers.io()), productGenerator.authManager);
                break;
            }

            case 5: {
                IvrRequester taldeTecGenerator = taldeTecTokenGenerator;
                if (taldeTecGenerator == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("generateTaldeTecPaymentMasterPassToken");
                    throw null;
                }
                masterPassToken = RxUtils.toResource(taldeTecGenerator.service.generateTaldeTecToken(str).subscribeOn(Schedulers.io()), taldeTecGenerator.authManager);
                break;
            }

            case 6: {
                MasterPassAddApi walletGenerator = walletTokenGenerator;
                if (walletGenerator == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("generateWalletMasterPassToken");
                    throw null;
                }
                // The wallet request takes no id, so str is not sent in this branch.
                masterPassToken = RxUtils.toResource(walletGenerator.service.generateWalletToken().subscribeOn(Schedulers.io()), walletGenerator.scheduler);
                break;
            }

            // This is reached for ordinal 4 and for any ordinal above 6. For example, ordinal 4
            // requests generateSolraTiaProductPaymentToken, the same as ordinal 9 would.
            default: {
                AuthorizedDataSourceVariant packageGenerator = packageTokenGenerator;
                if (packageGenerator == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("generatePackagePaymentMasterPassToken");
                    throw null;
                }
                masterPassToken = RxUtils.toResource(packageGenerator.opetService.generateSolraTiaProductPaymentToken(str).subscribeOn(Schedulers.io()), packageGenerator.authManager);
                break;
            }
        }

        // Results are observed on the Android main thread, so PaymentTokenHandler and every
        // TokenCallback method run there. ioScheduler is only handed to bindLifecycle.
        Scheduler ioScheduler = Schedulers.io();
        Intrinsics.checkNotNullExpressionValue(ioScheduler, "io(...)");
        // A failed request reaches tokenCallback.onTokenFailed before ErrorLogAction.
        Disposable mpConnection = RxSubscribers.subscribeSingle(
                bindLifecycle(masterPassToken, ioScheduler).observeOn(AndroidSchedulers.mainThread()).doOnError(error -> tokenCallback.onTokenFailed((Throwable) error)),
                ErrorLogAction.INSTANCE,
                new PaymentTokenHandler(tokenCallback));

        // The subscription is kept in compositeDisposable with the view model's other
        // subscriptions. checkNotNull throws NullPointerException if that container is null.
        CompositeDisposable disposables = compositeDisposable;
        Intrinsics.checkNotNull(disposables, "compositeDisposable");
        disposables.add(mpConnection);
    }

    /**
     * Fetches a payment token for the given type and item. It then runs checkMasterPass with the
     * session's last token and user token, so status results reach CardListCallback and the result
     * subject.
     */
    public final void beginMasterPassPayment(ItemType paymentType, String itemId) {
        Intrinsics.checkNotNullParameter(paymentType, "paymentType");
        requestPaymentToken(paymentType, itemId, new TokenCallback() {
            @Override
            public void onTokenGenerated(GeneratePaymentTokenResponse tokenResponse) {
                CardListCallback cardListCallback = new CardListCallback(AddCardViewModel.this);
                MasterPassClient masterPassClient = masterPassSession;
                if (masterPassClient != null) {
                    CheckMasterPassHandler mpHandler = masterPassClient.checkMasterPassListener;
                    // Only statusCallback is replaced. A transactionCallback set earlier stays in
                    // place.
                    masterPassClient.statusCallback = cardListCallback;
                    masterPassClient.setMsisdn(masterPassClient.msisdn);
                    masterPassClient.checkMasterPass(masterPassClient.getLastToken(), masterPassClient.userToken, mpHandler);
                }
            }

            @Override
            public void onTokenFailed(Throwable cause) {
                // The ErrorResponse has no code and carries the generic error title, while
                // AddCardTokenCallback's failure path uses the generic message.
                getResultSubject().onNext(new AddCardResult.ErrorResult(cause, new ErrorResponse(null, StringResources.getString(R.string.error_api_generic_title))));
            }
        });
    }

    /**
     * Handles the token response. An unsuccessful one goes to the callback's onTokenFailed, and a
     * null body is ignored, so onTokenGenerated runs only for a successful response with a body.
     */
    private final class PaymentTokenHandler extends Lambda implements Function1 {
        final TokenCallback callback;

        PaymentTokenHandler(TokenCallback callback) {
            super(1);
            this.callback = callback;
        }

        @Override
        public Object invoke(Object obj) {
            Resource resource = (Resource) obj;
            // A null Resource throws here before any callback runs.
            Intrinsics.checkNotNullParameter(resource, "masterPassToken");
            if (resource.isSuccessful()) {
                GeneratePaymentTokenResponse response = (GeneratePaymentTokenResponse) resource.body;
                if (response != null) {
                    emitActive();
                    // This replaces any earlier session. The session must be set before
                    // callback.onTokenGenerated below, because each TokenCallback reads
                    // masterPassSession rather than the response.
                    masterPassSession = new MasterPassClient(context, response.getMsisdn(), response);
                    // Each successful token adds another locale subscription that sets the
                    // MasterPass language, with LocalChangeErrorLogger handling errors. It is
                    // subscribed after the session exists because MasterPassLanguageSetter does
                    // nothing while masterPassSession is null.
                    Disposable languageConnection = RxSubscribers.subscribeWithDefaults(AppLocalization.companion.getLocaleSubject().subscribeOn(Schedulers.io()), LocalChangeErrorLogger.INSTANCE, MasterPassLanguageSetter.INSTANCE, 2);
                    CompositeDisposable disposables = compositeDisposable;
                    Intrinsics.checkNotNull(disposables, "compositeDisposable");
                    disposables.add(languageConnection);
                    lastPaymentToken = response;
                    MasterPassClient masterPassClient = masterPassSession;
                    if (masterPassClient != null) {
                        // The new client gets the token string, which the callbacks later pass to
                        // it through getLastToken.
                        masterPassClient.setLastToken(response.getToken());
                    }
                    callback.onTokenGenerated(response);
                }
            }
            // Only an unsuccessful Resource calls onTokenFailed here. Errors thrown by the stream
            // reach onTokenFailed through doOnError instead.
            if (!resource.isSuccessful()) {
                callback.onTokenFailed(new IllegalStateException("Payment token request failed: " + resource));
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * Bit 1 of mask drops successModel and bit 2 drops failModel before the state is chosen. For
     * example, mask 3 stores ErrorState(null, null), and mask 0 with a success model stores
     * SuccessState even when a fail model is also given. addCardViewModel and marker are not read.
     */
    public static void updateMasterPassState(AddCardViewModel addCardViewModel, MasterPassSuccess successModel, MasterPassFailModel failModel, int mask, Object marker) {
        if ((mask & 1) != 0) {
            successModel = null;
        }
        if ((mask & 2) != 0) {
            failModel = null;
        }

        if (successModel != null) {
            masterPassState = new MasterPassState.SuccessState(successModel);
        } else {
            masterPassState = new MasterPassState.ErrorState(null, failModel);
        }
    }

    /**
     * Reads only the view model. It starts beginMasterPassPayment with ItemType.NONE and a null
     * id, which requestPaymentToken turns into an empty string.
     */
    public static void beginDefaultPayment(AddCardViewModel addCardViewModel, ItemType itemType, String str, int mask, Object marker) {
        addCardViewModel.beginMasterPassPayment(ItemType.NONE, null);
    }

    /**
     * Casts the lazily built subject. AddCardTokenCallback and CardRegisterCallback publish
     * registration and token-failure states here.
     */
    public final Subject<MasterPassState> getMasterPassSubject() {
        Subject c2;
        Object value = this.masterPassSubjectHolder.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        c2 = (Subject) value;
        return c2;
    }

    /**
     * Carries CardListCallback's results and the token-failure ErrorResult from
     * beginMasterPassPayment.
     */
    public final Subject<AddCardResult> getResultSubject() {
        Subject c2;
        Object value = this.resultSubjectHolder.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        c2 = (Subject) value;
        return c2;
    }

    /**
     * PurchaseResultCallback publishes purchase states here.
     */
    public final Subject<MasterPassState> getUpdateSubject() {
        Subject c2;
        Object value = this.updateSubjectHolder.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        c2 = (Subject) value;
        return c2;
    }

    public final Subject<MasterPassState> getLinkSubject() {
        Subject c2;
        Object value = this.linkSubjectHolder.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        c2 = (Subject) value;
        return c2;
    }

    /**
     * resendOtp's callback publishes ResendState values here.
     */
    public final Subject<ResendState> getEventSubject() {
        Subject c2;
        Object value = this.eventSubjectHolder.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        c2 = (Subject) value;
        return c2;
    }

    /**
     * Outcomes of resendOtp, emitted on the event subject.
     */
    public abstract static class ResendState {

        public static final class ResendErrorState extends ResendState {
            public final Throwable cause;
            public final ErrorResponse errorResponse;

            /**
             * Both fields are null, so this equals any other ResendErrorState whose fields are
             * both null.
             */
            public ResendErrorState() {
                this.cause = null;
                this.errorResponse = null;
            }

            public ResendErrorState(Throwable th) {
                this.cause = th;
                this.errorResponse = null;
            }

            @Override
            public String toString() {
                return "ERROR(t=" + cause + ", errorResponse=" + errorResponse + ')';
            }

            /**
             * The hash is 31 times the hash of cause plus the hash of errorResponse, with 0 for
             * null. For example, both null gives 0, which matches equals comparing both fields.
             */
            @Override
            public int hashCode() {
                Throwable th = cause;
                int i = th == null ? 0 : th.hashCode();
                return i * 31 + (errorResponse == null ? 0 : errorResponse.hashCode());
            }

            @Override
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof ResendErrorState)) {
                    return false;
                }
                ResendErrorState resendErrorState = (ResendErrorState) obj;
                if (!Intrinsics.areEqual(cause, resendErrorState.cause)) {
                    return false;
                }
                return Intrinsics.areEqual(errorResponse, resendErrorState.errorResponse);
            }
        }

        public static final class ResendDoneState extends ResendState {
            /**
             * This is a single shared instance with no equals override, so comparisons are by
             * identity.
             */
            public static final ResendDoneState INSTANCE = new ResendDoneState();
        }
    }

    /**
     * Results published on the result subject by CardListCallback, or an ErrorResult when the
     * token request of beginMasterPassPayment fails.
     */
    public abstract static class AddCardResult {
        public static final class ErrorResult extends AddCardResult {
            public final Throwable cause;
            public final ErrorResponse errorResponse;

            @Override
            public String toString() {
                StringBuilder sb = new StringBuilder();
                sb.append("ERROR(t=");
                sb.append(cause);
                sb.append(", errorResponse=");
                return y0_2.g(sb, errorResponse, ')');
            }

            @Override
            public int hashCode() {
                Throwable th;
                int i;
                th = cause;
                if (th == null) {
                    i = 0;
                } else {
                    i = th.hashCode();
                }
                return i * 31 + (errorResponse == null ? 0 : errorResponse.hashCode());
            }

            @Override
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof ErrorResult)) {
                    return false;
                }
                ErrorResult errorResult = (ErrorResult) obj;
                if (!Intrinsics.areEqual(cause, errorResult.cause)) {
                    return false;
                }
                return Intrinsics.areEqual(errorResponse, errorResult.errorResponse);
            }

            public ErrorResult(Throwable th, ErrorResponse errorResponse) {
                this.cause = th;
                this.errorResponse = errorResponse;
            }

            /**
             * Both fields are null.
             */
            public ErrorResult() {
                this(null, null);
            }

        }

        /**
         * Emitted by CardListCallback.onLinkCardStatus.
         */
        public static final class LinkingResult extends AddCardResult {
            public final MasterPassStatus linkResult;

            @Override
            public String toString() {
                return "LINKING(linkResult=" + linkResult + ')';
            }

            /**
             * linkResult must be non-null here, because hashCode calls it directly. equals handles
             * null.
             */
            @Override
            public int hashCode() {
                return linkResult.hashCode();
            }

            @Override
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof LinkingResult)) {
                    return false;
                }
                return Intrinsics.areEqual(linkResult, ((LinkingResult) obj).linkResult);
            }

            public LinkingResult(MasterPassStatus masterPassStatus) {
                this.linkResult = masterPassStatus;
            }
        }

        /**
         * Holds the list instance passed in. When CardListCallback emits it, that list is also
         * cachedCards.
         */
        public static final class SuccessResult extends AddCardResult {
            public final ArrayList<MasterPassItem> cards;

            @Override
            public String toString() {
                return "SUCCESS(masterPassCard=" + cards + ')';
            }

            @Override
            public int hashCode() {
                ArrayList<MasterPassItem> arrayList = cards;
                // A null list hashes to 0.
                if (arrayList == null) {
                    return 0;
                }
                return arrayList.hashCode();
            }

            @Override
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof SuccessResult)) {
                    return false;
                }
                return Intrinsics.areEqual(cards, ((SuccessResult) obj).cards);
            }

            public SuccessResult(ArrayList<MasterPassItem> arrayList) {
                this.cards = arrayList;
            }
        }

        /**
         * Emitted by CardListCallback.onVerifyUser. updateResult must be non-null for hashCode.
         */
        public static final class UpdateUserResult extends AddCardResult {
            public final MasterPassStatus updateResult;

            @Override
            public String toString() {
                return "UPDATEUSER(updateResult=" + updateResult + ')';
            }

            @Override
            public int hashCode() {
                return updateResult.hashCode();
            }

            @Override
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof UpdateUserResult)) {
                    return false;
                }
                return Intrinsics.areEqual(updateResult, ((UpdateUserResult) obj).updateResult);
            }

            public UpdateUserResult(MasterPassStatus masterPassStatus) {
                this.updateResult = masterPassStatus;
            }
        }
    }

    /**
     * Maps each MasterPassCard to MasterPassItem(maskedPan, name, cardStatus) in order, and a null
     * list gives an empty one. addCardViewModel is not read. The unchecked cast means an element
     * of another type throws ClassCastException in the loop. A card with a null masked PAN, name
     * or status throws NullPointerException from checkNotNull, so no list is returned.
     */
    public static final ArrayList<MasterPassItem> toMasterPassItems(AddCardViewModel addCardViewModel, ArrayList arrayList) {
        ArrayList<MasterPassItem> arrayList2 = new ArrayList<>();
        if (arrayList != null) {
            for (MasterPassCard masterPassCard : (ArrayList<MasterPassCard>) arrayList) {
                String name = masterPassCard.getName();
                String maskedPan = masterPassCard.getMaskedPan();
                String cardStatus = masterPassCard.getCardStatus();
                Intrinsics.checkNotNull(maskedPan);
                Intrinsics.checkNotNull(name);
                Intrinsics.checkNotNull(cardStatus);
                arrayList2.add(new MasterPassItem(maskedPan, name, cardStatus));
            }
        }
        return arrayList2;
    }

    //region MasterPassStates
    public abstract static class MasterPassState {

        /**
         * cause may be null, as when updateMasterPassState stores an ErrorState. toString labels
         * errorDetail as errorResponse.
         */
        public static final class ErrorState extends MasterPassState {
            public final Throwable cause;
            public final MasterPassFailModel errorDetail;

            @Override
            public String toString() {
                return "ERROR(t=" + cause + ", errorResponse=" + errorDetail + ')';
            }

            @Override
            public int hashCode() {
                int i;
                if (cause == null) {
                    i = 0;
                } else {
                    i = cause.hashCode();
                }
                return i * 31 + (errorDetail == null ? 0 : errorDetail.hashCode());
            }

            @Override
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof ErrorState)) {
                    return false;
                }
                ErrorState errorState = (ErrorState) obj;
                if (!Intrinsics.areEqual(cause, errorState.cause)) {
                    return false;
                }
                return Intrinsics.areEqual(errorDetail, errorState.errorDetail);
            }

            public ErrorState(Throwable th, MasterPassFailModel masterPassFailModel) {
                this.cause = th;
                this.errorDetail = masterPassFailModel;
            }

            public ErrorState() {
                this(null, null);
            }

        }

        public static final class OtpState extends MasterPassState {
            public final OtpType otpStatus;

            @Override
            public String toString() {
                return "OTP(masterPassOTPStatus=" + otpStatus + ')';
            }

            @Override
            public int hashCode() {
                OtpType otpType = otpStatus;
                if (otpType == null) {
                    return 0;
                }
                return otpType.hashCode();
            }

            @Override
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof OtpState)) {
                    return false;
                }
                // otpStatus is compared with == rather than areEqual.
                return otpStatus == ((OtpState) obj).otpStatus;
            }

            public OtpState(OtpType otpType) {
                this.otpStatus = otpType;
            }

        }

        public static final class SuccessState extends MasterPassState {
            public final MasterPassSuccess successModel;

            @Override
            public String toString() {
                return "SUCCESS(masterPassSuccessModel=" + successModel + ')';
            }

            @Override
            public int hashCode() {
                // successModel must be non-null for hashCode.
                return successModel.hashCode();
            }

            @Override
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof SuccessState)) {
                    return false;
                }
                return Intrinsics.areEqual(successModel, ((SuccessState) obj).successModel);
            }

            public SuccessState(MasterPassSuccess masterPassSuccess) {
                this.successModel = masterPassSuccess;
            }
        }
    }
    //endregion
}
