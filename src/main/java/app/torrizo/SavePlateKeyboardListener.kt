package app.torrizo

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.constraintlayout.widget.ConstraintLayout
import app.logging.Logger2
import com.norsavio.features.torrizo.presentation.SavePlateFragment

class SavePlateKeyboardListener(
    private val decorView: View,
    private val fragment: SavePlateFragment
) : ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * Runs on every layout pass and keeps the save button's bottom margin equal to the keyboard
     * height.
     */
    override fun onGlobalLayout() {
        val rect = Rect()
        try {
            decorView.getWindowVisibleDisplayFrame(rect)
            // Root height minus the visible bottom edge. For example, 2000 - 1200 = 800, which
            // becomes the margin in pixels.
            val kbHeight = decorView.rootView.height - rect.bottom
            with(fragment.binding.saveButton) {
                val params = layoutParams as ConstraintLayout.LayoutParams
                // Set only on a change: setting it asks for a layout, which calls this again.
                if (params.bottomMargin == kbHeight) return
                // The left, top and right margins are kept as they are.
                params.setMargins(
                    (layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0,
                    (layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0,
                    (layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin ?: 0,
                    kbHeight
                )
                layoutParams = params
            }
        } catch (e: NullPointerException) {
            Logger2.error("NullPointerException @SavePlateFragment:handleKeyboard: $e")
        }
    }

}
