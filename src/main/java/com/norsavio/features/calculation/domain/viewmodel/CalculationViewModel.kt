package com.norsavio.features.calculation.domain.viewmodel

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dratelix.data.model.ErrorResponse
import com.dratelix.data.model.FuelConsumptionResponse
import com.dratelix.data.model.FuelPriceDistrictResponse
import com.dratelix.data.model.FuelPriceProvinceResponse
import com.norsavio.core.platform.StatefulViewModel
import consumption.FuelConsumptionRequester
import prileza.PrileZaDistrictsRequester
import prileza.PriceProvinceRequester
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * Fetches provinces, districts and consumption figures, and exposes each result as LiveData
 * holding a sealed SUCCESS or ERROR state.
 */
class CalculationViewModel(
    private val getPrileZaProvinces: PriceProvinceRequester,
    private val getPrileZaDistricts: PrileZaDistrictsRequester,
    private val fuelConsumption: FuelConsumptionRequester
) : StatefulViewModel() {

    sealed class ProvincesState {
        data class SUCCESS(val getPrileZaProvincesResponse: ArrayList<FuelPriceProvinceResponse>) :
            ProvincesState()

        /**
         * t is set when the request itself fails. errorResponse is set when the server answers
         * with a non-success status. Either may be null.
         */
        data class ERROR(val t: Throwable? = null, val errorResponse: ErrorResponse? = null) :
            ProvincesState()
    }

    private val provincesState: MutableLiveData<ProvincesState> by lazy {
        MutableLiveData<ProvincesState>()
    }

    /**
     * Returned as mutable so that result handlers such as ProvincesResultHandler can publish into
     * it.
     */
    fun getProvincesState(): MutableLiveData<ProvincesState> {
        return provincesState
    }

    sealed class DistrictsState {
        data class SUCCESS(val getPrileZaDistricts: ArrayList<FuelPriceDistrictResponse>) :
            DistrictsState()

        data class ERROR(val t: Throwable? = null, val errorResponse: ErrorResponse? = null) :
            DistrictsState()
    }

    private val districtsState: MutableLiveData<DistrictsState> by lazy {
        MutableLiveData<DistrictsState>()
    }

    fun getDistrictsState(): MutableLiveData<DistrictsState> {
        return districtsState
    }


    sealed class ConsumptionState {
        data class SUCCESS(val fuelConsumptionResponse: FuelConsumptionResponse) :
            ConsumptionState()

        data class ERROR(val t: Throwable? = null, val errorResponse: ErrorResponse? = null) :
            ConsumptionState()
    }

    private val consumptionState: MutableLiveData<ConsumptionState> by lazy {
        MutableLiveData<ConsumptionState>()
    }

    fun getConsumptionState(): MutableLiveData<ConsumptionState> {
        return consumptionState
    }

    fun fetchPrileZaDistricts(id: Int) {
        val request = getPrileZaDistricts.repository.getDistricts(id)
        // Transport failures arrive in onError. HTTP error statuses still arrive in onSuccess and
        // are split below.
        bindLifecycle(request, Schedulers.io()).subscribeBy(onError = { t ->
            districtsState.value = DistrictsState.ERROR(t = t)
        }, onSuccess = { response ->

            if (response.isSuccessful) {
                districtsState.value =
                    DistrictsState.SUCCESS(response.body() as ArrayList<FuelPriceDistrictResponse>)
            } else {
                // Parse the error body into an ErrorResponse
                val type = object : TypeToken<ErrorResponse>() {}.type
                // string() consumes the body, so it can be read only once. Gson returns null for
                // an empty body, which leaves ERROR with both fields null.
                val errorResponse: ErrorResponse? =
                    Gson().fromJson(response.errorBody()!!.string(), type)
                districtsState.value = DistrictsState.ERROR(errorResponse = errorResponse)
            }
        })
    }
}
