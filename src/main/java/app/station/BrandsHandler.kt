/*
 * Sets featureCategoriesState from a brands Resource: a success state with the list, or an error
 * state on failure.
 */
package app.station

import app.retrofit.Resource
import com.dratelix.data.model.FeatureCategories

class BrandsHandler(private val viewModel: StationViewModel) : (Resource<*>) -> Unit {
    override fun invoke(brands: Resource<*>) {
        if (brands.isSuccessful()) {
            // The generic cast checks only that data is an ArrayList. A wrong element type fails
            // later, when an item is read.
            val brandsList = brands.data as ArrayList<FeatureCategories>
            viewModel.featureCategoriesState.value =
                StationViewModel.FeatureCategoriesState.FeatureCategoriesSuccess(
                    brandsList
                )
        } else {
            viewModel.featureCategoriesState.value =
                StationViewModel.FeatureCategoriesState.FeatureCategoriesError()
        }
    }
}
