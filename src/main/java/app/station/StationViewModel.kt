/*
 * Holds the station screens' state. Station, favourite, district and location requests go out
 * through the injected sources, and each answer is published as a Success or Error case of a
 * sealed state type into a holder built lazily on first read. Each request adds its subscription
 * to disposables. All but fetchStations and loadStation wrap the call in bindLifecycle on the io
 * scheduler. In checkStation, loadDistricts, fetchStations and loadLocationInformation, an answer
 * whose a() is false emits nothing, while loadStations handles 404 and other failures itself. The
 * @JvmField fields hold lists and filter data that the screens read and write directly, and the
 * alias members reach the same fields and holders under other names.
 */
package app.station

import androidx.lifecycle.t_2
import com.dratelix.data.model.CheckStationResponse
import com.dratelix.data.model.DistrictResponse
import com.dratelix.data.model.ErrorResponse
import com.dratelix.data.model.FeatureCategories
import com.dratelix.data.model.Features
import com.dratelix.data.model.Location
import com.dratelix.data.model.LocationInformationResponse
import com.dratelix.data.model.NearestFilter
import com.dratelix.data.model.NearestStationResponse
import com.dratelix.data.model.PricesGroupResponse
import com.dratelix.data.model.ProvinceResponse
import com.dratelix.data.model.StationFeatures
import com.dratelix.data.model.StationRequest
import com.dratelix.data.model.StationResponse
import com.norsavio.core.platform.StatefulViewModel
import app.data.legacy.AuthorizedDataSource
import app.data.legacy.AuthorizedDataSourceAlt
import app.data.legacy.AuthorizedDataSourceVariant
import app.data.legacy.AuthorizedRequestSource
import app.panel.HideMode as SelectedFilter
import app.geo.StationsFilterEntity
import app.evroren.b
import app.geo.StationModel
import app.taldetec.orders.ServiceSource
import app.opet.prices.NearbyPricesRequest
import app.opet.prices.ProductsRequest
import app.remote.DistrictListRequester
import app.remote.NearestStationRequester
import app.remote.ProvinceListRequester
import evroren.authorize
import app.services.source.StationSourceProvider
import app.opet.station.CheckStationUseCase

/**
 * The requests below use stationRepository for removeFavoriteStation and getStation,
 * stationSearchRepository for createStation, locationRepository for getStationLocation,
 * getDistricts for districts and sessionRepository for the favourites list; getProvince and
 * priceRepository only back the two repository getters.
 */
