package com.norsavio.core.platform

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import app.evtetra.startup.AgentInitializer
import app.evtetra.startup.Evtetra
import app.location.NetworkUnavailableException
import com.dratelix.data.model.AuthenticationError
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.valranix.appconnect.sdk.AppConnect
import com.valranix.appconnect.sdk.core.AppConnectCore
import config.AgentConfig
import config.DataProvider
import performance.PerformanceMonitor
import services.MobileServices

/**
 * The application. The Hilt base builds the component graph and initialises it before onCreate;
 * here the app keeps itself and its context reachable for the code that has no context of its own,
 * finds which mobile services the device has, starts the messaging SDK and holds the app-wide event
 * streams (network unavailable, authentication errors, app events).
 */
class OpetApplication : app.core.HiltBaseApplication() {

    /** The messaging SDK started in onCreate. */
    lateinit var component: AppConnect
        private set

    val context: Context
        get() = applicationContext

    val screenTracker
        get() = component.screenTracker

    val coreClient
        get() = component.coreClient

    var pushToken: String?
        get() = component.pushToken
        set(value) {
            component.pushToken = value
        }

    fun clearCoordinates() = component.clearCoordinates()

    fun collectEvent(name: String) = component.collectEvent(name)

    override fun onCreate() {
        instance = this
        appContext = applicationContext
        mobileServices = detectMobileServices(this)
        platformType = mobileServices
        storeType = mobileServices
        super.onCreate()
        registerActivityLifecycleCallbacks(ActivityLifecycleLogger())
        component = AppConnect.create(this)
        // FCM hands its token to OpetMessagingService by itself; HMS only when asked: on a Huawei
        // device the SDK's push is enabled, which asks HMS for the token and registers it.
        if (mobileServices == MobileServices.Huawei) {
            component.pushClient.enable { }
        }
        // The start-up agent files its reports under the app's package name.
        Evtetra.dataProvider = DataProvider(this)
        AgentInitializer(AgentConfig(packageName, PerformanceMonitor()), this).run()
    }

    companion object Companion {

        @JvmField
        val state: Companion = this

        @JvmField
        val companion: Companion = this

        /** The running application, set first thing in onCreate. */
        @get:JvmName("instanceValue")
        lateinit var instance: OpetApplication

        lateinit var appContext: Context

        /** The resumed activity, kept by ActivityLifecycleLogger. */
        @JvmField
        var currentActivity: Activity? = null

        /** Which of Google's or Huawei's services the device has; ordinal 0, 1 or 2 (none). */
        @JvmField
        var mobileServices: MobileServices = MobileServices.None

        @JvmStatic
        val mobileServicesType: MobileServices
            get() = mobileServices

        @JvmStatic
        val mapProvider: MobileServices
            get() = mobileServices

        @JvmStatic
        val gmsStatus: MobileServices
            get() = mobileServices

        @JvmField
        var platformType: MobileServices = MobileServices.None

        /** The store the app is installed from, picked by the services the device has. */
        @JvmField
        var storeType: MobileServices = MobileServices.None

        /** Network unavailable: ApiRequestController tells, the screens show their alert. */
        @JvmField
        val eventsLazy: Lazy<io.reactivex.rxjava3.subjects.PublishSubject<NetworkUnavailableException>> =
            lazy { io.reactivex.rxjava3.subjects.PublishSubject.create() }

        private val authErrors: io.reactivex.rxjava3.subjects.PublishSubject<AuthenticationError> =
            io.reactivex.rxjava3.subjects.PublishSubject.create()

        private val events: io.reactivex.rxjava3.subjects.PublishSubject<Any> =
            io.reactivex.rxjava3.subjects.PublishSubject.create()

        @JvmStatic
        fun context(): Context = appContext

        @JvmStatic
        fun instance(): OpetApplication = instance

        @JvmStatic
        fun getInstance(): OpetApplication = instance

        @get:JvmName("appConnectValue")
        val appConnect: AppConnect
            get() = instance.component

        @JvmStatic
        fun appConnect(): AppConnect = instance.component

        @JvmStatic
        fun getAppConnect(): AppConnect = instance.component

        @JvmStatic
        fun getAnalytics(): AppConnect = instance.component

        @JvmStatic
        fun getAdjustTracker(): AppConnectCore = instance.component.coreClient

        /** Authentication errors answered by the server: ApiRequestController tells, the screens react. */
        @JvmStatic
        fun getNetworkEventStream(): io.reactivex.rxjava3.subjects.Subject<AuthenticationError> = authErrors

        @JvmStatic
        fun eventSource(): io.reactivex.rxjava3.core.Observable<AuthenticationError> = authErrors.hide()

        /** Events any part of the app posts for the screens that wait on them. */
        @JvmStatic
        fun appEvents(): io.reactivex.rxjava3.subjects.Subject<Any> = events

        private fun detectMobileServices(context: Context): MobileServices {
            if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS) {
                return MobileServices.Google
            }
            return try {
                context.packageManager.getPackageInfo("com.huawei.hwid", 0)
                MobileServices.Huawei
            } catch (e: PackageManager.NameNotFoundException) {
                MobileServices.None
            }
        }
    }
}
