package app.core

import android.net.Uri
import android.text.TextUtils
import auth.AuthManager
import app.share.image.BitmapExporter
import campaign2.AnonymousCampaignsUseCase
import campaign2.CampaignServices
import campaign2.CampaignViewModel
import campaign2.CampaignsByAuthStateUseCase
import campaign2.CampaignsUseCase
import campaign2.GroupCampaignsUseCase
import campaign2.RewardController
import com.google.gson.GsonBuilder
import com.norsavio.core.platform.ApplicationComponentBase
import app.location.NetworkConnectivityController
import matcher.ContentRepository
import di.ServiceLocator
import app.inbox.FontLoader
import app.opet.prices.FuelPriceListRequest
import app.opet.prices.FuelStationsRequest
import java.io.FileNotFoundException
import java.security.KeyStore
import java.security.SecureRandom
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import java.util.Calendar
import java.util.concurrent.TimeUnit
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import app.localization.AppLocalization
import app.ui.actions.LogInterceptor
import logging.Logger2
import app.market.MarketCardApi
import app.market.MarketHistoryApi
import app.market.MarketInfoApi
import app.market.MarketTransactionApi
import app.masterpass.MasterPassAddApi
import app.masterpass.MasterPassAuthApi
import app.masterpass.MasterPassCardApi
import app.masterpass.MasterPassInfoApi
import app.masterpass.MasterPassListApi
import app.masterpass.MasterPassRemoveApi
import app.masterpass.MasterPassStatusApi
import app.masterpass.MasterPassSyncApi
import network.ApiRequestController
import network.ServiceErrorController
import app.plate.PlateApi
import app.plate.PlateInfoApi
import app.plate.PlateProductApi
import qrcode.QrBitmapFactory
import qrcode.QrDeps
import app.remote.BalanceRequester
import app.remote.CardRequester
import app.remote.ContactRequester
import app.remote.DistrictListRequester
import app.remote.FeedbackRequester
import app.remote.MemberInfoRequester
import app.remote.OrderRequester
import app.remote.PaymentRequester
import app.remote.ProvinceListRequester
import app.remote.ReceiptRequester
import app.remote.RegisterRequester
import app.remote.ReportRequester
import app.remote.SettingsRequester
import api.ApiService
import features.opet.transaction.CancelTransactionSourceA
import features.opet.transaction.CancelTransactionSourceB
import features.opet.transaction.CancelTransactionSourceC
import features.opet.transaction.CancelTransactionSourceD
import features.opet.transaction.CancelTransactionSourceE
import features.opet.transaction.CancelTransactionSourceF
import usecase.ServiceUseCase

class AppComponent(@JvmField val module: lu.a_2) : ApplicationComponentBase() {

    @JvmField
    val self: AppComponent = this

