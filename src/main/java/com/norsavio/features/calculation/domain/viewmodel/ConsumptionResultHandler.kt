/*
 * Turns a fuel consumption response into a ConsumptionState on the view model. A successful
 * response becomes Success with its body, and any other becomes Error with the error body parsed
 * by Gson. It must be invoked on the main thread because it uses the LiveData value setter.
 */
package com.norsavio.features.calculation.domain.viewmodel

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dratelix.data.model.ErrorResponse
import com.dratelix.data.model.FuelConsumptionResponse
import app.retrofit.Response

class ConsumptionResultHandler(private val viewModel: CalculationViewModel) :
    (Response<FuelConsumptionResponse>) -> Unit {
    override fun invoke(response: Response<FuelConsumptionResponse>) {
        if (response.isSuccessful) {
            viewModel.getConsumptionState().value =
                CalculationViewModel.ConsumptionState.Success(response.body() as FuelConsumptionResponse)
        } else {
            // Nothing here catches a missing error body or a Gson failure, so either exception
            // leaves invoke with no state set.
            val responseAsString = response.errorBody()!!.string()
            val errorResponse =
                Gson().fromJson<ErrorResponse>(
                    responseAsString,
                    object : TypeToken<ErrorResponse>() {}.type
                )
            viewModel.getConsumptionState().value =
                CalculationViewModel.ConsumptionState.Error(errorResponse = errorResponse)
        }
    }
}
