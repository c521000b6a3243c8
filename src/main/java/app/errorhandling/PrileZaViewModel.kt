/*
 * Holds the fuel-price screen's request objects and exposes one lazily created LiveData per kind
 * of result, each value wrapped in OneShot. Each load method takes a Single from a request object,
 * runs it on the IO scheduler and observes it on the Android main thread. It then maps a thrown
 * error or an unsuccessful Resource to Error and a successful one to Success. Subscriptions are
 * collected in the inherited compositeDisposable. The nested sealed classes give each stream its
 * own Success/Error pair, and ArchivePricesCallback writes the archive stream from outside.
 */
package app.errorhandling

import androidx.lifecycle.MutableLiveData
import app.core.OneShot
import app.opet.prices.FuelCampaignRequest
import app.opet.prices.FuelPriceListRequest
import app.opet.prices.PrileZaRequest
import app.opet.prices.FuelStationsRequest
import app.opet.prices.NearbyPricesRequest
import app.opet.prices.ProductsRequest
import app.evroren.RxSubscribers
import com.dratelix.data.model.ArchivePricesGroupResponse
import com.dratelix.data.model.ErrorResponse
import com.dratelix.data.model.FuelPriceDistrictResponse
import com.dratelix.data.model.FuelPriceProvinceResponse
import com.dratelix.data.model.LastUpdateResponse
import com.dratelix.data.model.PricesGroupResponse
import com.norsavio.core.platform.StatefulViewModel