    /**
     * Each number matches a branch of ServiceProvider.get that builds the declared type, so 3
     * builds SecureSharedPref. Field order is not number order, and the type, not the field name,
     * tells what a field yields.
     */
    @JvmField var secureSharedPref: javax.inject.Provider<SecureSharedPref> = ServiceLocator.provider(this, 3)
    @JvmField var authManager: javax.inject.Provider<AuthManager> = ServiceLocator.provider(this, 2)
    @JvmField var serviceErrorController: javax.inject.Provider<ServiceErrorController> = ServiceLocator.provider(this, 4)
    @JvmField var networkConnectivityController: javax.inject.Provider<NetworkConnectivityController> = ServiceLocator.provider(this, 5)
    /**
     * Branch 1 needs indexes 2, 4 and 5, and branch 2 needs 3. Getting this service therefore
     * builds the auth, error and connectivity chain first.
     */
    @JvmField var apiRequestController: javax.inject.Provider<ApiRequestController> = ServiceLocator.provider(this, 1)
    /**
     * Branch 0 reads apiRequestController while building, so this object cannot be built without
     * the chain behind index 1.
     */
    @JvmField var okHttpClient: javax.inject.Provider<dy.w_2> = ServiceLocator.provider(this, 0)
    @JvmField var contentRepository: javax.inject.Provider<ContentRepository> = ServiceLocator.provider(this, 6)
    @JvmField var retrofit: javax.inject.Provider<qz.z_2> = ServiceLocator.provider(this, 9)
    /**
     * Nearly every request branch below takes this service. It pulls in branches 9 and 0, and with
     * them the certificate and pin setup.
     */
    @JvmField var apiService: javax.inject.Provider<ApiService> = ServiceLocator.provider(this, 8)
    @JvmField var paymentController: javax.inject.Provider<MarketInfoApi> = ServiceLocator.provider(this, 7)
    @JvmField var orderController: javax.inject.Provider<MarketTransactionApi> = ServiceLocator.provider(this, 10)
    @JvmField var pointsController: javax.inject.Provider<MasterPassRemoveApi> = ServiceLocator.provider(this, 11)
    @JvmField var localizer: javax.inject.Provider<AppLocalization> = ServiceLocator.provider(this, 12)
    @JvmField var loyaltyController: javax.inject.Provider<MemberInfoRequester> = ServiceLocator.provider(this, 13)
    @JvmField var couponController: javax.inject.Provider<PlateProductApi> = ServiceLocator.provider(this, 14)
    @JvmField var stationController: javax.inject.Provider<CardRequester> = ServiceLocator.provider(this, 15)
    @JvmField var sessionController: javax.inject.Provider<FeedbackRequester> = ServiceLocator.provider(this, 16)
    @JvmField var accountController: javax.inject.Provider<RegisterRequester> = ServiceLocator.provider(this, 17)
    @JvmField var favoritesController: javax.inject.Provider<BalanceRequester> = ServiceLocator.provider(this, 18)
    @JvmField var receiptController: javax.inject.Provider<PlateApi> = ServiceLocator.provider(this, 19)
    @JvmField var vehicleController: javax.inject.Provider<PlateInfoApi> = ServiceLocator.provider(this, 20)
    @JvmField var profileController: javax.inject.Provider<SettingsRequester> = ServiceLocator.provider(this, 21)
    @JvmField var notificationController: javax.inject.Provider<ReceiptRequester> = ServiceLocator.provider(this, 22)
    @JvmField var campaignController: javax.inject.Provider<ReportRequester> = ServiceLocator.provider(this, 23)
    @JvmField var reminderController: javax.inject.Provider<ContactRequester> = ServiceLocator.provider(this, 25)
    @JvmField var supportController: javax.inject.Provider<ProvinceListRequester> = ServiceLocator.provider(this, 26)
    @JvmField var pinController: javax.inject.Provider<DistrictListRequester> = ServiceLocator.provider(this, 27)
    /**
     * Index 24 is shared with orderHistoryController, so both fields name the same branch and
     * yield OrderRequester.
     */
    @JvmField var feedbackController: javax.inject.Provider<OrderRequester> = ServiceLocator.provider(this, 24)
    @JvmField var bannerRepository: javax.inject.Provider<BitmapExporter> = ServiceLocator.provider(this, 28)
    @JvmField var campaignsUseCase: javax.inject.Provider<CampaignsUseCase> = ServiceLocator.provider(this, 30)
    @JvmField var anonymousCampaignsUseCase: javax.inject.Provider<AnonymousCampaignsUseCase> = ServiceLocator.provider(this, 31)
    /**
     * Its branch combines the objects from indexes 30 and 31, and index 35 builds on it in turn.
     */
    @JvmField var campaignsByAuthStateUseCase: javax.inject.Provider<CampaignsByAuthStateUseCase> = ServiceLocator.provider(this, 29)
    @JvmField var fuelPriceController: javax.inject.Provider<FuelPriceListRequest> = ServiceLocator.provider(this, 32)
    @JvmField var fuelStationController: javax.inject.Provider<FuelStationsRequest> = ServiceLocator.provider(this, 33)
    @JvmField var cardController: javax.inject.Provider<PaymentRequester> = ServiceLocator.provider(this, 34)
    @JvmField var campaignGrouping: javax.inject.Provider<CampaignServices> = ServiceLocator.provider(this, 38)
    @JvmField var groupCampaignsUseCase: javax.inject.Provider<GroupCampaignsUseCase> = ServiceLocator.provider(this, 35)
    @JvmField var rewardController: javax.inject.Provider<RewardController> = ServiceLocator.provider(this, 37)
    @JvmField var walletController: javax.inject.Provider<MasterPassSyncApi> = ServiceLocator.provider(this, 39)
    @JvmField var invoiceController: javax.inject.Provider<MasterPassStatusApi> = ServiceLocator.provider(this, 40)
    /**
     * Shares index 40 with invoiceController, so both yield MasterPassStatusApi from the same
     * branch.
     */
    @JvmField var statementController: javax.inject.Provider<MasterPassStatusApi> = ServiceLocator.provider(this, 40)
    @JvmField var masterPassCardController: javax.inject.Provider<MasterPassCardApi> = ServiceLocator.provider(this, 41)
    @JvmField var subscriptionController: javax.inject.Provider<MasterPassAddApi> = ServiceLocator.provider(this, 42)
    @JvmField var tariffController: javax.inject.Provider<MasterPassInfoApi> = ServiceLocator.provider(this, 43)
    @JvmField var tokenController: javax.inject.Provider<MasterPassListApi> = ServiceLocator.provider(this, 44)
    @JvmField var pushController: javax.inject.Provider<MasterPassAuthApi> = ServiceLocator.provider(this, 45)
    @JvmField var orderHistoryController: javax.inject.Provider<OrderRequester> = ServiceLocator.provider(this, 24)
    @JvmField var cartController: javax.inject.Provider<MarketCardApi> = ServiceLocator.provider(this, 47)
    @JvmField var offerController: javax.inject.Provider<CancelTransactionSourceA> = ServiceLocator.provider(this, 48)
    @JvmField var voucherController: javax.inject.Provider<CancelTransactionSourceB> = ServiceLocator.provider(this, 49)
    @JvmField var productController: javax.inject.Provider<CancelTransactionSourceD> = ServiceLocator.provider(this, 51)
    /**
     * Uses the same index 51 as productController.
     */
    @JvmField var shopController: javax.inject.Provider<CancelTransactionSourceD> = ServiceLocator.provider(this, 51)
    @JvmField var deliveryController: javax.inject.Provider<CancelTransactionSourceE> = ServiceLocator.provider(this, 52)
    @JvmField var trackingController: javax.inject.Provider<CancelTransactionSourceF> = ServiceLocator.provider(this, 53)
    @JvmField var settingsController: javax.inject.Provider<QrBitmapFactory> = ServiceLocator.provider(this, 54)
    @JvmField var languageController: javax.inject.Provider<QrDeps> = ServiceLocator.provider(this, 55)
    @JvmField var contactController: javax.inject.Provider<ServiceUseCase> = ServiceLocator.provider(this, 56)
    @JvmField var localeController: javax.inject.Provider<FontLoader> = ServiceLocator.provider(this, 57)
    @JvmField var transactionController: javax.inject.Provider<CancelTransactionSourceC> = ServiceLocator.provider(this, 50)
    /**
     * Index 36 builds CampaignViewModel with no arguments, and branch 35 hands it to
     * GroupCampaignsUseCase.
     */
    @JvmField var campaignViewModel: javax.inject.Provider<CampaignViewModel> = ServiceLocator.provider(this, 36)
    @JvmField var orderStatusController: javax.inject.Provider<MarketHistoryApi> = ServiceLocator.provider(this, 46)

