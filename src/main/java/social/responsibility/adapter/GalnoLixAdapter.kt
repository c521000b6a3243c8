/*
 * Shows GalnoLix items in a RecyclerView, where each row has a banner image loaded through Glide,
 * a title and a click action. onCreateViewHolder inflates the item binding and may change the row
 * height, and onBindViewHolder fills a GalnoLixViewHolder from the item at that position. Row
 * clicks pass the item to the supplied OnItemClickListener. The caller's items list is read
 * directly, both for the count and at click time.
 */
package social.responsibility.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.galnolix.ui.GalnoLixViewHolder
import com.bumptech.glide.Glide
import com.dratelix.data.model.GalnoLixResponse
import com.norsavio.R
import com.norsavio.databinding.ItemGalnoLixBinding
import extensions.clipToOutline
import app.imageloading.setOnClickTracked
import java.util.ArrayList

class GalnoLixAdapter(
    val items: ArrayList<GalnoLixResponse>,
    val wrapContent: Boolean = false,
    val listener: OnItemClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface OnItemClickListener {
        fun onItemClick(item: GalnoLixResponse)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            ItemGalnoLixBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            // The row height is forced to WRAP_CONTENT only when wrapContent is false; otherwise
            // the row keeps the height from its layout.
            if (!wrapContent) {
                binding.root.apply {
                    // Inflating with the parent and attachToRoot false gives the root layout
                    // params, so they can be changed in place here.
                    layoutParams = layoutParams.apply {
                        height = ViewGroup.LayoutParams.WRAP_CONTENT
                    }
                }
            }
        return GalnoLixViewHolder(binding)
    }
    /**
     * Because the list is the caller's own ArrayList, changes to it show only after the adapter is
     * notified.
     */
    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders of any other type are left unbound.
        when (holder) {
            is GalnoLixViewHolder -> {
                val item = items[position]
                holder.binding.apply {
                    container.clipToOutline()
                    imgBanner.apply {
                        imageView.scaleType = ImageView.ScaleType.FIT_XY
                        // A missing image or url becomes an empty string through orEmpty, and that
                        // string is still passed to loadImage together with the placeholder
                        // drawable.
                        val imgUrl = item.image?.url?.ifEmpty {
                            ""
                        }.orEmpty()
                        loadImage(
                            Glide.with(context)
                                .load(imgUrl),
                            ContextCompat.getDrawable(
                                context,
                                R.drawable.opet_place_holder
                            )
                        )
                    }
                    tvTitle.text = item.title
                    // The listener reads the holder's current position when clicked, so it
                    // receives the item now shown by this row.
                    holder.itemView.setOnClickTracked {
                        val currentPosition = holder.bindingAdapterPosition
                        // NO_POSITION means the row no longer maps to an item, for example during
                        // removal, so the click is ignored.
                        if (currentPosition != RecyclerView.NO_POSITION) {
                            listener.onItemClick(items[currentPosition])
                        }
                    }
                }
            }
        }
    }
}
