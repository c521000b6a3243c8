/*
 * Loads car wash data for station screens into lazily created t_2 holders. Each request is an Rx
 * chain given the IO scheduler (through i or withProgress), and in most cases the main-thread
 * scheduler through f. Each chain is subscribed with kw.a_2.b using an error callback and a
 * success callback, and is tied to compositeDisposable from StatefulViewModel. Results reach the
 * holders directly or through handler objects built per call with this view model, wrapped in
 * small sealed error-or-success types.
 */
package app.packages

import androidx.lifecycle.t_2
import app.data.legacy.AuthorizedDataSourceAlt
import app.opet.prices.ProductsRequest
import app.remote.NearestStationRequester
import app.evroren.RxUtils
import app.services.source.StationSourceProvider
import app.transaction.TransactionCommonResponse
import com.dratelix.data.model.ErrorResponse
import com.dratelix.data.model.FeatureCategories
import com.dratelix.data.model.Features
import com.dratelix.data.model.Location
import com.dratelix.data.model.NearestStationResponse
import com.dratelix.data.model.StationRequest
import com.dratelix.data.model.StationResponse
import com.dratelix.data.model.WashServicesListResponse
import com.norsavio.core.platform.StatefulViewModel

/**
 * Two dependencies share the type AuthorizedDataSourceAlt. bannerRepository serves feature
 * categories and package payment, and stationUseCase serves fetchStations.
 */
