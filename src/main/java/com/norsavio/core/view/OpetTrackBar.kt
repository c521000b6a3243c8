package com.norsavio.core.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.ui.OpetTrackBarLayoutListener
import com.norsavio.databinding.ViewOpetTrackBarBinding

/**
 * A progress track: the filled part ends at the progress, with a pointer and the amount at its end;
 * the whole track is shown empty (INITIAL) or full with the flag (COMPLETED). It can be divided into
 * steps, the progress then ending at one of the dividers.
 */
class OpetTrackBar(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    enum class TrackBarViewState { INITIAL, COMPLETED }

    @JvmField
    val binding: ViewOpetTrackBarBinding = ViewOpetTrackBarBinding.inflate(LayoutInflater.from(context), this, true)

    private val dividers = ArrayList<View>()

    /** The member's level the tier landing shows this track for. */
    @JvmField
    var levelStyle: levels.LevelStyle? = null

    fun setAmountText(text: String) {
        binding.tvAmount.text = text
    }

    fun showProgress() {
        binding.tail.visibility = View.VISIBLE
        binding.head.visibility = View.VISIBLE
        binding.xPointer.visibility = View.VISIBLE
        binding.imgFlagIcon.visibility = View.GONE
    }

    fun setViewState(state: TrackBarViewState) {
        when (state) {
            TrackBarViewState.INITIAL -> {
                binding.tail.visibility = View.GONE
                binding.head.visibility = View.GONE
                binding.imgFlagIcon.visibility = View.GONE
                moveTo(binding.tvAmount.width)
            }
            TrackBarViewState.COMPLETED -> {
                showProgress()
                binding.imgFlagIcon.visibility = View.VISIBLE
                binding.container.post { moveTo(binding.container.width) }
            }
        }
    }

    /** Ends the filled part at the share of the track, once the track is laid out. */
    @JvmOverloads
    fun setProgressByPercent(percent: Int, reversed: Boolean = false) {
        binding.root.viewTreeObserver.addOnGlobalLayoutListener(OpetTrackBarLayoutListener(percent, this, binding, reversed))
        binding.root.requestLayout()
    }

    /** Same as setProgressByPercent(percent), the form the campaign detail calls. */
    fun updateProgress(percent: Int) = setProgressByPercent(percent)

    /** Divides the track into count + 1 equal steps. */
    fun setDividerCount(count: Int) {
        dividers.forEach { binding.container.removeView(it) }
        dividers.clear()
        val ids = IntArray(count) { View.generateViewId() }
        for (id in ids) {
            val divider = View(context).apply { this.id = id }
            binding.container.addView(divider, 1, LayoutParams.MATCH_PARENT)
            dividers.add(divider)
        }
        binding.flowDividers.referencedIds = ids
    }

    /** Ends the filled part at the divider of that index. */
    fun setProgressByDividerIndex(index: Int) {
        showProgress()
        binding.container.post {
            val divider = dividers.getOrNull(index) ?: return@post
            moveTo((divider.x + divider.width / 2f).toInt())
        }
    }

    /** Ends the filled part (and the pointer and amount with it) at x, in the track's coordinates. */
    private fun moveTo(x: Int) {
        binding.tail.layoutParams = binding.tail.layoutParams.apply { width = x }
        binding.xPointer.x = x - binding.xPointer.width / 2f
        binding.tvAmount.x = (x - binding.tvAmount.width).coerceAtLeast(0).toFloat()
    }

    companion object {
        @JvmStatic
        fun setProgress(bar: OpetTrackBar, x: Int) = bar.moveTo(x)
    }
}
