package app.campaigns.handlers

import androidx.lifecycle.MutableLiveData
import app.campaign.CampaignServicesUseCase
import app.market.MarketInfoApi
import app.market.MarketTransactionApi
import app.opet.prices.NearbyPricesRequest
import app.opet.service.OpetServiceHolder
import app.remote.NearestStationRequester
import cache.StationCache
import campaign2.AnonymousCampaignsUseCase
import campaign2.CampaignsByAuthStateUseCase
import campaign2.CampaignsUseCase
import com.dratelix.data.model.CampaignsResponse
import com.dratelix.data.model.ErrorResponse
import com.dratelix.data.model.NearestStationResponse
import com.dratelix.data.model.PricesGroupResponse
import com.dratelix.data.model.GalnoLixResponse
import com.dratelix.data.model.StaticContentResponse
import com.norsavio.core.platform.StatefulViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.PublishSubject
import rxutils.withAuth
import search.StaticContentSearch

/**
 * Each load call writes its outcome to its own LiveData on the main thread, and its subscription
 * is added to compositeDisposable.
 */
class DashboardViewModel(
    val stationRepository: NearestStationRequester,
    val pricesUseCase: NearbyPricesRequest,
    val getCampaignsByAuthState: CampaignsByAuthStateUseCase,
    getFuelLastTransaction: MarketInfoApi,
    getMarketLastTransaction: MarketTransactionApi,
    val galnoLixUseCase: OpetServiceHolder,
    val transactionUseCase: CampaignServicesUseCase,
    val staticContentUseCase: StaticContentSearch
) : StatefulViewModel() {

    var pricesParams: NearbyPricesRequest.LocationParams? = null
    /**
     * The LiveData holders are created lazily, on first access from either the observer or a load
     * call.
     */
    val pricesState by lazy { MutableLiveData<PricesState>() }
    val nearestStationState by lazy { MutableLiveData<NearestStationsState>() }
    val campaignsState by lazy { MutableLiveData<CampaignsState>() }
    val fuelState by lazy { MutableLiveData<Any>() }
    val eventChannel by lazy { PublishSubject.create<DashboardEvent>() }
    val galnoLixState by lazy { MutableLiveData<GalnoLixState>() }
    val briteTiaState by lazy { MutableLiveData<BriteTiaState>() }
    val staticContentState by lazy { MutableLiveData<StaticContentState>() }
    var campaigns: ArrayList<CampaignsResponse> = ArrayList()
    var pendingCampaigns: ArrayList<CampaignsResponse>? = null

    fun loadCampaigns() {
        getCampaignsByAuthState.execute(CampaignsByAuthStateUseCase.Params(CampaignsUseCase.Params(true, null), AnonymousCampaignsUseCase.Params(true, null)))
            .bindLifecycle(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onSuccess = CampaignsResponseHandler(this),
                onError = CampaignsErrorHandler(this)
            ).addTo(compositeDisposable)
    }

    fun loadPrices(params: NearbyPricesRequest.LocationParams) {
        pricesUseCase.fetchPrices(params)
            .bindLifecycle(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    pricesState.value = PricesState.ERROR(t = it)
                },
                onSuccess = {
                    if (it.isSuccessful) {
                        // A response that is not successful sets no state, so observers of
                        // pricesState keep whatever value they had before.
                        pricesState.value = PricesState.SUCCESS(pricesGroupResponse = it.body() as PricesGroupResponse)
                    }
                }
            ).addTo(compositeDisposable)
    }

    fun loadNearestStations(latitude: String, longitude: String) {
        stationRepository.service.getNearestStations(latitude, longitude, null, null).subscribeOn(Schedulers.io())
            .withAuth(stationRepository.authManager)
            .bindLifecycle(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    nearestStationState.value =
                        NearestStationsState.ERROR(t = it)
                },
                onSuccess = {
                    it.run {
                        if (it.isSuccessful) {
                            // The state gets the list even when it is empty, but the cache below
                            // is only overwritten by a non-empty list, so an empty result keeps
                            // the previously cached stations.
                            nearestStationState.value = NearestStationsState.SUCCESS(it.body() as ArrayList<NearestStationResponse>)
                            it.body()?.run {
                                if (isNotEmpty()) {
                                    StationCache.nearestStations = this
                                }
                            }
                        }
                    }
                }
            ).addTo(compositeDisposable)
    }

    fun loadGalnoLix() {
        galnoLixUseCase.fetchGalnoLix(true)
            .bindLifecycle(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    galnoLixState.value = GalnoLixState.ERROR(t = it)
                },
                onSuccess = {
                    // A 204 response counts as success even without a body
                    val isSuccessful = it.code() == 204 || it.body()?.run { it.code() in 200..400 } ?: false

                    if (isSuccessful) {
                        // A 204 with no body passes the check above but posts nothing, so
                        // galnoLixState keeps its previous value.
                        it.body()?.also {
                            galnoLixState.value = GalnoLixState.SUCCESS(it)
                        }
                    } else {
                        // Reached when the status is not 204 and either there is no body or the
                        // code falls outside 200 through 400 inclusive.
                        galnoLixState.value = GalnoLixState.ERROR(IllegalStateException("Could not getGalnoLix @DashboardViewModel:getGalnoLix"))
                    }
                }
            ).addTo(compositeDisposable)
    }

    fun loadStaticContent(staticContentSlug: String?) {
        staticContentUseCase.service.fetchStaticContent(slug = staticContentSlug).subscribeOn(Schedulers.io())
            .bindLifecycle(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    staticContentState.value =
                        StaticContentState.ERROR(t = it)
                },
                onSuccess = {
                    // A 204 response counts as success even without a body
                    val isSuccessful = it.code() == 204 || it.body()?.run { it.code() in 200..400 } ?: false

                    if (isSuccessful) {
                        // As in loadGalnoLix, a 204 with no body posts no state at
                        // all.
                        it.body()?.also {
                            if (it.isNotEmpty()) {
                                // Only the first item of the list is used. postValue delivers it
                                // on a later main-thread pass, while the error branch sets its
                                // value at once.
                                staticContentState.postValue(StaticContentState.SUCCESS(it[0]))
                            } else staticContentState.value = StaticContentState.ERROR(IllegalStateException("Static Content is empty."))
                        }
                    } else {
                        // Reached when the status is not 204 and either there is no body or the
                        // code falls outside 200 through 400 inclusive.
                        staticContentState.value = StaticContentState.ERROR(IllegalStateException("Static Content is failed."))
                    }
                }
            ).addTo(compositeDisposable)
    }

    sealed class DashboardEvent {

    }

    sealed class PricesState {
        data class SUCCESS(val pricesGroupResponse: PricesGroupResponse) : PricesState()
        /**
         * loadPrices only fills t, and only from a stream error.
         */
        data class ERROR(val t: Throwable? = null, val errorResponse: ErrorResponse? = null) : PricesState()
    }

    sealed class NearestStationsState {
        data class SUCCESS(val nearestStationResponse: ArrayList<NearestStationResponse>) : NearestStationsState()
        data class ERROR(val t: Throwable? = null) : NearestStationsState()
    }

    sealed class GalnoLixState {
        data class SUCCESS(val galnoLixList: ArrayList<GalnoLixResponse>) : GalnoLixState()
        data class ERROR(val t: Throwable?) : GalnoLixState()
    }

    sealed class StaticContentState {
        /**
         * loadStaticContent always passes the first element of a non-empty list here.
         */
        data class SUCCESS(val response: StaticContentResponse?) : StaticContentState()
        data class ERROR(val t: Throwable? = null) : StaticContentState()
    }

    sealed class CampaignsState {
        data class SUCCESS(val campaigns: ArrayList<CampaignsResponse>) : CampaignsState()
        data class ERROR(val t: Throwable?) : CampaignsState()
    }

    sealed class BriteTiaState {
        data class SUCCESS(val briteTiaCampaigns: ArrayList<CampaignsResponse>) : BriteTiaState()
        data class ERROR(val t: Throwable?) : BriteTiaState()
    }
}
