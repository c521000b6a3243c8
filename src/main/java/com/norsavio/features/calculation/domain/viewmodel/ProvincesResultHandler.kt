/*
 * Turns a provinces price response into a ProvincesState on the view model. A successful response
 * becomes Success with its list, and any other becomes Error with the error body parsed by Gson.
 * Because it implements the function type, an instance can be passed wherever such a response
 * handler is expected.
 */
package com.norsavio.features.calculation.domain.viewmodel

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dratelix.data.model.ErrorResponse
import com.dratelix.data.model.FuelPriceProvinceResponse
import app.retrofit.Response

class ProvincesResultHandler(private val viewModel: CalculationViewModel) :
    (Response<ArrayList<FuelPriceProvinceResponse>>) -> Unit {
    override fun invoke(response: Response<ArrayList<FuelPriceProvinceResponse>>) {
        if (response.isSuccessful) {
            viewModel.getProvincesState().value =
                CalculationViewModel.ProvincesState.Success(response.body() as ArrayList<FuelPriceProvinceResponse>)
        } else {
            // Nothing here catches a null error body or a parse failure, so the exception
            // propagates out of invoke and the state keeps its previous value.
            val responseAsString = response.errorBody()!!.string()
            val errorResponse =
                Gson().fromJson<ErrorResponse>(
                    responseAsString,
                    object : TypeToken<ErrorResponse>() {}.type
                )
            viewModel.getProvincesState().value =
                CalculationViewModel.ProvincesState.Error(errorResponse = errorResponse)
        }
    }
}
