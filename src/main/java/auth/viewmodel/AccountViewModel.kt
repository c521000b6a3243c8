package auth.viewmodel

import api.ApiService
import app.plate.PlateApi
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
import androidx.lifecycle.MutableLiveData
import com.dratelix.data.model.AbroadCompaniesResponse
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
import com.norsavio.core.platform.StatefulViewModel
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import rx.handleErrors
import session.AuthManager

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
     * Created on first access, so the subject exists only once a getter or a login result touches
     * it. PublishSubject replays nothing, so a screen must subscribe before calling login() or it
     * misses the result.
     */
    private val loginEvents: Lazy<PublishSubject<LoginResult>> = lazy { PublishSubject.create<LoginResult>() }
    /**
     * Uses the lazy delegate, so getLogoutEvents() returns the subject directly instead of reading
     * .value.
     */
    private val logoutEvents by lazy { PublishSubject.create<LogoutEvent>() }
    private val registerEvents: Lazy<PublishSubject<RegisterResult>> = lazy { PublishSubject.create<RegisterResult>() }
    private val activateEvents: Lazy<PublishSubject<ActivateResult>> = lazy { PublishSubject.create<ActivateResult>() }
    /**
     * Unlike the subjects, MutableLiveData keeps the last value it was given, so an observer that
     * attaches late still receives it.
     */
    private val transactionsState: Lazy<MutableLiveData<TransactionResult>> = lazy { MutableLiveData<TransactionResult>() }
    private val memberState: Lazy<MutableLiveData<MemberResult>> = lazy { MutableLiveData<MemberResult>() }

    private val navigationEvents = lazy { PublishSubject.create<NavigationEvent>() }

    val productGroupsResults = PublishSubject.create<ProductGroupResult>()
    val plateProductResults = PublishSubject.create<PlateProductResult>()
    val clearResults = PublishSubject.create<ClearResult>()
    val abroadCompaniesResults = PublishSubject.create<AbroadCompaniesResult>()
    val consentFormsResults = PublishSubject.create<ConsentFormsResult>()

    sealed class NavigationEvent {
        object NavigationRequested : NavigationEvent()
    }

    sealed class LoginResult {
        data class Success(val loginResponse: LoginResponse) : LoginResult()

        data class Error(val t: Throwable? = null) : LoginResult()
    }

    sealed class LogoutEvent {
        object LogoutDone : LogoutEvent()

        data class ERROR(val t: Throwable? = null) : LogoutEvent()
    }

    sealed class RegisterResult {
        data class SUCCESS(val registerResponse: RegisterResponse) : RegisterResult()

        data class ERROR(val t: Throwable? = null) : RegisterResult()
    }

    sealed class ActivateResult {
        data class SUCCESS(val activeUserResponse: ActivateResponse) : ActivateResult()

        data class ERROR(val t: Throwable? = null) : ActivateResult()
    }

    sealed class ClearResult {
        object ClearDone : ClearResult()

        data class ERROR(val t: Throwable? = null) : ClearResult()
    }

    sealed class MemberResult {
        data class SUCCESS(val memberResponse: MemberResponse) : MemberResult()

        data class ERROR(val t: Throwable? = null) : MemberResult()
    }

    sealed class AbroadCompaniesResult {
        data class SUCCESS(val abroadCompaniesResponse: ArrayList<AbroadCompaniesResponse>?) : AbroadCompaniesResult()

        data class ERROR(val t: Throwable? = null) : AbroadCompaniesResult()
    }

    sealed class ConsentFormsResult {
        data class SUCCESS(val consentFormsResponse: ArrayList<ConsentFormsResponse>?) : ConsentFormsResult()

        data class ERROR(val t: Throwable? = null) : ConsentFormsResult()
    }

    sealed class TransactionResult {
        data class SUCCESS(val transactionsResponse: TransactionHistoryResponse) : TransactionResult()

        data class ERROR(val t: Throwable? = null) : TransactionResult()
    }

    sealed class ProductGroupResult {
        data class SUCCESS(val productGruops: ArrayList<ProductGroupResponse>) : ProductGroupResult()

        data class ERROR(val t: Throwable? = null) : ProductGroupResult()
    }

    sealed class PlateProductResult {
        data class SUCCESS(val plateProducts: PlateProductResponse) : PlateProductResult()

        data class ERROR(val t: Throwable? = null) : PlateProductResult()
    }

    private var lastUserName: String = ""
    private var registerRequest: RegisterRequest? = null
    private var productGroups: ArrayList<ProductGroupResponse>? = null

    fun getNavigationEvents(): PublishSubject<NavigationEvent> = navigationEvents.value

    fun loadPlateProducts() {
        val future = withScheduler(getPlateProducts.products, Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

        // This subscription is not added to compositeDisposable, unlike the ones in login() and
        // register().
        future.subscribeBy({ error ->
            plateProductResults.onNext(PlateProductResult.ERROR(error))
        }, { response ->
            // 204, or a body with a code in 200..400, counts as success
            if (response.code() == 204 || (response.body() != null && response.code() in 200..400)) {
                // Subscribers are notified synchronously before AuthManager.plateProduct is set,
                // so they must not read the cached value from inside their handler.
                plateProductResults.onNext(PlateProductResult.SUCCESS(response.body() as PlateProductResponse))
                AuthManager.plateProduct = response.body() as PlateProductResponse
            } else {
                plateProductResults.onNext(PlateProductResult.ERROR())
            }

        })
    }

    fun loadBriteTiaMember(): Single<BriteTiaMemberResponse> {
        val future = withScheduler(getBriteTiaMember.createRequest(), Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

        // Only a 200 with a non-null body succeeds. Any other code, or an empty body, ends in the
        // IllegalStateException below, which reaches the caller's error handler.
        return future.flatMap { briteTiaResult ->
            if (briteTiaResult.isSuccessful && briteTiaResult.code() == 200) {
                // The body is cached in AuthManager before it is emitted, so later readers see the
                // same data as this caller.
                briteTiaResult.body()?.let { body ->
                    AuthManager.briteTia = body
                    return@flatMap Single.just(body)
                }
            }
            // The exception thrown inside flatMap becomes the error signal of the returned Single
            // rather than crashing.
            throw IllegalStateException("Get Blue Chip Data Failed.")
        }
    }

    fun loadMemberProfile(): Single<MemberResponse> {
        val future = withScheduler(getUserProfile.fetchMember(), Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

        return future.flatMap { getUserResponse ->
            if (getUserResponse.isSuccessful && getUserResponse.code() == 200) {
                // A 200 with a null body skips this block and fails below.
                getUserResponse.body()?.let { body ->
                    AuthManager.member = body
                    // The role switches to MEMBER only after a profile was fetched and stored.
                    AuthManager.setRole(AuthManager.UserRole.MEMBER)
                    return@flatMap Single.just(AuthManager.member ?: throw IllegalStateException("Cast User profile failed."))
                }
            }
            throw IllegalStateException("Get User profile failed.")
        }
    }

    fun login(userName: String, captchaResponseKey: String) {
        // The user name is recorded before the call, so it keeps the latest attempt even when the
        // login fails.
        lastUserName = userName

        val request = LoginRequest(userName, captchaResponseKey)
        val call = loginUser.service.login(request).subscribeOn(Schedulers.io()).handleErrors(loginUser.errorHandler)

        withScheduler(call, Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeBy({ error ->
            loginEvents.value.onNext(LoginResult.Error(error))
        }, { response ->
            if (response.code() == 204 || (response.body() != null && response.code() in 200..400))
                loginEvents.value.onNext(LoginResult.Success(response.body() as LoginResponse))
            else
                loginEvents.value.onNext(LoginResult.Error())
        }).addTo(compositeDisposable)
    }

    fun register(params: RegisterRequester.RegisterParams) {
        val call = registerUser.service.register(params.registerRequest).subscribeOn(Schedulers.io()).handleErrors(registerUser.errorHandler)

        withScheduler(call, Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeBy({ error ->
            registerEvents.value.onNext(RegisterResult.ERROR(error))
        }, { response ->
            if (response.code() == 204 || (response.body() != null && response.code() in 200..400)) {
                // The request is kept only when registration succeeds. completeRegistration()
                // relies on it to resend the same data with a captcha key.
                registerRequest = params.registerRequest
                registerEvents.value.onNext(RegisterResult.SUCCESS(response.body() as RegisterResponse))
            } else
                registerEvents.value.onNext(RegisterResult.ERROR())
        }).addTo(compositeDisposable)
    }

    fun completeRegistration(captchaResponseKey: String) {
        // This does nothing unless an earlier register() call succeeded. The stored request is
        // changed in place and then sent again through register().
        registerRequest?.let { request ->
            request.captchaResponseKey = captchaResponseKey
            register(RegisterRequester.RegisterParams(request))
        }
    }

    fun getTransactionsState(): MutableLiveData<TransactionResult> = transactionsState.value

    fun getMemberState(): MutableLiveData<MemberResult> = memberState.value

    fun getActivateEvents(): PublishSubject<ActivateResult> = activateEvents.value

    fun getLoginEvents(): PublishSubject<LoginResult> = loginEvents.value

    fun getLogoutEvents(): PublishSubject<LogoutEvent> = logoutEvents

    fun getRegisterEvents(): PublishSubject<RegisterResult> = registerEvents.value
}