class StationViewModel(
  private val stationRepository: StationSourceProvider,
  private val washServiceApi: NearestStationRequester,
  private val bannerRepository: AuthorizedDataSourceAlt,
  private val settingsStore: ProductsRequest,
  private val stationUseCase : AuthorizedDataSourceAlt,
) : StatefulViewModel() {

  /**
   * This one keeps the Lazy object itself, and commonState reads its value on each access. Both
   * forms create the holder on first use and reuse it afterwards.
   */
  private val commonStateLazy = lazy { t_2<CommonState>() }
  private val packageListState by lazy { t_2<PackageListState>() }
  private val nearestStationsState by lazy { t_2<NearestStationsState>() }
  private val stationsState by lazy { t_2<StationsState>() }
  private val featureCategoriesState by lazy { t_2<FeatureCategoriesState>() }

  /**
   * Each getter returns the same holder on every read, so observers and callbacks such as
   * FeatureCategoriesCallback share one instance.
   */
  val packageList: t_2<PackageListState> get() = packageListState
  val featureCategories: t_2<FeatureCategoriesState> get() = featureCategoriesState
  val stations: t_2<StationsState> get() = stationsState
  val commonState: t_2<CommonState> get() = commonStateLazy.value
  val nearestStations: t_2<NearestStationsState> get() = nearestStationsState
  /**
   * The coordinates go into the request unchanged as strings. They are sent with the same code and
   * "Service" pair that fetchStations uses for its feature.
   */
  fun fetchNearbyStations(latitude: String, longitude: String) {
    androidx.navigation.c_2.q(
      kw.a_2.b(
        washServiceApi
          .fetchNearestStations(
            NearestStationRequester.NearestStationParams(latitude, longitude, "006001", "Service")
          )
          .i(io.reactivex.rxjava3.schedulers.Schedulers.io())
          .f(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()),
        {
          // Handle error state
          nearestStations.i(NearestStationsState.NearestStationsError(it))
        },
        { nearestStation ->
          val isSuccess = nearestStation.a.d == 204 ||
            (nearestStation.b != null && nearestStation.a.d in 200..400)
          if (isSuccess) {
            // The cast allows null, so the 204 case can publish a success that holds a null list.
            nearestStations.i(
              NearestStationsState.NearestStationsSuccess(nearestStation.b as ArrayList<NearestStationResponse>?)
            )
          } else {
            // Nearest station is failed
            nearestStations.i(NearestStationsState.NearestStationsError(IllegalStateException("Nearest station is failed.")))
          }
        }
      ),
      compositeDisposable
    )
  }

  /** The car wash package tariffs; the list state gets them, with progress shown meanwhile. */
  fun requestPackages() {
    // withProgress wraps the chain together with the IO scheduler before f applies the main
    // thread. The result is cast to y_2 before PackageListHandler receives it.
    compositeDisposable.d(
      kw.a_2.b(
        withProgress(stationRepository.create(), io.reactivex.rxjava3.schedulers.Schedulers.io()).f(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()),
        { ListErrorHandler(this).invoke(it) },
        { PackageListHandler(this).invoke(it as app.retrofit.y_2<*>) }
      )
    )
  }

  /** The station feature categories (the filter of the stations list). */
  fun requestFeatureCategories() {
    // The call is wrapped by util.RxUtils.withAuth with bannerRepository's authManager. Failures
    // go to TransactionErrorHandler, and results go to FeatureCategoriesCallback, which turns them
    // into a FeatureCategoriesState.
    compositeDisposable.d(
      kw.a_2.b(
        util.RxUtils.withAuth(bannerRepository.opetService.getStationFeatures(), bannerRepository.authManager).i(io.reactivex.rxjava3.schedulers.Schedulers.io()).f(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()),
        { TransactionErrorHandler(this).invoke(it) },
        { FeatureCategoriesCallback(this).invoke(it as app.retrofit.y_2<*>) }
      )
    )
  }

  /** Starts the payment of the picked packages; the common state gets the transaction. */
  fun submitPackageTransaction(items: ArrayList<washservice.WashServiceItem>) {
    // Each picked item becomes one InitProductPackageArray of its id and quantity, kept in list
    // order. An empty list still sends a request with no products.
    val products = ArrayList(items.map { com.dratelix.data.model.InitProductPackageArray(it.id, it.quantity) })
    // Here withAuth sits inside withProgress. The result is cast to y_2 for
    // PackageTransactionsHandler, and failures go to PackageErrorHandler.
    compositeDisposable.d(
      kw.a_2.b(
        withProgress(
          util.RxUtils.withAuth(
            bannerRepository.opetService.initSolraTiaPackagePayment(com.dratelix.data.model.InitPackageTransactionRequest(products)),
            bannerRepository.authManager
          ),
          io.reactivex.rxjava3.schedulers.Schedulers.io()
        ).f(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()),
        { PackageErrorHandler(this).invoke(it) },
        { PackageTransactionsHandler(this).invoke(it as app.retrofit.y_2<*>) }
      )
    )
  }

  /**
   * Each state type overrides toString to print a short ERROR or SUCCESS label with its fields.
   * CommonError may carry a throwable, an ErrorResponse, both or neither.
   */
  sealed class CommonState {
    data class CommonError(val throwable: Throwable? = null, val errorResponse: ErrorResponse? = null): CommonState() {
      override fun toString(): String = "ERROR(t=$throwable, errorResponse=$errorResponse)"
    }
    data class CommonSuccess(val commonResponse: TransactionCommonResponse?): CommonState() {
      override fun toString(): String = "SUCCESS(commonResponse=$commonResponse)"
    }
  }
  sealed class FeatureCategoriesState {
    data class FeatureCategoriesError(val throwable: Throwable? = null): FeatureCategoriesState() {
      override fun toString(): String = "ERROR(t=$throwable)"
    }
    data class FeatureCategoriesSuccess(val featureCategories: ArrayList<FeatureCategories>): FeatureCategoriesState() {
      override fun toString(): String = "SUCCESS(featureCategories=$featureCategories)"
    }
  }
  sealed class NearestStationsState {
    data class NearestStationsError(val throwable: Throwable? = null): NearestStationsState() {
      override fun toString(): String = "ERROR(t=$throwable)"
    }
    data class NearestStationsSuccess(val nearestStations: ArrayList<NearestStationResponse>?): NearestStationsState() {
      override fun toString(): String = "SUCCESS(nearestStationResponse=$nearestStations)"
    }
  }
  sealed class StationsState {
    data class StationsError(val throwable: Throwable? = null): StationsState() {
      override fun toString(): String = "ERROR(t=$throwable)"
    }
    data class StationsSuccess(val stations: ArrayList<StationResponse>): StationsState() {
      override fun toString(): String = "SUCCESS(stations=$stations)"
    }
  }
  sealed class PackageListState {
    data class PackageListError(val throwable: Throwable?): PackageListState() {
      override fun toString(): String = "ERROR(t=$throwable)"
    }
    data class PackageListSuccess(val packageList: ArrayList<WashServicesListResponse>): PackageListState() {
      override fun toString(): String = "SUCCESS(packageList=$packageList)"
    }
  }

  /**
   * Requests stations near location, filtered only by the single wash service Features entry built
   * below.
   */
  private fun fetchStations(location: Location) {
    val selectedFeatures = ArrayList<Features>()
    val washServiceFeature = Features("Service", "006001", null, null, 12)
    selectedFeatures.add(washServiceFeature)
    // Errors from the authorized call first pass through RxUtils.mapErrors with stationUseCase's
    // errorMapper, and then reach DetailErrorHandler. On success, b is cast to
    // ArrayList<StationResponse> and published directly as StationsSuccess.
    compositeDisposable.d(
      kw.a_2.b(
        RxUtils.mapErrors(
          util.RxUtils.withAuth(
            stationUseCase.opetService.createStation(StationRequest(location = location, selectedFeatures = selectedFeatures)),
            stationUseCase.authManager
          ).i(io.reactivex.rxjava3.schedulers.Schedulers.io()),
          stationUseCase.errorMapper
        ).i(io.reactivex.rxjava3.schedulers.Schedulers.io()),
        { DetailErrorHandler(this).invoke(it) },
        { stations.i(StationsState.StationsSuccess((it as app.retrofit.y_2<*>).b as ArrayList<StationResponse>)) }
      )
    )
  }
}
