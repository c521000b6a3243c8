/*
 * Runs the sign-in, registration, code-check and activation requests, plus loads of the member's
 * plates, product groups, transactions and profile, all through RxJava. Each request is subscribed
 * on the io scheduler and observed on the Android main thread. Its response is turned into a
 * sealed-class value and pushed on a PublishSubject, or on transactionsState, so a screen must
 * subscribe before it calls the method. register() keeps its request for activate() and
 * completeRegistration(), while login, verifyLogin and activate hand the response headers to
 * authManager. loadBriteTiaMember and loadMemberProfile return a Single instead and store what
 * they get on AuthManager.
 */
package auth.viewmodel

import api.ApiService
import app.evroren.subscribeOrLog
import app.plate.PlateApi
import app.sync2.AuthStateCustomerSync
import app.sync2.AuthStateErrorLogger
import app.sync2.CustomerWalletSync
import app.plate.PlateInfoApi
import app.plate.PlateProductApi
import app.remote.BalanceRequester
import app.remote.CardRequester
import app.remote.FeedbackRequester
import app.remote.MemberInfoRequester
import app.remote.ReceiptRequester
import app.remote.RegisterRequester
import app.remote.SettingsRequester
import app.remote.TypedServiceRequester
import app.services.source.StationSourceProvider
import androidx.lifecycle.t_2
import com.dratelix.data.model.AbroadCompaniesResponse
import com.dratelix.data.model.AddPlateProductRequest
import com.dratelix.data.model.ActivateRequest
import com.dratelix.data.model.ActivateResponse
import com.dratelix.data.model.BriteTiaMemberResponse
import com.dratelix.data.model.ConsentFormsResponse
import com.dratelix.data.model.LoginRequest
import com.dratelix.data.model.LoginResponse
import com.dratelix.data.model.MemberResponse
import com.dratelix.data.model.PlateProductResponse
import com.dratelix.data.model.ProductGroupResponse
import com.dratelix.data.model.RegisterRequest
import com.dratelix.data.model.RegisterResponse
import com.dratelix.data.model.TransactionHistoryResponse
import com.dratelix.data.model.VerifyLoginRequest
import com.norsavio.core.platform.StatefulViewModel
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.PublishSubject
import rx.handleErrors
import rx.withScheduler
import auth.AuthManager

/** The auth-state subscription of the last member profile load, replaced on each load. */
private var authStateSync: Disposable? = null

/**
 * ViewModel for the login, registration and member profile flows.
 */
