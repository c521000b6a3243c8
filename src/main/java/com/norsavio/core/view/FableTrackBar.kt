package com.norsavio.core.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.norsavio.databinding.ViewFableTrackBarBinding

/**
 * The tales bar: a track filled up to the share of tales earned, with a pointer and the count at
 * its end. FableTrackBarLayoutListener places the end once the bar is laid out.
 */
class FableTrackBar(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    @JvmField
    val binding: ViewFableTrackBarBinding = ViewFableTrackBarBinding.inflate(LayoutInflater.from(context), this, true)

    fun setAmountText(text: String) {
        binding.tvAmount.text = text
    }

    /** No tale earned: an empty track. */
    fun showEmptyProgress() {
        binding.tail.visibility = View.GONE
        binding.head.visibility = View.GONE
        moveTo(binding.tvAmount.width)
    }

    /** Every tale earned: the track filled to its end. */
    fun showFullProgress() {
        binding.tail.visibility = View.VISIBLE
        binding.head.visibility = View.VISIBLE
        binding.layout.post { moveTo(binding.layout.width) }
    }

    fun reset() = showEmptyProgress()

    fun complete() = showFullProgress()

    /** Ends the filled part (and the pointer and count with it) at x, in the bar's coordinates. */
    private fun moveTo(x: Int) {
        binding.tail.layoutParams = binding.tail.layoutParams.apply { width = x }
        binding.xPointer.x = x - binding.xPointer.width / 2f
        binding.tvAmount.x = (x - binding.tvAmount.width).coerceAtLeast(0).toFloat()
    }

    companion object {
        @JvmStatic
        fun setProgress(bar: FableTrackBar, x: Int) = bar.moveTo(x)
    }
}
