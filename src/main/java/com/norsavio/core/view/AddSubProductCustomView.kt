/*
 * A quantity stepper: the add and remove buttons change a count that is shown in tvCount, and the
 * expandable panel is shown while the count is 1 or more and hidden below that. When a listener is
 * set, taps go to it instead. Increments are capped by maxValue.
 */
package com.norsavio.core.view

import android.animation.LayoutTransition
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.norsavio.R
import com.norsavio.databinding.ViewAddSubProductBinding
import viewsupport.ViewFinder
import ui.BasketDrawableState
import app.ui.ErrorDisplayable
import util.hide
import util.show

class AddSubProductCustomView(
    context: Context, attrs: AttributeSet?
) : ConstraintLayout(context, attrs), ErrorDisplayable {
    private val basketDrawableState = BasketDrawableState(
        view = this,
        basketDrawable = ViewFinder.loadDrawable(
            R.drawable.selector_drive_thru_basket_with_alert, context
        )
    )

    val binding: ViewAddSubProductBinding =
        ViewAddSubProductBinding.inflate(LayoutInflater.from(context), this, true)
    var clickListener: AddSubCountListener? = null
    /**
     * increment adds only when count + step stays at or below this; with 100, count 99 and step 2
     * the count stays 99.
     */
    var maxValue = 100

    var displayingError: Boolean = false

    override fun getDisplaysError(): Boolean = displayingError
    var count = 0

    init {
        // A set listener takes the taps (it updates the count itself); without one the view does.
        binding.imgAdd.setOnClickListener {
            clickListener?.onIncrease() ?: increment(1)
        }

        binding.imgRemove.setOnClickListener {
            clickListener?.onDecrease() ?: decrement()

        }
    }

    /**
     * The count is set to size - 1 and then incremented by 1, so the text, the buttons and the
     * panel all refresh. For example, size 3 gives count 2 and then 3. A size of 0 or less leaves
     * everything unchanged.
     */
    fun setViewSize(size: Int) {
        if (size > 0) {
            count = size - 1
            increment(1)
        }
    }


    /**
     * When the cap would be passed, the count is kept, but the buttons are still re-enabled, the
     * text is rewritten and the progress bar is hidden.
     */
    fun increment(mainValue: Int) {
        if (maxValue >= (count + mainValue)) {
            count += mainValue
        }

        binding.imgRemove.isEnabled = true
        binding.imgAdd.isEnabled = true
        updateCountText(count.toString())

        return with(binding) {
            tvCount.visibility = VISIBLE
            progressBar.visibility = INVISIBLE
            imgAdd.visibility = VISIBLE
            if (clExpandable.visibility != VISIBLE) {
                binding.clExpandable.show()
            }
        }
    }

    /**
     * tvCount's parent must be a ViewGroup with a LayoutTransition already set, or this call
     * throws. Turning on CHANGING animates the size change caused by the new text.
     */
    fun updateCountText(s: String?) {
        (binding.tvCount.parent as ViewGroup).layoutTransition.enableTransitionType(
            LayoutTransition.CHANGING
        )
        binding.tvCount.text = s
    }

    /**
     * There is no lower bound on the count. Once it drops below 1 (for example from 1 to 0), the
     * panel hides and the text is blanked instead of showing the number.
     */
    fun decrement() {
        --count
        binding.imgRemove.isEnabled = true
        binding.imgAdd.isEnabled = true

        with(binding) {
            tvCount.visibility = VISIBLE
            progressBar.visibility = INVISIBLE
            imgAdd.visibility = VISIBLE
        }

        if (count < 1) {
            with(binding) {
                clExpandable.hide()
                updateCountText("")
            }
        } else {
            updateCountText(count.toString())
        }

    }

    // Shows the progress indicator in place of the add button or the count.
    fun setErrorState(show: Boolean) {
        if (show) {
            binding.progressBar.visibility = VISIBLE
            binding.imgAdd.visibility = INVISIBLE
        } else {
            binding.tvCount.visibility = INVISIBLE
            binding.progressBar.visibility = VISIBLE
        }

    }


    /**
     * Implementations take over the tap and must call increment or decrement themselves.
     */
    interface AddSubCountListener {
        fun onIncrease()
        fun onDecrease()
    }

    fun setEventListener(clickListener: AddSubCountListener) {
        this.clickListener = clickListener
    }
}
