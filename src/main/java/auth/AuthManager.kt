package auth

import android.content.Context
import app.core.SecureSharedPref
import com.dratelix.data.model.BriteTiaMemberResponse
import com.dratelix.data.model.MemberResponse
import com.dratelix.data.model.PaymentMemberResponse
import com.dratelix.data.model.PlateProductResponse
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.subjects.BehaviorSubject
import okhttp3.Headers

/**
 * Keeps the user's session: the session header that the server hands out with its responses
 * (kept through updateHeaders and sent with every request by ApiRequestController), the role
 * (guest or member) and the member data loaded for it. The role and the member data are
 * process-wide and are read through the companion; the session header is stored in the secure
 * preferences so that a member stays signed in across starts.
 */
class AuthManager(
    @JvmField val secureSharedPref: SecureSharedPref,
    @JvmField val context: Context
) {

    init {
        instance = this
    }

    enum class UserRole { GUEST, MEMBER }

    enum class UserType { GUEST, MEMBER }

    enum class LoginState { GUEST, MEMBER }

    enum class AuthStatus { GUEST, MEMBER }

    interface AuthStateHolder {
        /** The role once, for the customer sync that follows a change of the stored member. */
        fun syncMember(): vv.e_2<UserRole>
    }

    val userRole: UserRole
        get() = AuthManager.userRole

    val preferenceStore: SecureSharedPref
        get() = secureSharedPref

    /** The session header value, or null when the server has not handed one out. */
    val sessionHeader: String?
        get() = secureSharedPref.getString(KEY_SESSION)

    /** Restores the stored session: a member stays a member while the server's header is kept. */
    fun initialize() {
        val stored = secureSharedPref.getString(KEY_ROLE)
        val role = if (stored == UserRole.MEMBER.name && sessionHeader != null) UserRole.MEMBER else UserRole.GUEST
        setRole(role)
    }

    /** Keeps the session header when a response carries one. */
    fun updateHeaders(headers: dy.r_2?) = updateHeaders(headers?.headers)

    fun updateHeaders(headers: Headers?) {
        val value = headers?.get(SESSION_HEADER)
        if (!value.isNullOrEmpty()) {
            secureSharedPref.putString(KEY_SESSION, value)
        }
    }

    /** Signs out: forgets the session header, the member data and the role. */
    fun clear() {
        secureSharedPref.remove(KEY_SESSION)
        member = null
        paymentMember = null
        briteTiaMember = null
        plateProduct = null
        setRole(UserRole.GUEST)
    }

    /** The server no longer accepts the session: the user goes back to guest. */
    fun onAuthenticationError() {
        clear()
    }

    /** The role as an AuthStatus, now and on every change. */
    fun observeRole(): vv.e_2<AuthStatus> =
        Stream(roleSubject.map { if (it == UserRole.MEMBER) AuthStatus.MEMBER else AuthStatus.GUEST })

    private class Stream<T : Any>(private val source: io.reactivex.rxjava3.core.ObservableSource<T>) : vv.e_2<T>() {
        override fun subscribeActual(observer: Observer<in T>) = source.subscribe(observer)
    }

    companion object Companion : AuthStateHolder {
        const val SESSION_HEADER = "Authorization"
        private const val KEY_SESSION = "session_header"
        private const val KEY_ROLE = "user_role"

        private val roleSubject: BehaviorSubject<UserRole> = BehaviorSubject.createDefault(UserRole.GUEST)
        private val roleSubject2: io.reactivex.subjects.BehaviorSubject<UserRole> =
            io.reactivex.subjects.BehaviorSubject.createDefault(UserRole.GUEST)

        lateinit var instance: AuthManager

        @JvmField
        val stateHolder: Companion = this

        @JvmField
        var userRole: UserRole = UserRole.GUEST

        // The same role under the names and types the screens read it by; setRole keeps them equal.
        @JvmField
        var currentRole: UserRole = UserRole.GUEST

        @JvmField
        var userType: UserType = UserType.GUEST

        @JvmField
        var loginState: LoginState = LoginState.GUEST

        @JvmField
        var member: MemberResponse? = null

        @JvmField
        var paymentMember: PaymentMemberResponse? = null

        @JvmField
        var briteTiaMember: BriteTiaMemberResponse? = null

        @JvmField
        var plateProduct: PlateProductResponse? = null

        var cachedMember: MemberResponse?
            get() = member
            set(value) { member = value }

        var memberModel: MemberResponse?
            get() = member
            set(value) { member = value }

        val selectedMember: MemberResponse?
            get() = member

        var memberResponse: PaymentMemberResponse?
            get() = paymentMember
            set(value) { paymentMember = value }

        var paymentMemberResponse: PaymentMemberResponse?
            get() = paymentMember
            set(value) { paymentMember = value }

        var walletProfile: PaymentMemberResponse?
            get() = paymentMember
            set(value) { paymentMember = value }

        val authMember: PaymentMemberResponse?
            get() = paymentMember

        var briteTia: BriteTiaMemberResponse?
            get() = briteTiaMember
            set(value) { briteTiaMember = value }

        val userPlate: PlateProductResponse?
            get() = plateProduct

        /** A member whose loyalty tier has a current segment. */
        val isPlus: Boolean
            get() = briteTiaMember?.currentSegment != null

        @JvmStatic
        fun setRole(role: UserRole) {
            userRole = role
            currentRole = role
            userType = UserType.valueOf(role.name)
            loginState = LoginState.valueOf(role.name)
            if (this::instance.isInitialized) {
                instance.secureSharedPref.putString(KEY_ROLE, role.name)
            }
            roleSubject.onNext(role)
            roleSubject2.onNext(role)
        }

        /** The role now and on every change (RxJava 3). */
        @JvmStatic
        fun observeState(): io.reactivex.rxjava3.core.Observable<UserRole> = roleSubject.hide()

        /** The role now and on every change (RxJava 2). */
        @JvmStatic
        fun userStream(): io.reactivex.Observable<UserRole> = roleSubject2.hide()

        override fun syncMember(): vv.e_2<UserRole> = Stream(roleSubject.take(1))

        /** Tells the role's observers again once the member data is loaded. */
        @JvmStatic
        fun broadCastMemberInfo(isPlus: Boolean) {
            roleSubject.onNext(userRole)
            roleSubject2.onNext(userRole)
        }
    }
}
