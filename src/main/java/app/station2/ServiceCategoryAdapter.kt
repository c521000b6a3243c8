/*
 * Shows station service categories, each as a row with an optional title above a nested
 * four-column grid of its station features. Each bind gives the nested RecyclerView a new
 * GridLayoutManager, a StationFeaturesAdapter and the holder's recycled view pool. A tap on a row
 * reports its category to listener.
 */
package app.station2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.imageloading.hide
import app.imageloading.show
import com.dratelix.data.model.FeatureCategories
import com.dratelix.data.model.StationFeatures
import com.norsavio.databinding.ItemStationDetailServiceParentBinding
import listeners.ServiceItemListeners
import station.ui.ServiceFilterListeners
import station.ui.StationServiceParentViewHolder

class ServiceCategoryAdapter(
    val categories: List<FeatureCategories>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Fixed to ServiceItemListeners.DEFAULT when the adapter is created; the constructor takes no
     * listener.
     */
    val listener: ServiceItemListener = ServiceItemListeners.DEFAULT


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Rows whose holder is not a StationServiceParentViewHolder are skipped.
        if (holder is StationServiceParentViewHolder) {
            val categoryFeatures = categories[position]
            val listenerCopy = listener
            holder.binding.apply {
                val itemTitle = categoryFeatures.label
                if (itemTitle != null) {
                    tvServicesTitle.text = itemTitle
                    // A reused holder may have hidden it for a category without a title
                    tvServicesTitle.show()
                } else {
                    // Without a title the list moves up, so its margins are cleared
                    tvServicesTitle.hide()
                    val layoutParams =
                        rcServicesList.layoutParams as ConstraintLayout.LayoutParams
                    layoutParams.setMargins(0, 0, 0, 0)
                    rcServicesList.layoutParams = layoutParams
                }
                // Tapping anywhere on the row reports the whole category, not a single feature.
                root.setOnClickListener { listenerCopy.onServiceCategorySelected(categoryFeatures) }
                rcServicesList.apply {
                    // The nested list is set up again on every bind because recycled rows may show
                    // another category.
                    setupStationFeaturesUi(this, holder.viewPool, categoryFeatures.stationFeatures)
                }
            }
        }
    }

    private fun setupStationFeaturesUi(
        recyclerView: RecyclerView,
        viewPool: RecyclerView.RecycledViewPool,
        stationFeatures: List<StationFeatures>?
    ) {
        recyclerView.apply {
            // Features wrap into rows of four, so ten features fill three rows of 4, 4 and 2.
            val spanCount = 4
            layoutManager = GridLayoutManager(context, spanCount)
            // When the feature list is null, this call assigns no adapter and no view pool.
            stationFeatures?.also {
                // Feature items report to ServiceFilterListeners.INSTANCE2, not to this adapter's
                // listener.
                adapter = StationFeaturesAdapter(it, ServiceFilterListeners.INSTANCE2)
                // Giving the nested grid the holder's pool lets feature item views be reused
                // instead of inflated again.
                setRecycledViewPool(viewPool)
            }
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding =
            ItemStationDetailServiceParentBinding.inflate(layoutInflater, parent, false)
        return StationServiceParentViewHolder(binding)
    }


    override fun getItemCount(): Int {
        return categories.size
    }

    interface ServiceItemListener {
        fun onServiceCategorySelected(categoryFeatures: FeatureCategories)
    }

}
