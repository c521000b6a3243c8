package ui

import android.view.View
import com.norsavio.core.view.ErrorToolTip

/** Shows a field's validation message in its tooltip, and clears it again. */
class ErrorPresenter(private val field: View) {
    var tooltip: ErrorToolTip? = null

    fun showError(message: String) {
        tooltip?.binding?.tvText?.text = message
        tooltip?.visibility = View.VISIBLE
        field.isSelected = true
    }

    fun reset() {
        tooltip?.visibility = View.GONE
        field.isSelected = false
    }
}
