package holders

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.norsavio.databinding.ItemAssistantTextBinding

/** A message's text bubble, put into a conversation row. */
class TextBubbleHolder(context: Context) : LinearLayout(context) {
    val binding: ItemAssistantTextBinding = ItemAssistantTextBinding.inflate(LayoutInflater.from(context), this, true)
}
