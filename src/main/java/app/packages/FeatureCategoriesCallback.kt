/*
 * Turns a feature-categories response into view model state. When a() is true, b is cast to
 * ArrayList<FeatureCategories> and passed as success; otherwise an error with no throwable is
 * passed.
 */
package app.packages

import com.dratelix.data.model.FeatureCategories
import app.retrofit.y_2

class FeatureCategoriesCallback(private val viewModel: StationViewModel) : (y_2<*>) -> Unit {

  override fun invoke(response: y_2<*>) {
    if (response.a()) {
      viewModel.featureCategories.i(StationViewModel.FeatureCategoriesState.FeatureCategoriesSuccess(response.b as ArrayList<FeatureCategories>))
    } else {
      viewModel.featureCategories.i(StationViewModel.FeatureCategoriesState.FeatureCategoriesError())
    }
  }
}
