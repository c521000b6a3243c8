package holders

import androidx.recyclerview.widget.RecyclerView
import com.norsavio.databinding.ItemAssistantBinding

/** One row of the assistant's conversation. */
class AssistantViewHolder(val binding: ItemAssistantBinding) : RecyclerView.ViewHolder(binding.root)