    /**
     * The cast is unchecked. Because generics are erased, a set holding non-Boolean values fails
     * only when an element is read as Boolean.
     */
    @Suppress("UNCHECKED_CAST")
    override fun getAllowedStates(): Set<Boolean> = ya.j0_2.j as Set<Boolean>

    /**
     * Nothing is built here; each service in ServiceProvider is constructed only when get runs.
     */
    override fun initialize() {}

    /**
     * Returns a new RetainedComponentBuilder over this graph on each call.
     */
    override fun createNavigator(): ju.b_2 = RetainedComponentBuilder(self)

    /** The routes the app's addresses open (FeatureRegistry.contentItems), handed in by the activities' component. */
    @JvmField var contentItems: List<matcher.ContentItem> = emptyList()

    /**
     * The activity argument is not used. Each call builds a new ComponentProvider and a new
     * activities' component through reflection.
     */
    override fun activityComponent(activity: android.app.Activity): Any = createActivityComponent(self, ComponentProvider(self))

    /**
     * Class.forName throws ClassNotFoundException if FeatureComponent is absent. getConstructor
     * throws NoSuchMethodException unless there is a public constructor taking exactly
     * AppComponent and ComponentProvider. Errors thrown inside that constructor come back wrapped
     * in InvocationTargetException.
     */
    companion object {
        /**
         * The activities' component is found by name, as the application finds this one, so that
         * this graph of services compiles without the screens that component builds.
         */
        @JvmStatic
        fun createActivityComponent(app: AppComponent, provider: ComponentProvider): Any =
            Class.forName("app.core.FeatureComponent")
                .getConstructor(AppComponent::class.java, ComponentProvider::class.java)
                .newInstance(app, provider)
    }

