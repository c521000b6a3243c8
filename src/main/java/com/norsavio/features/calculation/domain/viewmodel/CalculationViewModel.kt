/*
 * Holds the outcomes of three requests as LiveData and runs the districts request itself. Each
 * outcome type is a sealed Success/Error pair. fetchPrileZaDistricts sends its request through
 * prepare and sets Success for a successful response, Error with the parsed error body for an
 * unsuccessful one, and Error with the throwable when the Single fails. The provinces and
 * consumption states are written from outside through getters that return the mutable LiveData,
 * which the result handlers in this package use.
 */
package com.norsavio.features.calculation.domain.viewmodel

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dratelix.data.model.ErrorResponse
import com.dratelix.data.model.FuelConsumptionResponse
import com.dratelix.data.model.FuelPriceDistrictResponse
import com.dratelix.data.model.FuelPriceProvinceResponse
import com.norsavio.core.platform.StatefulViewModel
import app.calculation.usecase.CalculateUseCase
import app.remote.PaymentRequester as FuelConsumptionRequester
import app.opet.prices.FuelStationsRequest as PrileZaDistrictsRequester
import app.opet.prices.FuelPriceListRequest as PriceProvinceRequester
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * calculateUseCase reads fuelConsumption.service while the object is being initialised, so that
 * requester must be usable at construction time.
 */
class CalculationViewModel(
    val prileZaProvinces: PriceProvinceRequester,
    private val getPrileZaDistricts: PrileZaDistrictsRequester,
    private val fuelConsumption: FuelConsumptionRequester
) : StatefulViewModel() {

    /** The trip's fuel cost request, which the calculate button sends. */
    @JvmField
    val calculateUseCase = CalculateUseCase(fuelConsumption.service)

    /** A request on the scheduler with the loading state, answering on the main thread. */
    fun <T : Any> prepare(task: io.reactivex.rxjava3.core.Single<T>, scheduler: io.reactivex.rxjava3.core.Scheduler) =
        bindLifecycle(task, scheduler).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())

    /**
     * Success carries the list. Error carries either the throwable or the parsed error body, and
     * either field may be null.
     */
    sealed class ProvincesState {
        data class Success(val provinces: ArrayList<FuelPriceProvinceResponse>) :
            ProvincesState()

        data class Error(val t: Throwable? = null, val errorResponse: ErrorResponse? = null) :
            ProvincesState()
    }

    private val provincesState = MutableLiveData<ProvincesState>()

    /**
     * Returns the mutable LiveData itself rather than a read-only view, so ProvincesResultHandler
     * can set its value.
     */
    fun getProvincesState(): MutableLiveData<ProvincesState> {
        return provincesState
    }

    sealed class DistrictsState {
        data class Success(val districts: ArrayList<FuelPriceDistrictResponse>) :
            DistrictsState()

        data class Error(val t: Throwable? = null, val errorResponse: ErrorResponse? = null) :
            DistrictsState()
    }

    private val districtsState = MutableLiveData<DistrictsState>()

    fun getDistrictsState(): MutableLiveData<DistrictsState> {
        return districtsState
    }


    sealed class ConsumptionState {
        data class Success(val fuelConsumptionResponse: FuelConsumptionResponse) :
            ConsumptionState()

        data class Error(val t: Throwable? = null, val errorResponse: ErrorResponse? = null) :
            ConsumptionState()
    }

    private val consumptionState = MutableLiveData<ConsumptionState>()

    fun getConsumptionState(): MutableLiveData<ConsumptionState> {
        return consumptionState
    }

    fun fetchPrileZaDistricts(id: Int) {
        val request = getPrileZaDistricts.fetchDistricts(id)
        // Non-2xx responses still arrive in onSuccess, and onError only sees failures of the
        // Single itself. prepare delivers results on the main thread, which the LiveData value
        // setter requires.
        prepare(request, Schedulers.io()).subscribeBy(onError = { t ->
            districtsState.value = DistrictsState.Error(t = t)
        }, onSuccess = { response ->

            if (response.isSuccessful) {
                districtsState.value =
                    DistrictsState.Success(response.body() as ArrayList<FuelPriceDistrictResponse>)
            } else {
                // Parse the error body into an ErrorResponse
                val type = object : TypeToken<ErrorResponse>() {}.type
                // A missing error body throws at the !! and unreadable JSON throws inside Gson.
                // Both are caught here, giving an Error whose two fields are null.
                val errorResponse: ErrorResponse? = try {
                    Gson().fromJson(response.errorBody()!!.string(), type)
                } catch (e: Exception) {
                    null
                }
                districtsState.value = DistrictsState.Error(errorResponse = errorResponse)
            }
        })
    }
}