class AccountViewModel constructor(
        val opetService: ApiService,
        val authManager: AuthManager,
        val loginUser: CardRequester,
        val verifyUserLogin: FeedbackRequester,
        val registerUser: RegisterRequester,
        val activateUser: BalanceRequester,
        val getProductGroups: PlateApi,
        val getUserProfile: MemberInfoRequester,
        val getPlateProducts: PlateProductApi,
        val addPlateProduct: PlateInfoApi,
        val getTransactions: SettingsRequester,
        val getAbroadCompanies: ReceiptRequester,
        val getBriteTiaMember: StationSourceProvider,
        val getConsentForms: TypedServiceRequester
) : StatefulViewModel() {

    /**
     * The subject is created on the first read of .value, from either getLoginEvents() or a login
     * result. A PublishSubject does not replay, so a result sent before anyone subscribes is lost.
     */
    private val loginEvents: Lazy<PublishSubject<LoginResult>> = lazy { PublishSubject.create<LoginResult>() }
    /**
     * Uses the lazy delegate, so logoutEvents (getLogoutEvents() from Java) is the subject itself
     * instead of a Lazy read through .value.
     */
    val logoutEvents by lazy { PublishSubject.create<LogoutEvent>() }
    /**
     * Works like loginEvents: register() sends here, and getRegisterEvents() gives callers the
     * subject itself.
     */
    private val registerEvents: Lazy<PublishSubject<RegisterResult>> = lazy { PublishSubject.create<RegisterResult>() }
    /**
     * Works like loginEvents: activate() sends here, and getActivateEvents() gives callers the
     * subject itself.
     */
    private val activateEvents: Lazy<PublishSubject<ActivateResult>> = lazy { PublishSubject.create<ActivateResult>() }
    /**
     * Built on first access; only loadTransactions writes to it here.
     */
    val transactionsState by lazy { t_2<TransactionResult>() }
    val memberState by lazy { t_2<MemberResult>() }

    /**
     * Read only through getNavigationEvents(), and the first call creates it.
     */
    private val navigationEvents = lazy { PublishSubject.create<NavigationEvent>() }

    /**
     * Unlike the lazy subjects above, these are created with the view model. loadPlateProducts,
     * addPlateProduct (through clearResults) and the failure branch of loadProductGroups send on
     * them.
     */
    val productGroupsResults = PublishSubject.create<ProductGroupResult>()
    val plateProductResults = PublishSubject.create<PlateProductResult>()
    val clearResults = PublishSubject.create<ClearResult>()
    val abroadCompaniesResults = PublishSubject.create<AbroadCompaniesResult>()
    val consentFormsResults = PublishSubject.create<ConsentFormsResult>()

    sealed class NavigationEvent {
        object NavigationRequested : NavigationEvent()
    }

    /**
     * In every result type, the error's t is the stream's throwable when the call failed. It is
     * null when a response arrived but was not accepted.
     */
    sealed class LoginResult {
        data class LoginSuccess(@JvmField val loginResponse: LoginResponse) : LoginResult()

        data class LoginError(val t: Throwable? = null) : LoginResult()
    }

    /**
     * verifyLogin sends these events; their names do not match what they report.
     */
    sealed class LogoutEvent {
        object LogoutDone : LogoutEvent()

        data class LogoutError(val t: Throwable? = null) : LogoutEvent()
    }

    sealed class RegisterResult {
        data class RegisterSuccess(@JvmField val registerResponse: RegisterResponse) : RegisterResult()

        data class RegisterError(val t: Throwable? = null) : RegisterResult()
    }

    sealed class ActivateResult {
        data class ActivateSuccess(@JvmField val activeUserResponse: ActivateResponse) : ActivateResult()

        data class ActivateError(val t: Throwable? = null) : ActivateResult()
    }

    /**
     * addPlateProduct sends ClearDone for a successful response and ERROR otherwise.
     */
    sealed class ClearResult {
        object ClearDone : ClearResult()

        data class ERROR(val t: Throwable? = null) : ClearResult()
    }

    sealed class MemberResult {
        data class MemberSuccess(@JvmField val memberResponse: MemberResponse) : MemberResult()

        data class MemberError(val t: Throwable? = null) : MemberResult()
    }

    sealed class AbroadCompaniesResult {
        data class AbroadCompaniesSuccess(@JvmField val abroadCompanies: ArrayList<AbroadCompaniesResponse?>?) : AbroadCompaniesResult()

        data class AbroadCompaniesError(val t: Throwable? = null) : AbroadCompaniesResult()
    }

    sealed class ConsentFormsResult {
        data class ConsentFormsSuccess(@JvmField val consentForms: ArrayList<ConsentFormsResponse?>?) : ConsentFormsResult()

        data class ConsentFormsError(val t: Throwable? = null) : ConsentFormsResult()
    }

    sealed class TransactionResult {
        data class TransactionSuccess(@JvmField val transactionsResponse: TransactionHistoryResponse) : TransactionResult()

        data class TransactionError(val t: Throwable? = null) : TransactionResult()
    }

    sealed class ProductGroupResult {
        data class ProductGroupSuccess(@JvmField val productGroups: ArrayList<ProductGroupResponse>) : ProductGroupResult()

        data class ProductGroupError(val t: Throwable? = null) : ProductGroupResult()
    }

    sealed class PlateProductResult {
        data class PlateProductSuccess(@JvmField val plateProductResponse: PlateProductResponse) : PlateProductResult()

        data class PlateProductError(val t: Throwable? = null) : PlateProductResult()
    }

    /**
     * Set at the start of login(), before the request is sent. It therefore holds the last name
     * tried even when that login fails, and stays empty until the first call.
     */
    @JvmField
    var lastUserName: String = ""
    /**
     * Set only when register() is accepted. activate() does nothing while it is null, and
     * completeRegistration() sends this same object again.
     */
    private var registerRequest: RegisterRequest? = null
    var productGroups: ArrayList<ProductGroupResponse>? = null

    /**
     * Calling this is what creates the lazy subject.
     */
    fun getNavigationEvents(): PublishSubject<NavigationEvent> = navigationEvents.value

    fun loadPlateProducts() {
        // The Single only runs once subscribed below; failures pass through
        // getPlateProducts.errorHandler first.
        val future = withScheduler(getPlateProducts.service.getPlateProduct().handleErrors(getPlateProducts.errorHandler), Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

        future.subscribeBy({ error ->
            plateProductResults.onNext(PlateProductResult.PlateProductError(error))
        }, { response ->
            // A body with a code in 200..400 counts as success
            if (response.body() != null && response.code() in 200..400) {
                plateProductResults.onNext(PlateProductResult.PlateProductSuccess(response.body() as PlateProductResponse))
                // Stored after the onNext above. A subscriber that reads AuthManager.plateProduct
                // from inside that onNext still sees the previous value.
                AuthManager.plateProduct = response.body() as PlateProductResponse
            } else {
                // Reached when the body is null or the code is outside 200..400. A 500 with a
                // body, for example, sends PlateProductError with a null t.
                plateProductResults.onNext(PlateProductResult.PlateProductError())
            }

        })
    }

    /** The fuel types a plate can be saved with; ProductGroupHandler keeps them and tells them. */
    fun loadProductGroups() {
        // The subscription joins compositeDisposable, so it can be disposed together with the
        // others kept there.
        withScheduler(getProductGroups.service.getPlateProductGroups().handleErrors(getProductGroups.errorHandler), Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy({ error -> productGroupsResults.onNext(ProductGroupResult.ProductGroupError(error)) }, ProductGroupHandler(this))
            .let { compositeDisposable.add(it) }
    }

    /** Saves the member's plate with its fuel type; a success is told as ClearDone. */
    fun addPlateProduct(request: AddPlateProductRequest) {
        // No body is needed here. A successful response with an empty body still sends ClearDone,
        // unlike loadPlateProducts, which requires a body.
        withScheduler(addPlateProduct.service.addPlateProduct(request).handleErrors(addPlateProduct.errorHandler), Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy({ error -> clearResults.onNext(ClearResult.ERROR(error)) }, { response ->
                clearResults.onNext(if (response.isSuccessful) ClearResult.ClearDone else ClearResult.ERROR())
            })
            .let { compositeDisposable.add(it) }
    }

    /** The card's transactions between the two dates (dd.MM.yyyy), told on transactionsState. */
    fun loadTransactions(startDate: String, endDate: String) {
        withScheduler(getTransactions.service.getTransactionHistory(startDate, endDate), Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy({ error -> transactionsState.i(TransactionResult.TransactionError(error)) }, { response ->
                val body = response.body()
                // Both conditions must hold. A successful response with a null body sends
                // TransactionError with a null t, and the dates go to the service as given.
                transactionsState.i(if (response.isSuccessful && body != null) TransactionResult.TransactionSuccess(body) else TransactionResult.TransactionError())
            })
            .let { compositeDisposable.add(it) }
    }

    /**
     * Nothing is sent until the caller subscribes to the returned Single, and that caller owns its
     * disposal. The flatMap runs on the main thread because of the observeOn before it.
     */
    fun loadBriteTiaMember(): Single<BriteTiaMemberResponse> {
        val future = withScheduler(getBriteTiaMember.opetService.getBriteTiaMember().handleErrors(getBriteTiaMember.errorHandler), Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

        return future.flatMap { briteTiaResult ->
            if (briteTiaResult.isSuccessful && briteTiaResult.code() == 200) {
                // On a 200 with a body, AuthManager.briteTia is written before the body is
                // emitted.
                briteTiaResult.body()?.let { body ->
                    AuthManager.briteTia = body
                    return@flatMap Single.just(body)
                }
            }
            // Reached for any code other than 200, including other 2xx codes such as 201, and for
            // a null body. Throwing inside flatMap makes the Single fail with this exception.
            throw IllegalStateException("Get Blue Chip Data Failed.")
        }
    }

    /**
     * Returns a cold Single that the caller subscribes to and disposes. Its flatMap, and so every
     * AuthManager write below, runs on the main thread.
     */
    fun loadMemberProfile(): Single<MemberResponse> {
        val future = withScheduler(getUserProfile.fetchMember(), Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

        return future.flatMap { getUserResponse ->
            if (getUserResponse.isSuccessful && getUserResponse.code() == 200) {
                getUserResponse.body()?.let { body ->
                    AuthManager.member = body
                    AuthManager.setRole(AuthManager.UserRole.MEMBER)
                    // The messaging SDK's customer follows the role from now on, as the profile's load does.
                    authStateSync?.dispose()
                    val sync = AuthManager.observeState().subscribeOn(Schedulers.io())
                        .subscribeOrLog(observer = AuthStateCustomerSync.INSTANCE, errorLogger = AuthStateErrorLogger.INSTANCE)
                    authStateSync = sync
                    // The sync is kept in CustomerWalletSync.sharedStore, not in this view model's
                    // compositeDisposable, so disposing compositeDisposable does not end it.
                    CustomerWalletSync.sharedStore.add(sync)
                    // Emits AuthManager.member as read back after the writes above; if that reads
                    // null, the Single fails with its own message.
                    return@flatMap Single.just(AuthManager.member ?: throw IllegalStateException("Cast User profile failed."))
                }
            }
            // Reached for any code other than 200 or a null body, and none of the AuthManager
            // writes above happen in that case.
            throw IllegalStateException("Get User profile failed.")
        }
    }

    fun login(userName: String, captchaResponseKey: String) {
        lastUserName = userName

        val request = LoginRequest(userName, captchaResponseKey)
        val call = loginUser.service.login(request).subscribeOn(Schedulers.io()).handleErrors(loginUser.errorHandler)

        // Accepted answers are a 204, or a body with a code from 200 to 400 inclusive. So 204
        // sends LoginSuccess(LoginResponse()), 200 with a body sends that body, and 200 with no
        // body or 404 sends LoginError with a null t.
        withScheduler(call, Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeBy({ error ->
            loginEvents.value.onNext(LoginResult.LoginError(error))
        }, { response ->
            if (response.code() == 204 || (response.body() != null && response.code() in 200..400)) {
                // The answer carries the token that the code is verified with.
                authManager.updateHeaders(response.headers())
                // A 204 carries no body, so an empty LoginResponse() goes out in the event.
                loginEvents.value.onNext(LoginResult.LoginSuccess(response.body() ?: LoginResponse()))
            } else
                loginEvents.value.onNext(LoginResult.LoginError())
        }).let { compositeDisposable.add(it) }
    }

    /**
     * Uses the same acceptance rule as login(). The request is remembered only when it is
     * accepted, so a failed register leaves any earlier saved request in place.
     */
    fun register(params: RegisterRequester.RegisterParams) {
        val call = registerUser.service.register(params.registerRequest).subscribeOn(Schedulers.io()).handleErrors(registerUser.errorHandler)

        withScheduler(call, Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeBy({ error ->
            registerEvents.value.onNext(RegisterResult.RegisterError(error))
        }, { response ->
            if (response.code() == 204 || (response.body() != null && response.code() in 200..400)) {
                // Saved before the event is sent, so a subscriber that reacts by calling
                // activate() finds it.
                registerRequest = params.registerRequest
                registerEvents.value.onNext(RegisterResult.RegisterSuccess(response.body() ?: RegisterResponse()))
            } else
                registerEvents.value.onNext(RegisterResult.RegisterError())
        }).let { compositeDisposable.add(it) }
    }

    /**
     * Checks the code sent at login. A success (LogoutDone on the logout events, which the OTP
     * screen reads as the verify result) keeps the member's session header.
     */
    fun verifyLogin(code: String) {
        // Only isSuccessful decides the outcome, and the body is never read.
        val call = verifyUserLogin.service.verifyLogin(VerifyLoginRequest(code)).subscribeOn(Schedulers.io()).handleErrors(verifyUserLogin.errorHandler)

        withScheduler(call, Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeBy({ error ->
            logoutEvents.onNext(LogoutEvent.LogoutError(error))
        }, { response ->
            if (response.isSuccessful) {
                // The headers go to authManager before LogoutDone is sent, so they are already set
                // when subscribers react.
                authManager.updateHeaders(response.headers())
                logoutEvents.onNext(LogoutEvent.LogoutDone)
            } else
                logoutEvents.onNext(LogoutEvent.LogoutError())
        }).let { compositeDisposable.add(it) }
    }

    /** Activates the registration kept by register() with the code sent to the phone. */
    fun activate(code: String, approvedForms: ArrayList<String>) {
        // Returns without sending any event until register() has succeeded, so activateEvents
        // stays silent.
        val request = registerRequest ?: return
        // Built by position from the saved registration. The arguments must follow
        // ActivateRequest's parameter order, and only code and approvedForms come from this call.
        val activateRequest = ActivateRequest(request.birthdate, request.opetKvkkAndEtk, request.paroKvkk, request.paroEtk, code,
                request.mobilePhone, request.firstName, request.lastName, request.email, request.cardNo, request.plate,
                request.abroadCompanies, approvedForms)
        val call = activateUser.service.activate(activateRequest).subscribeOn(Schedulers.io()).handleErrors(activateUser.errorHandler)

        withScheduler(call, Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeBy({ error ->
            activateEvents.value.onNext(ActivateResult.ActivateError(error))
        }, { response ->
            if (response.code() == 204 || (response.body() != null && response.code() in 200..400)) {
                // As in login(), the headers are stored before the success event, and a 204 sends
                // an empty ActivateResponse().
                authManager.updateHeaders(response.headers())
                activateEvents.value.onNext(ActivateResult.ActivateSuccess(response.body() ?: ActivateResponse()))
            } else
                activateEvents.value.onNext(ActivateResult.ActivateError())
        }).let { compositeDisposable.add(it) }
    }

    /**
     * Does nothing until register() has succeeded. Otherwise it writes the new captcha key into
     * the saved request and sends that same object again, which register() stores anew if it is
     * accepted.
     */
    fun completeRegistration(captchaResponseKey: String) {
        registerRequest?.let { request ->
            request.setCaptchaResponseKey(captchaResponseKey)
            register(RegisterRequester.RegisterParams(request))
        }
    }

    /**
     * These getters return the subjects themselves, so Java callers need no .value.
     */
    fun getActivateEvents(): PublishSubject<ActivateResult> = activateEvents.value

    fun getLoginEvents(): PublishSubject<LoginResult> = loginEvents.value

    fun getRegisterEvents(): PublishSubject<RegisterResult> = registerEvents.value
}