class PrileZaViewModel(
    val getFuelPriceProvince: FuelPriceListRequest,
    val fuelPriceDistrictUseCase: FuelCampaignRequest,
    val pricesGroupUseCase: NearbyPricesRequest,
    val lastUpdateUseCase: ProductsRequest,
    val getFuelDistricts: FuelStationsRequest,
    val archivePricesUseCase: PrileZaRequest) : StatefulViewModel() {

    /**
     * ArchivePricesCallback assigns value here directly rather than through postValue, so that
     * callback must run on the main thread.
     */
    val archivePricesLiveData : MutableLiveData<OneShot<ArchivePricesState>> by lazy { MutableLiveData<OneShot<ArchivePricesState>>() }
    val districtsLiveData : MutableLiveData<OneShot<FuelDistrictsState>> by lazy { MutableLiveData<OneShot<FuelDistrictsState>>() }
    val provinceLiveData : MutableLiveData<OneShot<ProvincesState>> by lazy { MutableLiveData<OneShot<ProvincesState>>() }
    val pricesGroupArrayLiveData : MutableLiveData<OneShot<PricesGroupArrayState>> by lazy { MutableLiveData<OneShot<PricesGroupArrayState>>() }
    val pricesGroupLiveData : MutableLiveData<OneShot<PricesGroupState>> by lazy { MutableLiveData<OneShot<PricesGroupState>>() }
    val lastUpdateLiveData : MutableLiveData<OneShot<LastUpdateState>> by lazy { MutableLiveData<OneShot<LastUpdateState>>() }

    /**
     * Fetches price groups for the given id through fuelPriceDistrictUseCase and publishes the
     * list result to pricesGroupArrayLiveData.
     */
    fun loadPricesGroups(id:Int) {
        // The base view model applies the IO scheduler to the request
        val scheduled = applyScheduler(fuelPriceDistrictUseCase.fetchPrices(id), io.reactivex.rxjava3.schedulers.Schedulers.io())
        // The first handler receives a thrown error and keeps it in Error.t, and the second
        // receives the Resource and branches on isSuccess. Both assign LiveData.value directly,
        // which is only allowed on the main thread, hence the observeOn.
        val onMain = RxSubscribers.subscribeSingle(
            scheduled.observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()),
            {t ->
                pricesGroupArrayLiveData.value = OneShot(PricesGroupArrayState.Error(t))
            },
            { prices ->
                if (prices.isSuccess())
                    // A successful Resource's data is cast to the list type. An unsuccessful one
                    // yields Error with both fields null, so the observer sees no cause.
                    pricesGroupArrayLiveData.value = OneShot(PricesGroupArrayState.Success(prices.data as ArrayList<PricesGroupResponse>))
                else
                    pricesGroupArrayLiveData.value = OneShot(PricesGroupArrayState.Error())
            }

        )

        // Adding the subscription to compositeDisposable lets it be disposed together with the
        // view model's other subscriptions.
        compositeDisposable.add(onMain)


    }

    /**
     * This is the same pipeline as loadPricesGroups, but it is keyed by location parameters and
     * yields a single PricesGroupResponse rather than a list.
     */
    fun loadPricesGroup(params: NearbyPricesRequest.LocationParams) {

        val scheduled = applyScheduler(pricesGroupUseCase.fetchPrices(params), io.reactivex.rxjava3.schedulers.Schedulers.io())
        val onMain = RxSubscribers.subscribeSingle(
            scheduled.observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()),
            {t ->
                pricesGroupLiveData.value = OneShot(PricesGroupState.Error(t))
            },
            { prices ->
                if (prices.isSuccess())
                    pricesGroupLiveData.value = OneShot(PricesGroupState.Success(prices.data as PricesGroupResponse))
                else
                    pricesGroupLiveData.value = OneShot(PricesGroupState.Error())

            }

            )

        compositeDisposable.add(onMain)

    }

    /**
     * The province list takes no parameters, and its results go to provinceLiveData through the
     * same success/error mapping.
     */
    fun loadProvinces() {
        val scheduled = applyScheduler(getFuelPriceProvince.fetchProvinces(), io.reactivex.rxjava3.schedulers.Schedulers.io())

        val onMain = RxSubscribers.subscribeSingle(
            scheduled.observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()),
            {t ->
                provinceLiveData.value = OneShot(ProvincesState.Error(t))
            },
            { provinces ->
                if (provinces.isSuccess())
                    provinceLiveData.value = OneShot(ProvincesState.Success(provinces.data as ArrayList<FuelPriceProvinceResponse>))
                else
                    provinceLiveData.value = OneShot(ProvincesState.Error())

            }

        )

        compositeDisposable.add(onMain)
    }

    /**
     * Every state pair has this shape. Success holds the payload, and Error may carry a Throwable
     * from the stream or an ErrorResponse, both defaulting to null.
     */
    sealed class ProvincesState {
        data class Success(@JvmField val fuelProvinces: ArrayList<FuelPriceProvinceResponse>) : ProvincesState()
        data class Error(val t: Throwable? = null, val errorResponse: ErrorResponse? = null) : ProvincesState()
    }

    sealed class ArchivePricesState {
        data class Success(@JvmField val archivePricesGroups: ArrayList<ArchivePricesGroupResponse>) : ArchivePricesState()
        data class Error(val t: Throwable? = null, val errorResponse: ErrorResponse? = null) : ArchivePricesState()
    }

    sealed class FuelDistrictsState {
        data class Success(@JvmField val fuelPriceDistricts: ArrayList<FuelPriceDistrictResponse>) : FuelDistrictsState()
        data class Error(val t: Throwable? = null, val errorResponse: ErrorResponse? = null) : FuelDistrictsState()
    }

    /**
     * This is the single-object counterpart of PricesGroupArrayState, used by loadPricesGroup.
     */
    sealed class PricesGroupState {
        data class Success(@JvmField val pricesGroupResponse: PricesGroupResponse) : PricesGroupState()
        data class Error(val t: Throwable? = null, val errorResponse: ErrorResponse? = null) : PricesGroupState()
    }

    sealed class PricesGroupArrayState {
        data class Success(@JvmField val pricesGroupResponses: ArrayList<PricesGroupResponse>) : PricesGroupArrayState()
        data class Error(val t: Throwable? = null, val errorResponse: ErrorResponse? = null) : PricesGroupArrayState()
    }

    /**
     * No load method in this class publishes this state, and lastUpdateLiveData holds it when set
     * elsewhere.
     */
    sealed class LastUpdateState {
        data class Success(@JvmField val lastUpdateResponse: LastUpdateResponse) : LastUpdateState()
        data class Error(val t: Throwable? = null, val errorResponse: ErrorResponse? = null) : LastUpdateState()
    }
}
