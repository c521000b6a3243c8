/*
 * Shows a fixed list of already-built views as pages; each page inflates its own container and
 * takes the card for the position it binds.
 */
package chat

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norsavio.databinding.ItemAssistantCarouselBinding

/** The pages of a card carousel: one rendered card a page. */
class CarouselAdapter(private val views: List<View>) : RecyclerView.Adapter<CarouselAdapter.PageHolder>() {

    class PageHolder(val binding: ItemAssistantCarouselBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount() = views.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        PageHolder(ItemAssistantCarouselBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: PageHolder, position: Int) {
        // Android will not add a view that still has a parent, so the card is first detached from
        // whichever holder showed it before.
        val card = views[position]
        (card.parent as? ViewGroup)?.removeView(card)
        // Clearing first keeps one card per page when a recycled holder still shows another card.
        holder.binding.rootContainer.removeAllViews()
        holder.binding.rootContainer.addView(card)
    }
}