    /**
     * Builds a fresh object on each get call. It reads other services through component's fields
     * at call time, so replacing one of those var fields changes what later builds receive.
     */
    class ServiceProvider<T>(
        @JvmField val component: AppComponent,
        @JvmField val index: Int
    ) : javax.inject.Provider<T> {

        /**
         * Each branch casts to T unchecked. If the expected type and the index disagree, the
         * ClassCastException appears only where the caller uses the value.
         */
        @Suppress("UNCHECKED_CAST")
        override fun get(): T = when (index) {
            // Configures one dy.w_2.a_2 builder in order: timeouts, logging, the request
            // controller, then optional bundled trust and pins. Only after all of these is the
            // object behind okHttpClient created.
            0 -> {
                val builder = dy.w_2.a_2()
                val unit = TimeUnit.MILLISECONDS
                // The three builder calls and field z each receive 60000 ms, which is 60 seconds.
                builder.b(60000L, unit)
                builder.c(60000L, unit)
                builder.g(60000L, unit)
                builder.z = ey.c_2.b(60000L, unit)
                val logger = Logger2()
                // The logging object wraps a LogInterceptor over a new Logger2 and is passed to
                // builder.a before the request controller.
                val loggingInterceptor = qy.b_2(LogInterceptor(logger))
                loggingInterceptor.b = 4
                builder.a(loggingInterceptor)
                // Getting the request controller here triggers index 1's chain of auth, error and
                // connectivity services.
                val requestController = component.apiRequestController.get()
                // Certificate assets are read through this context.
                val context = oj.a_2.a(component.module)
                builder.a(requestController)
                // The comma-separated setting becomes a list of asset paths. An empty setting
                // yields an empty list, and then no custom trust or pin is applied.
                val certificatePaths: List<String> =
                    if (TextUtils.isEmpty("ssl/*.fuel.example.crt,ssl/*.fuel.example.new.crt")) {
                        emptyList()
                    } else {
                        "ssl/*.fuel.example.crt,ssl/*.fuel.example.new.crt".split(",")
                    }
                // Keep only the bundled certificates that are valid right now
                val now = Calendar.getInstance().timeInMillis
                // Paths are added in their listed order, and that order later sets the key store
                // aliases.
                val validPaths = ArrayList<String>()
                // map is used only for its side effects. Each path is handled on its own, so one
                // bad asset does not stop the rest.
                certificatePaths.map { path ->
                    try {
                        // A missing asset throws here and lands in the catch below, which logs it
                        // and skips the path.
                        val stream = context.assets.open(path)
                        val certificate = stream.use {
                            // A certificate that parses but is not an X509Certificate becomes null
                            // through as? and is skipped without a log.
                            CertificateFactory.getInstance("X.509")
                                .generateCertificate(it) as? X509Certificate
                        }
                        certificate?.notAfter?.time?.let { notAfter ->
                            certificate.notBefore?.let { notBefore ->
                                if (notBefore.time <= now && now <= notAfter) {
                                    validPaths.add(path)
                                }
                                Unit
                            }
                        }
                    } catch (e: Exception) {
                        // Read or parse errors are logged as warnings and do not stop the loop.
                        timber.log.Timber.w(e)
                        Unit
                    }
                }
                // Custom trust and pinning both sit inside this check, so with no currently valid
                // certificate neither is applied.
                if (validPaths.isNotEmpty()) {
                    val assets = context.assets
                    if (validPaths.isNotEmpty()) {
                        try {
                            val keyPassword = "password".toCharArray()
                            // Loading with a null stream creates an empty key store, which then
                            // holds only the certificates added below.
                            val keyStore = KeyStore.getInstance(KeyStore.getDefaultType())
                            keyStore.load(null, "password".toCharArray())
                            // The assets are opened and parsed again. Each certificate is stored
                            // under its position, so two valid paths give the aliases 0 and 1.
                            validPaths.forEachIndexed { position, path ->
                                val stream = assets.open(path)
                                val certificate = stream.use {
                                    CertificateFactory.getInstance("X.509")
                                        .generateCertificate(it)
                                }
                                keyStore.setCertificateEntry(position.toString(), certificate)
                            }
                            // The key manager factory is initialised over a store that holds only
                            // certificate entries.
                            val keyManagerFactory =
                                KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm())
                            keyManagerFactory.init(keyStore, keyPassword)
                            // Trust is built from this store alone, so only servers whose chain
                            // leads to one of the bundled, currently valid certificates are
                            // accepted.
                            val trustManagerFactory =
                                TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
                            trustManagerFactory.init(keyStore)
                            val sslContext = SSLContext.getInstance("SSL")
                            sslContext.init(
                                keyManagerFactory.keyManagers,
                                trustManagerFactory.trustManagers,
                                SecureRandom()
                            )
                            val socketFactory = sslContext.socketFactory
                            // Only the first trust manager is used. It must be an
                            // X509TrustManager, or the cast throws and the generic catch logs it.
                            val trustManager = trustManagerFactory.trustManagers[0]
                            // h is the last step, so any earlier failure leaves the builder
                            // without the custom socket factory and trust manager.
                            builder.h(socketFactory, trustManager as X509TrustManager)
                        } catch (e: FileNotFoundException) {
                            // A certificate that passed the first pass but can no longer be opened
                            // is logged at debug level only. Other failures are logged as warnings
                            // below.
                            timber.log.Timber.d("Certificate did not add for %s", "store")
                        } catch (e: Exception) {
                            timber.log.Timber.w(e)
                        }
                    }
                    // Each comma-separated entry becomes one pin, and an empty setting skips
                    // pinning.
                    val pins: List<String> =
                        if (TextUtils.isEmpty("yNRy/1oT0TzAfsPX48ltZ6b7GUeEmWxqZ/DpwO/52k0=,pQJiWyrthyQhk2L4+RGlYk+PtZUf4QPxX3pHffbmXLg==")) {
                            emptyList()
                        } else {
                            "yNRy/1oT0TzAfsPX48ltZ6b7GUeEmWxqZ/DpwO/52k0=,pQJiWyrthyQhk2L4+RGlYk+PtZUf4QPxX3pHffbmXLg==".split(",")
                        }
                    // Pin the API host to the configured public key hashes
                    if (pins.isNotEmpty()) {
                        // Branch 9 reads the same system property and default for its base URL.
                        // The pins therefore target the host that requests go to, as long as the
                        // property does not change between the two reads.
                        val uri = Uri.parse(System.getProperty("opet.api.url", "https://api.fuel.example/"))
                        val pinList = ArrayList<dy.f_2.b_2>()
                        // With two pins, pinList gets two entries for the same host, each prefixed
                        // with "sha256/".
                        for (pin in pins) {
                            val host = uri.host
                            // A URL without a host adds no entries, yet an empty set is still
                            // passed to dy.f_2 and installed.
                            if (host != null) {
                                // The array always has one element, so the inner loop adds exactly
                                // one entry per pin.
                                val hashes = arrayOf(String.format("sha256/%s", pin))
                                for (hash in hashes) {
                                    pinList.add(dy.f_2.b_2(host, hash))
                                }
                            }
                        }
                        val pinner = dy.f_2(pinList.toSet())
                        // Field C is cleared only when the new pinner differs from the one already
                        // in u, which is then replaced.
                        if (pinner != builder.u) {
                            builder.C = null
                        }
                        builder.u = pinner
                    }
                }
                // The object is created from the builder once every setting above is applied;
                // later changes to the builder would not reach it.
                dy.w_2(builder) as T
            }
            // Needs indexes 2, 4 and 5, and index 2 in turn needs 3.
            1 -> ApiRequestController(component.authManager.get(), component.serviceErrorController.get(), component.networkConnectivityController.get()) as T
            // AuthManager gets the secure preferences and the shared context. Most request
            // branches below also take it.
            2 -> AuthManager(component.secureSharedPref.get(), oj.a_2.a(component.module)) as T
            3 -> SecureSharedPref(oj.a_2.a(component.module)) as T
            4 -> ServiceErrorController() as T
            5 -> NetworkConnectivityController(oj.a_2.a(component.module)) as T
            // Reads contentItems when get runs, so the list must be set before this service is
            // built. Until then it receives the empty default.
            6 -> ContentRepository(component.contentItems) as T
            7 -> MarketInfoApi(component.apiService.get(), component.authManager.get()) as T
            // Passes ApiService's class to b on the object from index 9, which in turn needs index
            // 0.
            8 -> component.retrofit.get().b(ApiService::class.java) as T
            // With these Gson settings, maps with complex keys are written as arrays of key-value
            // pairs, and null fields are written out instead of dropped.
            9 -> {
                val gsonBuilder = GsonBuilder()
                gsonBuilder.enableComplexMapKeySerialization()
                gsonBuilder.serializeNulls()
                val gson = gsonBuilder.create()
                val client = component.okHttpClient.get()
                val retrofitBuilder = qz.z_2.b_2()
                retrofitBuilder.b(System.getProperty("opet.api.url", "https://api.fuel.example/"))
                retrofitBuilder.e.add(rz.g())
                retrofitBuilder.d.add(sz.a_2(gson))
                // The object from index 0 carries the timeouts, trust and pins configured there.
                retrofitBuilder.d(client)
                retrofitBuilder.c() as T
            }
            // From here on, most branches build a new object over the shared ApiService and
            // AuthManager.
            10 -> MarketTransactionApi(component.apiService.get(), component.authManager.get()) as T
            11 -> MasterPassRemoveApi(component.apiService.get(), component.authManager.get()) as T
            12 -> AppLocalization(oj.a_2.a(component.module)) as T
            13 -> MemberInfoRequester(component.apiService.get(), component.authManager.get()) as T
            14 -> PlateProductApi(component.apiService.get(), component.authManager.get()) as T
            15 -> CardRequester(component.apiService.get(), component.authManager.get()) as T
            16 -> FeedbackRequester(component.apiService.get(), component.authManager.get()) as T
            17 -> RegisterRequester(component.apiService.get(), component.authManager.get()) as T
            18 -> BalanceRequester(component.apiService.get(), component.authManager.get()) as T
            19 -> PlateApi(component.apiService.get(), component.authManager.get()) as T
            20 -> PlateInfoApi(component.apiService.get(), component.authManager.get()) as T
            21 -> SettingsRequester(component.apiService.get(), component.authManager.get()) as T
            22 -> ReceiptRequester(component.apiService.get(), component.authManager.get()) as T
            23 -> ReportRequester(component.apiService.get(), component.authManager.get()) as T
            24 -> OrderRequester(component.apiService.get(), component.authManager.get()) as T
            25 -> ContactRequester(component.apiService.get(), component.authManager.get()) as T
            26 -> ProvinceListRequester(component.apiService.get(), component.authManager.get()) as T
            27 -> DistrictListRequester(component.apiService.get(), component.authManager.get()) as T
            28 -> BitmapExporter(oj.a_2.a(component.module)) as T
            // Combines the authenticated and anonymous campaign use cases from indexes 30 and 31.
            29 -> CampaignsByAuthStateUseCase(component.campaignsUseCase.get(), component.anonymousCampaignsUseCase.get()) as T
            30 -> CampaignsUseCase(component.apiService.get(), component.authManager.get()) as T
            // Takes no AuthManager, unlike index 30.
            31 -> AnonymousCampaignsUseCase(component.apiService.get()) as T
            32 -> {
                val service = component.apiService.get()
                component.authManager.get()
                FuelPriceListRequest(service) as T
            }
            33 -> FuelStationsRequest(component.apiService.get()) as T
            34 -> PaymentRequester(component.apiService.get(), component.authManager.get()) as T
            // Needs index 29 and the view model from index 36.
            35 -> GroupCampaignsUseCase(component.campaignsByAuthStateUseCase.get(), component.campaignViewModel.get()) as T
            36 -> CampaignViewModel() as T
            // Like indexes 31 and 33, this takes only ApiService.
            37 -> RewardController(component.apiService.get()) as T
            38 -> CampaignServices(component.apiService.get(), component.authManager.get()) as T
            39 -> MasterPassSyncApi(component.apiService.get(), component.authManager.get()) as T
            40 -> MasterPassStatusApi(component.apiService.get(), component.authManager.get()) as T
            41 -> MasterPassCardApi(component.apiService.get(), component.authManager.get()) as T
            42 -> MasterPassAddApi(component.apiService.get(), component.authManager.get()) as T
            43 -> MasterPassInfoApi(component.apiService.get(), component.authManager.get()) as T
            44 -> MasterPassListApi(component.apiService.get(), component.authManager.get()) as T
            45 -> MasterPassAuthApi(component.apiService.get(), component.authManager.get()) as T
            46 -> MarketHistoryApi(component.apiService.get(), component.authManager.get()) as T
            47 -> MarketCardApi(component.apiService.get(), component.authManager.get()) as T
            48 -> CancelTransactionSourceA(component.apiService.get(), component.authManager.get()) as T
            49 -> CancelTransactionSourceB(component.apiService.get(), component.authManager.get()) as T
            50 -> CancelTransactionSourceC(component.apiService.get(), component.authManager.get()) as T
            51 -> CancelTransactionSourceD(component.apiService.get(), component.authManager.get()) as T
            52 -> CancelTransactionSourceE(component.apiService.get(), component.authManager.get()) as T
            53 -> CancelTransactionSourceF(component.apiService.get(), component.authManager.get()) as T
            // Built without arguments.
            54 -> QrBitmapFactory() as T
            55 -> QrDeps(component.apiService.get(), component.authManager.get()) as T
            56 -> ServiceUseCase(component.apiService.get(), component.authManager.get()) as T
            // FontLoader needs no arguments. Any index above 57, or below 0, ends in an
            // AssertionError carrying the index.
            57 -> FontLoader() as T
            else -> throw AssertionError(index)
        }
    }
}
