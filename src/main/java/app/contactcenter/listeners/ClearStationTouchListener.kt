/*
 * Lets the station field's end drawable act as a button. On a finger lift inside the end padding,
 * a filled field is cleared along with the fragment's plateText and evaluationDescription and gets
 * the picker icon back, while an empty field gets a click.
 */
package app.contactcenter.listeners

import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import app.extensions.setEndDrawable
import com.norsavio.R
import com.norsavio.features.contactcenter.presentation.fragment.ContactCenterMessageFragment

class ClearStationTouchListener(private val stationInput: TextView, private val fragment: ContactCenterMessageFragment) : View.OnTouchListener {
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        val copiedStationInput = stationInput
        val copiedFragment = fragment

        with(copiedFragment) {
            var clickYes = false
            // Only the lift is handled. Down and move events return false, so the view still
            // processes them.
            if (event.action == MotionEvent.ACTION_UP) {
                val view = v as TextView
                // A touch on the end drawable clears the selected station or opens the picker
                if (event.x >= view.width - view.compoundPaddingEnd) {
                    if (stationInput.text.isNotEmpty()) {
                        view.text = ""
                        plateText = ""
                        evaluationDescription = ""
                        copiedStationInput.setEndDrawable(R.drawable.ic_sellect_station_point)
                    } else
                        copiedStationInput.performClick()

                    clickYes = true
                }
            }
            // True consumes the lift, so the view's own click does not also fire.
            return clickYes
        }
    }
}
