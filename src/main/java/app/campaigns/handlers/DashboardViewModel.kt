/*
 * Loads each dashboard section (campaigns, nearby prices, nearest stations, social
 * responsibilities, static content) through its own Rx request, run on the IO scheduler and
 * observed on the main thread. Each section's result lands in its own lazily created holder as
 * that section's sealed Success or Error case. Every subscription goes into the base class's
 * compositeDisposable, so all of them are dropped together with it. The load methods share no
 * state, so they can run in any order; loadNearestStations also writes StationCache.
 */
package app.campaigns.handlers

import androidx.lifecycle.t_2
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
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.PublishSubject
import rxutils.withAuth
import rx.withScheduler
import search.StaticContentSearch

/**
 * Its data sources come in through the constructor; only those marked val stay reachable as
 * properties.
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

    /**
     * Public and mutable; no method in this class reads or writes it, so callers own its value.
     */
    @JvmField var pricesParams: NearbyPricesRequest.LocationParams? = null
    /**
     * Renaming the getter is needed because Kotlin would otherwise generate a JVM getter named
     * getPricesState, which clashes with the explicit function of that name below; the same
     * pattern repeats for the other renamed holders.
     */
    @get:JvmName("pricesStateHolder")
    val pricesState by lazy { t_2<PricesState>() }
    /** The same holder, for callers that ask for it by getter name. */
    fun getPricesState(): t_2<PricesState> = pricesState
    /**
     * Not renamed, because no explicit getter function exists for this holder.
     */
    val nearestStationState by lazy { t_2<NearestStationsState>() }
    @get:JvmName("campaignsStateHolder")
    val campaignsState by lazy { t_2<CampaignsState>() }
    /** The same holder, for callers that ask for it by getter name. */
    fun getCampaignsState(): t_2<CampaignsState> = campaignsState
    /**
     * Typed Any, and no method in this class writes it.
     */
    val fuelState by lazy { t_2<Any>() }
    /**
     * A PublishSubject delivers only events emitted after a subscriber attaches; earlier events
     * are not replayed.
     */
    val eventChannel by lazy { PublishSubject.create<DashboardEvent>() }
    @get:JvmName("galnoLixStateHolder")
    val galnoLixState by lazy { t_2<GalnoLixState>() }
    /** The same holder, for callers that ask for it by getter name. */
    fun getGalnoLixState(): t_2<GalnoLixState> = galnoLixState
    @get:JvmName("briteTiaStateHolder")
    val briteTiaState by lazy { t_2<BriteTiaState>() }
    /** The same holder, for callers that ask for it by getter name. */
    fun getBriteTiaState(): t_2<BriteTiaState> = briteTiaState
    @get:JvmName("staticContentStateHolder")
    val staticContentState by lazy { t_2<StaticContentState>() }
    /** The same holder, for callers that ask for it by getter name. */
    fun getStaticContentState(): t_2<StaticContentState> = staticContentState
    /**
     * Starts as an empty list, while pendingCampaigns starts as null, so null there can be told
     * apart from an empty result.
     */
    @JvmField var campaigns: ArrayList<CampaignsResponse> = ArrayList()
    @JvmField var pendingCampaigns: ArrayList<CampaignsResponse>? = null

    /**
     * Builds one Params that carries both a CampaignsUseCase.Params and an
     * AnonymousCampaignsUseCase.Params, each built from true and null; on each success or error a
     * fresh handler is built around this view model.
     */
    fun loadCampaigns() {
        getCampaignsByAuthState.execute(CampaignsByAuthStateUseCase.Params(CampaignsUseCase.Params(true, null), AnonymousCampaignsUseCase.Params(true, null)))
            .let { withScheduler(it, Schedulers.io()) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onSuccess = { CampaignsResponseHandler(this).invoke(it) },
                onError = { CampaignsErrorHandler(this).invoke(it) }
            ).also { compositeDisposable.add(it) }
    }

    /**
     * Only errors and successful responses with a body change pricesState; an unsuccessful
     * response or a null body leaves the previous value in place.
     */
    fun loadPrices(params: NearbyPricesRequest.LocationParams) {
        pricesUseCase.fetchPrices(params)
            .let { withScheduler(it, Schedulers.io()) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    pricesState.value = PricesState.Error(t = it)
                },
                onSuccess = {
                    if (it.isSuccessful) {
                        it.body()?.let { body -> pricesState.value = PricesState.Success(pricesGroup = body) }
                    }
                }
            ).also { compositeDisposable.add(it) }
    }

    /**
     * Coordinates go to the service as strings with the two extra arguments null, and withAuth
     * attaches stationRepository.authManager to the request.
     */
    fun loadNearestStations(latitude: String, longitude: String) {
        stationRepository.service.getNearestStations(latitude, longitude, null, null).subscribeOn(Schedulers.io())
            .withAuth(stationRepository.authManager)
            .let { withScheduler(it, Schedulers.io()) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    nearestStationState.value =
                        NearestStationsState.Error(t = it)
                },
                onSuccess = {
                    it.run {
                        // An unsuccessful response posts nothing, so nearestStationState keeps its
                        // previous value.
                        if (it.isSuccessful) {
                            // Success is posted even for a null body or a body that is not an
                            // ArrayList, because the safe cast then falls back to an empty list.
                            nearestStationState.value = NearestStationsState.Success(it.body() as? ArrayList<NearestStationResponse> ?: ArrayList())
                            it.body()?.run {
                                if (isNotEmpty()) {
                                    // The cache is replaced only by a non-empty result, so an
                                    // empty answer keeps the stations cached earlier.
                                    StationCache.nearestStations = this
                                }
                            }
                        }
                    }
                }
            ).also { compositeDisposable.add(it) }
    }

    /**
     * Calls getSocialResponsibilities with true and maps the response into galnoLixState using the
     * success check below.
     */
    fun loadGalnoLix() {
        galnoLixUseCase.opetService.getSocialResponsibilities(true)
            .let { withScheduler(it, Schedulers.io()) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    galnoLixState.value = GalnoLixState.Error(t = it)
                },
                onSuccess = {
                    // A 204 response counts as success even without a body
                    val isSuccessful = it.code() == 204 || it.body()?.run { it.code() in 200..400 } ?: false

                    if (isSuccessful) {
                        // A 204 with no body passes the check above but posts nothing, so
                        // galnoLixState keeps its previous value.
                        it.body()?.also {
                            galnoLixState.value = GalnoLixState.Success(it)
                        }
                    } else {
                        // Reached for any non-204 response that has no body (for example 200 with
                        // a null body), or for a code outside 200..400 such as 500 even when a
                        // body is present.
                        galnoLixState.value = GalnoLixState.Error(IllegalStateException("Could not getGalnoLix @DashboardViewModel:getGalnoLix"))
                    }
                }
            ).also { compositeDisposable.add(it) }
    }

    /** Loads the dashboard announcement, the static content under that slug (loadStaticContent). */
    fun emitDashboardAnnouncement(staticContentSlug: String?) = loadStaticContent(staticContentSlug)

    /**
     * Shares its success rule with loadGalnoLix, but the body here is a list of which only the
     * first entry is kept.
     */
    fun loadStaticContent(staticContentSlug: String?) {
        staticContentUseCase.service.getStaticContent(staticContentSlug).subscribeOn(Schedulers.io())
            .let { withScheduler(it, Schedulers.io()) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    staticContentState.value =
                        StaticContentState.Error(t = it)
                },
                onSuccess = {
                    // A 204 response counts as success even without a body
                    val isSuccessful = it.code() == 204 || it.body()?.run { it.code() in 200..400 } ?: false

                    if (isSuccessful) {
                        // As in loadGalnoLix, a 204 with no body posts no state at
                        // all.
                        it.body()?.also {
                            // With three entries only entry 0 becomes the Success payload; an
                            // empty list is reported as an Error instead.
                            if (it.isNotEmpty()) {
                                // The Success case goes through postValue, while every Error case
                                // in this method assigns value directly.
                                staticContentState.postValue(StaticContentState.Success(it[0]))
                            } else staticContentState.value = StaticContentState.Error(IllegalStateException("Static Content is empty."))
                        }
                    } else {
                        // Covers the same cases as in loadGalnoLix, such as a 200 with a null body
                        // or a 500 with a body.
                        staticContentState.value = StaticContentState.Error(IllegalStateException("Static Content is failed."))
                    }
                }
            ).also { compositeDisposable.add(it) }
    }

    /**
     * Element type of eventChannel; it declares no cases here.
     */
    sealed class DashboardEvent {

    }

    /**
     * Error can carry a throwable or an ErrorResponse, but loadPrices only ever fills t.
     */
    sealed class PricesState {
        data class Success(@JvmField val pricesGroup: PricesGroupResponse) : PricesState()
        data class Error(@JvmField val t: Throwable? = null, @JvmField val errorResponse: ErrorResponse? = null) : PricesState()
    }

    /**
     * Success always holds a list, which is empty when the response body was missing or could not
     * be cast.
     */
    sealed class NearestStationsState {
        data class Success(@JvmField val stations: ArrayList<NearestStationResponse>) : NearestStationsState()
        data class Error(@JvmField val t: Throwable? = null) : NearestStationsState()
    }

    /**
     * Error here takes t without a default, unlike PricesState.Error.
     */
    sealed class GalnoLixState {
        data class Success(@JvmField val socialResponsibilities: ArrayList<GalnoLixResponse>) : GalnoLixState()
        data class Error(@JvmField val t: Throwable?) : GalnoLixState()
    }

    /**
     * Success wraps the first entry of the fetched list; Error covers transport failures, empty
     * lists and rejected responses.
     */
    sealed class StaticContentState {
        data class Success(@JvmField val response: StaticContentResponse?) : StaticContentState()
        data class Error(@JvmField val t: Throwable? = null) : StaticContentState()
    }

    /**
     * CampaignsState is the type held by campaignsState.
     */
    sealed class CampaignsState {
        data class Success(@JvmField val campaigns: ArrayList<CampaignsResponse>) : CampaignsState()
        data class Error(@JvmField val t: Throwable?) : CampaignsState()
    }

    /**
     * Has the same shape as CampaignsState, and no method in this class writes briteTiaState.
     */
    sealed class BriteTiaState {
        data class Success(@JvmField val campaigns: ArrayList<CampaignsResponse>) : BriteTiaState()
        data class Error(@JvmField val t: Throwable?) : BriteTiaState()
    }
}