class StationViewModel(
    getStationsUseCase: NearestStationRequester,
    val settingsRepository: NearbyPricesRequest,
    @JvmField val locationProvider: ServiceSource,
    private val stationRepository: AuthorizedDataSource,
    private val sessionRepository: StationSourceProvider,
    private val getProvince: ProvinceListRequester,
    private val getDistricts: DistrictListRequester,
    private val stationSearchRepository: AuthorizedDataSourceAlt,
    private val priceRepository: AuthorizedRequestSource,
    private val locationRepository: AuthorizedDataSourceVariant,
    private val preferences: ProductsRequest,
    private val analyticsTracker: CheckStationUseCase
) : StatefulViewModel() {
    
    /**
     * Same field as stationsFilter below; the screens set and read it, and none of the requests
     * here touch it.
     */
    @JvmField var mapCamera: StationsFilterEntity? = null
    /**
     * Each of these four lists has an alias further down (allStations, filteredStations,
     * previousStations, pendingStations), and both names read and write the one field.
     */
    @JvmField var nearestStations: ArrayList<NearestStationResponse>? = null
    @JvmField var nearestStationsFiltered: ArrayList<NearestStationResponse>? = null
    @JvmField var nearestStationsSorted: ArrayList<NearestStationResponse>? = null
    @JvmField var nearestStationsCache: ArrayList<NearestStationResponse>? = null
    @JvmField var nearestFilter: NearestFilter? = null
    /**
     * loadStation takes its id as an argument and does not read this field.
     */
    @JvmField var selectedId: String? = null
    /**
     * loadStations replaces this list wholesale and passes it into StationsSuccess, so the emitted
     * state and this field refer to the same list object.
     */
    @JvmField var stations = arrayListOf<StationResponse>()
    /**
     * Starts false but is nullable; it is exposed read-only as resetMap, which returns whatever is
     * stored here.
     */
    @JvmField var isRefreshing: Boolean? = false
    /**
     * allFeatures returns this same mutable list, so callers of the read-only alias can still
     * change its contents.
     */
    @JvmField var stationFeatures = arrayListOf<StationFeatures>()

    /** The same values under the names the maps screens read them by. */
    var stationsFilter: StationsFilterEntity?
        get() = mapCamera
        set(value) { mapCamera = value }
    var allStations: ArrayList<NearestStationResponse>?
        get() = nearestStations
        set(value) { nearestStations = value }
    var filteredStations: ArrayList<NearestStationResponse>?
        get() = nearestStationsFiltered
        set(value) { nearestStationsFiltered = value }
    var previousStations: ArrayList<NearestStationResponse>?
        get() = nearestStationsSorted
        set(value) { nearestStationsSorted = value }
    var pendingStations: ArrayList<NearestStationResponse>?
        get() = nearestStationsCache
        set(value) { nearestStationsCache = value }
    val allFeatures: ArrayList<StationFeatures> get() = stationFeatures
    val resetMap: Boolean? get() = isRefreshing
    
    /**
     * Each holder is built by its factory object the first time it is read, then reused for this
     * view model's life; lazy's default mode synchronizes that first build.
     */
    val pricesState by lazy(PricesStateFactory)
    /**
     * Typed as Any, and getNoResultState returns this same holder.
     */
    val filterApplied by lazy(FavoritesStateFactory)
    val stationsState by lazy(StationsStateFactory)
    val detailState by lazy(DetailStateFactory)
    val selectedFilterState by lazy(SelectedFilterStateFactory)
    val zoomState by lazy(ZoomStateFactory)
    val provincesState by lazy(ProvincesStateFactory)
    val districtsState by lazy(DistrictsStateFactory)
    val stationListState by lazy(StationListStateFactory)
    val stationState by lazy(StationStateFactory)
    val locationInfoState by lazy(LocationInfoStateFactory)
    val featureCategoriesState by lazy(FeatureCategoriesStateFactory)
    val nearestState by lazy(NearestStateFactory)
    val checkStationState by lazy(CheckStationStateFactory)

    /** The panel state under the names the maps screen reads it by. */
    fun getBottomAction() = selectedFilterState
    fun getNoResultState() = filterApplied
    fun getMapState() = stationState
    val filterState get() = stationListState

    fun setSelectedFilter(selectedFilter: SelectedFilter) {
        // getBottomAction returns this same holder, so setBottomAction and getBottomAction work
        // through one value.
        selectedFilterState.i(selectedFilter)
    }

    fun setBottomAction(selectedFilter: SelectedFilter) = setSelectedFilter(selectedFilter)

    /** The services the filter screen loads provinces and station features from. */
    val addressRepository get() = getProvince.service
    val featuresRepository get() = priceRepository.opetService

    /** Runs the call on the given scheduler and hands its answer to the main thread. */
    fun <T> applySchedulers(single: vv.i_2<T>, scheduler: io.reactivex.rxjava3.core.Scheduler): vv.i_2<T> =
        single.i(scheduler).f(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
    
    /**
     * Despite its name, this calls removeFavoriteStation; when the answer's a() is true it reloads
     * through loadStations with the same id, which then appears in StationsSuccess.
     */
    fun checkStation(stationId: String) {
        disposables.d(bindLifecycle(stationRepository.run {
            opetService
                .removeFavoriteStation(stationId)
                .i(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .authorize(authManager)
        }, io.reactivex.rxjava3.schedulers.Schedulers.io())
            .b {
                if (it.a()) {
                    loadStations(stationId)
                }
            })
    }
    
    /**
     * A thrown error posts DistrictsError with the throwable, and an a() answer posts
     * DistrictsSuccess. The cast checks only that it.b is an ArrayList, not the element type.
     */
    fun loadDistricts(provinceId: String) {
        disposables.d(bindLifecycle(getDistricts.run {
            fetchDistricts(DistrictListRequester.Params(provinceId))
        }, io.reactivex.rxjava3.schedulers.Schedulers.io())
            .b({
                districtsState.i(DistrictsState.DistrictsError(it))
            }) {
                if (it.a()) {
                    districtsState.i(DistrictsState.DistrictsSuccess(it.b as ArrayList<DistrictResponse>))
                }
            })
    }
    
    /**
     * stationId is not part of the request and is only copied into StationsSuccess, so
     * removeFavorite("42") with a 404 answer ends in StationsSuccess("42", []).
     */
    fun loadStations(stationId: String?) {
        disposables.d(bindLifecycle(sessionRepository.create() as vv.i_2<app.retrofit.y_2<*>>, io.reactivex.rxjava3.schedulers.Schedulers.io())
            .b({
                // A thrown error carries its throwable, while the non-404 failure below posts
                // StationsError() with t null, so the two cases differ by t.
                stationsState.i(StationsState.StationsError(it))
            }) {
                // a 404 response means there are no stations
                if (it.a()) stations = it.b as ArrayList<StationResponse>
                else if (it.a.d == 404) stations =
                    arrayListOf()
                else {
                    // return@b skips the success post below, which is why stations is not
                    // reassigned on this path.
                    stationsState.i(StationsState.StationsError())
                    return@b Unit
                }
                // SUCCESS is emitted for an a() result or a 404. Any other result emits ERROR and
                // leaves `stations` as it was.
                stationsState.i(StationsState.StationsSuccess(stationId, stations))
            })
    }

    /** The member's favourite stations, under the names the screens load them by. */
    fun loadFavorites(stationId: String?) = loadStations(stationId)
    fun loadUserStations(stationId: String?) = loadStations(stationId)

    /** The favourite is removed on the server, then the favourites are loaded again. */
    fun removeFavorite(stationId: String) = checkStation(stationId)

    /**
     * A thrown error posts StationListError, an a() answer posts StationListSuccess with it.b cast
     * to ArrayList, and any other answer posts nothing.
     */
    fun fetchStations(provinceCode: String? = null,
                      districtCode: String? = null,
                      keyword: String? = null,
                      value: Location? = null,
                      centerLocation: Location? = null,
                      leftTopLocation: Location? = null,
                      features: ArrayList<Features>? = null) {
        
        // centerLocation and leftTopLocation go in reversed. getStations also passes regionEnd as
        // centerLocation and regionStart as leftTopLocation, so the two swaps cancel and
        // StationRequest gets userLocation, then regionStart, then regionEnd.
        val stationRequest = StationRequest(provinceCode,
            districtCode,
            keyword,
            value,
            leftTopLocation,
            centerLocation,
            features)
        
        // This chain is subscribed directly, without bindLifecycle or applySchedulers.
        disposables.d(stationSearchRepository.run {
            opetService
                .createStation(stationRequest)
                .i(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .authorize(authManager)
                .i(io.reactivex.rxjava3.schedulers.Schedulers.io())
        }.b({
            stationListState.i(StationListState.StationListError(it))
        }) {
            if (it.a()) {
                stationListState.i(StationListState.StationListSuccess(it.b as ArrayList<StationResponse>))
            }
        })
    }
    
    /**
     * The station search as the maps screen calls it: a province and district, a search text,
     * the user's location and the visible region's two corners, and the features asked for.
     */
    fun getStations(cityCode: String? = null,
                    districtCode: String? = null,
                    query: String? = null,
                    userLocation: Location? = null,
                    regionStart: Location? = null,
                    regionEnd: Location? = null,
                    features: ArrayList<Features>? = null) =
        fetchStations(cityCode, districtCode, query, userLocation, regionEnd, regionStart, features)

    /** The station a link names (selectedId), for MapsStateObserver to show alone. */
    fun loadStation(id: String) {
        // An error sets stationState.value to StationError directly, and every other answer goes
        // to StationHandler with this view model, whatever its a().
        disposables.d(applySchedulers(stationRepository.run {
            opetService.getStation(id).authorize(authManager)
        }, io.reactivex.rxjava3.schedulers.Schedulers.io())
            .b({ stationState.value = StationState.StationError(it) }) { StationHandler(this).invoke(it) })
    }

    /**
     * value and lastValue are passed through unchanged and may be null. Only an a() answer is
     * published, and its body must cast to LocationInformationResponse.
     */
    fun loadLocationInformation(id: String, value: Double?, lastValue: Double?) {
        disposables.d(bindLifecycle(locationRepository.run {
            opetService
                .getStationLocation(id, value, lastValue)
                .i(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .authorize(authManager)
        }, io.reactivex.rxjava3.schedulers.Schedulers.io())
            .b({
                locationInfoState.i(LocationInfoState.LocationInfoError(it))
            }) {
                if (it.a()) locationInfoState.i(
                    LocationInfoState.LocationInfoSuccess(it.b as LocationInformationResponse))
            })
    }
    
    /**
     * Each factory is a stateless singleton whose invoke returns a new holder on every call. The
     * by lazy properties call it once per view model, so view models never share a holder.
     */
    object ProvincesStateFactory : (() -> t_2<ProvincesState>) {
        override fun invoke() = t_2<ProvincesState>()
    }
    
    /**
     * Typed as Any, like FavoritesStateFactory.
     */
    object DetailStateFactory : (() -> t_2<Any>) {
        override fun invoke() = t_2<Any>()
    }
    
    object CheckStationStateFactory : (() -> t_2<CheckStationState>) {
        override fun invoke() = t_2<CheckStationState>()
    }
    
    object FavoritesStateFactory : (() -> t_2<Any>) {
        override fun invoke() = t_2<Any>()
    }
    
    object NearestStateFactory : (() -> t_2<NearestStationsState>) {
        override fun invoke() = t_2<NearestStationsState>()
    }
    
    object SelectedFilterStateFactory : (() -> t_2<SelectedFilter>) {
        override fun invoke() = t_2<SelectedFilter>()
    }
    
    object PricesStateFactory : (() -> t_2<PricesState>) {
        override fun invoke() = t_2<PricesState>()
    }
    
    /**
     * The zoom holder carries a Float.
     */
    object ZoomStateFactory : (() -> t_2<Float>) {
        override fun invoke() = t_2<Float>()
    }
    
    object StationStateFactory : (() -> t_2<StationState>) {
        override fun invoke() = t_2<StationState>()
    }
    
    object StationsStateFactory : (() -> t_2<StationsState>) {
        override fun invoke() = t_2<StationsState>()
    }
    
    object FeatureCategoriesStateFactory : (() -> t_2<FeatureCategoriesState>) {
        override fun invoke() = t_2<FeatureCategoriesState>()
    }
    
    object StationListStateFactory : (() -> t_2<StationListState>) {
        override fun invoke() = t_2<StationListState>()
    }
    
    object DistrictsStateFactory : (() -> t_2<DistrictsState>) {
        override fun invoke() = t_2<DistrictsState>()
    }
    
    object LocationInfoStateFactory : (() -> t_2<LocationInfoState>) {
        override fun invoke() = t_2<LocationInfoState>()
    }
    
    /**
     * PricesError may hold a throwable, a parsed ErrorResponse, both or neither, since each
     * defaults to null.
     */
    sealed class PricesState {
        data class PricesError(@JvmField val t: Throwable? = null, @JvmField val errorResponse: ErrorResponse? = null) : PricesState()
        data class PricesSuccess(@JvmField val pricesGroupResponse: PricesGroupResponse) : PricesState()
    }
    
    sealed class ProvincesState {
        data class ProvincesSuccess(@JvmField val provinces: ArrayList<ProvinceResponse>) : ProvincesState()
        data class ProvincesError(@JvmField val t: Throwable? = null) : ProvincesState()
    }
    
    sealed class DistrictsState {
        data class DistrictsSuccess(@JvmField val districts: ArrayList<DistrictResponse>) : DistrictsState()
        data class DistrictsError(@JvmField val t: Throwable? = null) : DistrictsState()
    }
    
    /**
     * StationsSuccess allows a null id and a null list; loadStations passes its stationId as given
     * and always a non-null list.
     */
    sealed class StationsState {
        data class StationsSuccess(@JvmField val id: String?, @JvmField val stations: ArrayList<StationResponse>?) : StationsState()
        data class StationsError(@JvmField val t: Throwable? = null) : StationsState()
    }
    
    /**
     * loadStation posts StationError from its error callback.
     */
    sealed class StationState {
        data class StationSuccess(@JvmField val station: StationResponse) : StationState()
        data class StationError(@JvmField val t: Throwable? = null) : StationState()
    }
    
    /**
     * Has only a success case, and its list may be null.
     */
    sealed class NearestStationsState {
        data class NearestStationsSuccess(@JvmField val nearestStations: ArrayList<NearestStationResponse>?) : NearestStationsState()
    }
    
    sealed class FeatureCategoriesState {
        data class FeatureCategoriesSuccess(@JvmField val featureCategories: ArrayList<FeatureCategories>) : FeatureCategoriesState()
        data class FeatureCategoriesError(@JvmField val t: Throwable? = null) : FeatureCategoriesState()
    }
    
    /**
     * StationListSuccess needs a non-null list, so fetchStations builds it only after its cast
     * succeeds.
     */
    sealed class StationListState {
        data class StationListSuccess(@JvmField val stations: ArrayList<StationResponse>) : StationListState()
        data class StationListError(@JvmField val t: Throwable? = null) : StationListState()
    }
    
    /**
     * The success case allows a null response, and the error case a null throwable.
     */
    sealed class CheckStationState {
        data class CheckStationSuccess(@JvmField val checkStationResponse: CheckStationResponse?) : CheckStationState()
        data class CheckStationError(@JvmField val t: Throwable? = null) : CheckStationState()
    }
    
    /**
     * The success case needs a non-null response, so it is built only after the cast in
     * loadLocationInformation succeeds.
     */
    sealed class LocationInfoState {
        data class LocationInfoSuccess(@JvmField val locationInformation: LocationInformationResponse) : LocationInfoState()
        data class LocationInfoError(@JvmField val t: Throwable? = null) : LocationInfoState()
    }
}
