/*
 * A RecyclerView adapter over a mixed list. Each ProfileItem becomes a row that shows its title
 * and name, and any other entry becomes a section header that shows its toString().
 * getItemViewType picks the view type, which selects the binding in onCreateViewHolder.
 * onBindViewHolder checks the holder and item kinds again before it fills in the text.
 */
package info

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.profile.ProfileTitleViewHolder
import app.profile.ProfileViewHolder
import com.norsavio.databinding.ItemProfileTitleViewBinding
import com.norsavio.databinding.ItemProfileViewBinding
import profile.ProfileItem

/** The member's details on the profile screen: a text is a section title, a ProfileItem a row. */
class ProfileAdapter(private val items: List<Any>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = items.size

    /**
     * Anything that is not a ProfileItem counts as a title, so for ["Contact", item] position 0
     * gives TITLE and position 1 gives ROW.
     */
    override fun getItemViewType(position: Int): Int = if (items[position] is ProfileItem) ROW else TITLE

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == ROW) ProfileViewHolder(ItemProfileViewBinding.inflate(inflater, parent, false))
        else ProfileTitleViewHolder(ItemProfileTitleViewBinding.inflate(inflater, parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        if (holder is ProfileViewHolder && item is ProfileItem) {
            holder.binding.tvTitle.text = item.title
            holder.binding.tvName.text = item.name
        } else if (holder is ProfileTitleViewHolder) {
            holder.binding.tvTitle.text = item.toString()
        }
    }

    private companion object {
        const val TITLE = 0
        const val ROW = 1
    }
}
