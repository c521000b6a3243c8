/*
 * Shows campaign banners in a RecyclerView and narrows them by a text search. Rows are bound from
 * filteredCampaigns, while campaigns stays the full source. CampaignFilter builds the narrowed
 * list off the main thread, then swaps it in, redraws all rows and tells the listener the query
 * and whether nothing matched. Row taps go to the same listener.
 */
package app.campaign.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.imageloading.clipToOutline
import app.imageloading.getDate
import app.imageloading.hide
import app.imageloading.setOnClickTracked
import app.ui.holder.CampaignViewHolder
import com.bumptech.glide.Glide
import com.dratelix.data.model.BriteTiaCustomerCampaignResponse
import com.norsavio.databinding.ItemCampaignBinding
import androidx.core.content.ContextCompat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import java.util.Calendar
import java.util.Formatter

class CampaignListAdapter @JvmOverloads constructor(
  val campaigns: ArrayList<BriteTiaCustomerCampaignResponse>,
  private val listener: CampaignListener,
  val wrapHeight: Boolean = false
): RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {

  interface CampaignListener {
    fun onItemSelected(campaign: BriteTiaCustomerCampaignResponse)
    fun onSearchResult(query: String, isEmpty: Boolean)
  }

  /**
   * Starts as the very same list object as campaigns. A non-empty search replaces it with a new
   * list, and an empty query points it back at campaigns.
   */
  var filteredCampaigns: ArrayList<BriteTiaCustomerCampaignResponse> = campaigns

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    if (holder is CampaignViewHolder) {
      val item = filteredCampaigns[position] ?: return
      holder.apply {
        binding.apply {
          rootLayout.clipToOutline()
          tvBadgeParticipation.hide()
          groupBadgeTargeted.hide()

          // Only the first media entry is used. With no media, or no URL, the request is made with
          // an empty string.
          val imageUrl = item.media?.getOrNull(0)?.url.orEmpty()
          imgBanner.imageView.scaleType = ImageView.ScaleType.FIT_XY
          val request = Glide.with(imgBanner.context).load(imageUrl).diskCacheStrategy(DiskCacheStrategy.ALL)
          imgBanner.loadImage(request, ContextCompat.getDrawable(imgBanner.context, com.norsavio.R.drawable.opet_place_holder))
          if(item.endDate != null){
            tvBannerDate.visibility = View.VISIBLE
            item.endDate?.let {
              val calendar = Calendar.getInstance()
              it.getDate()?.let { parsed ->
                calendar.time = parsed
                // Each %t conversion takes its own argument, so the calendar is passed three
                // times. The result is a two-digit day, the full month name and a four-digit year,
                // in the default locale.
                val date = Formatter().format("%td %tB %tY", calendar, calendar, calendar).toString()
                tvBannerDate.text = date
              }
            }
          }else{
            tvBannerDate.hide()
          }
          if(item.tag != null){
            tvBannerTag.visibility = View.VISIBLE
            tvBannerTag.text = item.tag
          }else{
            tvBannerTag.hide()
          }
          tvBannerTitle.text = item.title
        }

        // The click handler is set again on every bind, so a recycled row reports the item it
        // shows now.
        itemView.setOnClickTracked {
          listener.onItemSelected(item)
        }
      }
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    val binding = ItemCampaignBinding.inflate(LayoutInflater.from(parent.context), parent, false).apply {
      if (!wrapHeight) { // Size the item to its content
        root.apply {
          layoutParams = layoutParams.apply { height = ViewGroup.LayoutParams.WRAP_CONTENT }
        }
      }
    }

    return CampaignViewHolder(binding)
  }

  /**
   * Each call builds a new filter. Filter runs performFiltering on a worker thread and
   * publishResults on the thread that called filter.
   */
  fun search(query: CharSequence) = CampaignFilter().filter(query)

  override fun getFilter(): Filter {
    return CampaignFilter()
  }

  override fun getItemCount(): Int = filteredCampaigns.size

  inner class CampaignFilter : Filter() {
    override fun performFiltering(constraint: CharSequence?): FilterResults {
      val query = constraint?.toString().orEmpty()
      // An empty or null query yields the campaigns list itself, not a copy.
      val filtered = if (query.isEmpty()) {
        campaigns
      } else {
        ArrayList<BriteTiaCustomerCampaignResponse>().apply {
          campaigns.forEach {
            // Tag and title are joined with a space and searched ignoring case. For example, a
            // null tag and the title "Car Wash" give " Car Wash", which the query "wash" matches.
            if (("${it.tag.orEmpty()} ${it.title.orEmpty()}").contains(query, ignoreCase = true)) {
              add(it)
            }
          }
        }
      }
      return FilterResults().apply { values = filtered }
    }

    override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
      if (results?.values != null) {
        // The cast holds because performFiltering always stores an ArrayList. notifyDataSetChanged
        // redraws every row, since no per-item diff is computed.
        filteredCampaigns = results.values as ArrayList<BriteTiaCustomerCampaignResponse>
        notifyDataSetChanged()
        listener.onSearchResult(constraint.toString(), filteredCampaigns.isEmpty())
      } else {
        // Reports an empty result and leaves the shown list unchanged.
        listener.onSearchResult(constraint.toString(), true)
      }
    }

  }
}
