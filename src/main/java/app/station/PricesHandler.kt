/*
 * Publishes a successful prices Resource as PricesSuccess. A failure leaves pricesState unchanged.
 */
package app.station

import app.retrofit.Resource
import com.dratelix.data.model.PricesGroupResponse

class PricesHandler(private val viewModel: StationViewModel) : (Resource<*>) -> Unit {
    override fun invoke(prices: Resource<*>) {
        if (prices.isSuccessful()) {
            // The cast throws if data is null or another type.
            val pricesResponse = prices.data as PricesGroupResponse
            viewModel.pricesState.value = StationViewModel.PricesState.PricesSuccess(
                pricesResponse
            )
        }
    }
}
