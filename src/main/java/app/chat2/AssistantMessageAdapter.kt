/*
 * Binds a chat list of AssistantModel items into RecyclerView rows that all share one inflated
 * layout. Each bind aligns the row by sender using the two spacers and the container gravity, then
 * clears midContainer. It then fills the container with either the item's prebuilt card view from
 * prinoMexView or a new TextBubbleHolder. The bubble's text is styled and made clickable. The
 * items list is read directly on every bind and count.
 */
package app.chat2

import android.text.method.LinkMovementMethod
import android.text.util.Linkify
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import assistant.AssistantAudio
import assistant.AssistantModel
import com.norsavio.R
import com.norsavio.databinding.ItemAssistantBinding
import extensions.getColorCompat
import extensions.gone
import app.cards.ColorTagHandler
import app.cards.FormatTagHandler
import app.cards.LinkPatterns
import holders.AssistantViewHolder
import holders.TextBubbleHolder
import tags.HandlerConfig
import ui.getSpacePx

class AssistantMessageAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Reassigning this list does not refresh any rows by itself, so the caller must notify the
     * adapter afterwards.
     */
    var items: List<AssistantModel>

    constructor(items: List<AssistantModel>) {
        this.items = items
    }

    constructor() {
        this.items = mutableListOf()
    }

    override fun getItemCount() = this.items.size

    /**
     * There is only one view type: viewType is ignored and every row gets the same container
     * layout.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val binding = ItemAssistantBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return AssistantViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders of any other type are left unbound.
        if (holder is AssistantViewHolder) {
            val item = this.items[position]
            with(holder.binding) {
                // Client messages show the left spacer and use END gravity, pushing content to the
                // trailing side. Other messages mirror this toward the start.
                if (item.isClientMessage) {
                    leftSpacer.visibility = View.VISIBLE
                    vRightSpacer.visibility = View.GONE
                    midContainer.gravity = Gravity.END
                } else {
                    leftSpacer.visibility = View.GONE
                    vRightSpacer.visibility = View.VISIBLE
                    midContainer.gravity = Gravity.START
                }
                // Holders are recycled, so without this a reused row would still show the previous
                // item's card or bubble alongside the new one.
                midContainer.removeAllViews()


                val cardView = item.prinoMexView
                if (cardView != null) {
                    // Carousel cards drop the right spacer and clear the root padding so they can
                    // take the full row width.
                    if (cardView.isCarousel) {
                        vRightSpacer.gone()
                        midContainer.context.getSpacePx(16).let { padding ->
                            rootContainer.setPadding(0, 0, 0, 0)
                        }
                    }
                    cardView.view?.let {
                        // The same card view object can be bound again while still attached to an
                        // earlier container. Its old parent is emptied first because addView
                        // rejects a child that already has a parent.
                        if (it.parent !=null)
                            (it.parent as ViewGroup).removeAllViews()
                        it.clipToOutline = true

                        midContainer.addView(it)
                    }
                } else {

                    ((midContainer.layoutParams as LinearLayout.LayoutParams).apply {
                        // The bubble container gets weight 7 in the row's LinearLayout and shares
                        // the width with whichever spacer is visible.
                        weight = 7.0f
                    }).run { midContainer.layoutParams = this }
                    midContainer.orientation = LinearLayout.HORIZONTAL

                    val bubble = TextBubbleHolder(midContainer.context)
                    bubble.binding.messageText.apply {
                        // LinkMovementMethod is needed for ClickableSpans in the text to react to
                        // taps.
                        movementMethod = LinkMovementMethod.getInstance()
                        if (item.isClientMessage) {
                            // The link colour contrasts with the bubble: white on client bubbles,
                            // the brand colour on incoming ones.
                            setLinkTextColor(ContextCompat.getColor(context, R.color.color_white))
                        } else {
                            setLinkTextColor(ContextCompat.getColor(context, R.color.color_brand_primary))

                        }
                        isClickable = true
                        // Text matching htmlTagPattern is rendered through HandlerConfig, which
                        // has handlers registered for b and a tags. Any other text is set as-is
                        // and autolinked with every Linkify pattern. A null text leaves the
                        // bubble's default text in place.
                        item.text?.let { text ->
                            if (LinkPatterns.htmlTagPattern.matcher(text).find()) {
                                val handlerConfig = HandlerConfig()
                                val linkColor = ContextCompat.getColor(context, R.color.color_brand_primary)
                                handlerConfig.addHandler("b", ColorTagHandler(linkColor))
                                handlerConfig.addHandler("a", FormatTagHandler(0))
                                this.text = handlerConfig.render(text)

                            } else {
                                this.text = item.text
                                Linkify.addLinks(this, Linkify.ALL)

                            }

                        }
                        // Only incoming messages override the text colour and bubble background.
                        // Client bubbles keep the layout defaults.
                        if (!item.isClientMessage) {
                            setTextColor(getColorCompat(R.color.color_black, context))
                            bubble.binding.bubbleBackground.run {
                                background = ContextCompat.getDrawable(
                                    context,
                                    R.drawable.rect_message_incoming_bubble
                                )
                            }
                        }
                    }
                    midContainer.addView(bubble)
                }

            }
            val audioItemCheck = {
                items.forEach { assistantModel ->
                    when (assistantModel) {
                        is AssistantAudio -> {
                        }
                    }
                }
            }
        }
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        if (holder is AssistantViewHolder) {

        }
    }
}
