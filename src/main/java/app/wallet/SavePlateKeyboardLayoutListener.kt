/*
 * Keeps the save-plate screen's bottom view above whatever covers the lower part of the window,
 * such as a soft keyboard, by running on each global layout pass. Each pass measures the visible
 * display frame and sets the view's bottom margin to the gap below it.
 */
package app.wallet

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.constraintlayout.widget.ConstraintLayout
import com.norsavio.features.wallet.presentation.WalletSavePlateFragment
import logging.Logger2
import ktx.dpToPx as toPixels

class SavePlateKeyboardLayoutListener (private val decorView: View, private val fragment: WalletSavePlateFragment): ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        val decorView = decorView
        val fragment = fragment
        val r = Rect()
        try {
            decorView.getWindowVisibleDisplayFrame(r)
            val screenHeight = decorView.rootView.height
            // Example: a 2000 px root whose visible frame ends at 1200 gives a margin of 800, and
            // a frame that reaches 2000 gives 0.
            val heightDiff = screenHeight - r.bottom
            val view = fragment.binding.bottomView
            val layoutParams = view.layoutParams as ConstraintLayout.LayoutParams
            // Set only on a change: setting it asks for a layout, which calls this again.
            if (layoutParams.bottomMargin == heightDiff) return
            // The left, top and right margins are copied from the current params, so only the
            // bottom margin changes.
            layoutParams.setMargins(
                    (view.layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0,
                    (view.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0,
                    (view.layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin ?: 0,
                    heightDiff
            )
            // Assigning the params back is what makes the view lay out again with the new margin.
            view.layoutParams = layoutParams

        } catch(e: NullPointerException) {
            // A NullPointerException raised while measuring is logged and not rethrown.
            Logger2.log("NullPointerException @WalletSavePlateFragment:handleKeyboard: $e")
        }
    }

}
