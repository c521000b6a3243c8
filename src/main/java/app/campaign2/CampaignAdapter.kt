/*
 * Shows campaigns as banner cards in a RecyclerView and supports a text search over them. Binding
 * reads from filteredData, which starts as the same list as data. CampaignFilter narrows data by
 * title and tag, then swaps filteredData, rebinds every row and reports the query and whether
 * nothing matched to CampaignListener. The same listener receives taps on a card.
 */
package app.campaign2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.imageloading.clipToOutline
import app.imageloading.getString
import app.imageloading.setOnClickTracked
import `in`.CampaignViewHolder
import com.bumptech.glide.Glide
import com.dratelix.data.model.CampaignType
import com.dratelix.data.model.CampaignsResponse
import com.norsavio.R
import com.norsavio.databinding.ItemCampaignBinding
import j0.DrawableResolver
import com.bumptech.glide.load.engine.DiskCacheStrategy

class CampaignAdapter(
    val data: ArrayList<CampaignsResponse>,
    val showJoinStatus: Boolean,
    val listener: CampaignListener,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {

    /**
     * Holds the same list object as data until a search result replaces it; an empty search sets
     * it back to data itself.
     */
    var filteredData: ArrayList<CampaignsResponse> = data


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Any other holder type is left unbound.
        if (holder !is CampaignViewHolder) return
        val item = filteredData[position] ?: return
        holder.binding.apply {
            rootLayout.clipToOutline()
            // Both badges are reset on every bind because recycled holders may still show them;
            // the checks below only turn them back on.
            tvBadgeParticipation.visibility = View.GONE
            groupBadgeTargeted.visibility = View.GONE
            // An empty URL is used when there is no media item or the first one has no URL, so the
            // placeholder drawable is shown.
            val bannerUrl = item.media?.firstOrNull()?.url?.ifEmpty { "" } ?: ""
            imgBanner.imageView.scaleType = ImageView.ScaleType.FIT_XY
            imgBanner.loadImage(
                Glide.with(imgBanner.context)
                    .load(bannerUrl)
                    .diskCacheStrategy(DiskCacheStrategy.ALL),
                DrawableResolver.Impl.getDrawable(imgBanner.context, R.drawable.opet_place_holder)
            )

            val dateText = tvBannerDate
            val participation = item.participation
            val expirationDate = item.expirationDate
            // Only NONE always uses the end date, and WITH_JOINED uses it only once the user has
            // joined. Every other type, and any campaign without an expiration date, uses the
            // start date. For example, an unjoined WITH_JOINED campaign shows its start date.
            if (expirationDate != null) {
                when (item.type) {
                    CampaignType.NONE.value -> {
                        holder.bindEndDate(item, dateText)
                    }

                    CampaignType.BRAMEVAN.value -> {
                        holder.bindStartDate(item, dateText)
                    }

                    CampaignType.WITH_JOINED.value -> {
                        val participated = participation?.getIsParticipated() == true
                        if (participated) {
                            holder.bindEndDate(item, dateText)
                        } else {
                            holder.bindStartDate(item, dateText)
                        }
                    }

                    CampaignType.WITH_UPDATE.value -> {
                        holder.bindStartDate(item, dateText)

                    }

                    CampaignType.WITH_DRAW.value -> {
                        holder.bindStartDate(item, dateText)
                    }

                    else -> {
                        holder.bindStartDate(item, dateText)
                    }
                }
            } else {
                holder.bindStartDate(item, dateText)
            }

            // The category title wins over the tag; without either the label is hidden
            val tagText = tvBannerTag
            val catTitle = item.category?.title
            if (catTitle != null) {
                tagText.text = catTitle
                tagText.visibility = View.VISIBLE
            } else {
                val tagLabel = item.tag
                if (tagLabel != null) {
                    tagText.text = tagLabel
                    tagText.visibility = View.VISIBLE
                } else {
                    tagText.visibility = View.GONE
                }
            }
            tvBannerTitle.text = item.title

            // The joined badge is shown only when participation exists and reports participation;
            // otherwise it stays hidden from the reset above.
            val isParticipated = participation?.getIsParticipated() == true
            if (isParticipated) {
                tvBadgeParticipation
                    .text = R.string.label_campaign_joined_text.getString()
                tvBadgeParticipation.visibility = View.VISIBLE
            }
            // The type is compared case-sensitively, so a WITH_DRAW campaign never gets the
            // targeted badge even when visibleTo is exactly "Targeted".
            if (item.visibleTo == "Targeted" && !item.type
                    .equals(CampaignType.WITH_DRAW.value, false)
            ) {
                groupBadgeTargeted.visibility = View.VISIBLE
            }
            // This is set again on each bind so a recycled row reports the item it currently
            // shows.
            holder.itemView.setOnClickTracked { listener.onItemClick(item) }

        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = ItemCampaignBinding.inflate(layoutInflater, parent, false)
        // Without the join status, the card's root height is switched to WRAP_CONTENT; otherwise
        // it keeps the height from the layout.
        if (!showJoinStatus) {
            with(binding.root) {
                val params = layoutParams
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT
                layoutParams = params
            }
        }
        return CampaignViewHolder(binding)
    }


    override fun getItemCount(): Int {
        // Counts the filtered list, so the row count drops while a search is active.
        return filteredData.size
    }

    override fun getFilter(): Filter {
        // A new filter object is returned on each call, and all of them filter the same data list.
        return CampaignFilter()
    }

    inner class CampaignFilter : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            // A null query counts as empty and returns the full list.
            val str = constraint?.toString() ?: ""
            val filtered = if (str.isEmpty()) {
                data
            } else {
                // The title and tag are joined with a space and matched ignoring case, with
                // missing parts read as empty. For example, title "Fuel Deal" and tag "new" give
                // "Fuel Deal new", which matches the query "deal n".
                data.filterTo(ArrayList()) { response ->
                    "${response.title ?: ""} ${response.tag ?: ""}"
                        .contains(str, true)
                }

            }
            return FilterResults().apply { values = filtered }
        }

        /**
         * Android's Filter calls this on the main thread after performFiltering has run on a
         * worker thread, so it is the place to swap the list and notify the adapter.
         */
        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            val filtered = results?.values
            if (filtered != null) {
                filteredData = filtered as ArrayList<CampaignsResponse>
                notifyDataSetChanged()
                // The flag lets the listener show an empty state when no campaign matches.
                listener.onSearchChanged(constraint?.toString() ?: "", filteredData.isEmpty())
            } else {
                // A result without values is reported as an empty result.
                listener.onSearchChanged(constraint?.toString() ?: "", true)
            }
        }
    }

    /**
     * Receives search outcomes from CampaignFilter and card taps from onBindViewHolder.
     */
    interface CampaignListener {
        fun onSearchChanged(search: String, isEmpty: Boolean)
        fun onItemClick(item: CampaignsResponse)
    }
}
