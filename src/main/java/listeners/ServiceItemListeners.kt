package listeners

import app.station2.ServiceCategoryAdapter
import com.dratelix.data.model.FeatureCategories

/** The station detail's service categories: a tap on a category does nothing by default. */
object ServiceItemListeners {
    @JvmField
    val DEFAULT = object : ServiceCategoryAdapter.ServiceItemListener {
        override fun onServiceCategorySelected(categoryFeatures: FeatureCategories) {
        }
    }
}
