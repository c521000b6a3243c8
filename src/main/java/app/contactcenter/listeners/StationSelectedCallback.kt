/*
 * Applies a station picked from the list to the message form. It stores the id, puts the name in
 * the field, and switches the end icon to the clear icon, so ClearStationTouchListener treats the
 * next end tap as a clear. It then collapses the panel.
 */
package app.contactcenter.listeners

import app.adapters.StationListAdapter
import com.dratelix.data.model.StationResponse
import com.norsavio.R
import com.norsavio.features.contactcenter.presentation.fragment.ContactCenterMessageFragment

class StationSelectedCallback(private val fragment: ContactCenterMessageFragment) : StationListAdapter.StationClickListener {
    override fun onStationClick(station: StationResponse) {
        fragment.apply {
            // The id must be a String at runtime, or this cast throws.
            evaluationDescription = station.id as String
            station.name.let { name ->
                binding.stationText.apply {
                    text = name
                    setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_clear_gray, 0)
                }
                // plateText and evaluationDescription hold the station name and id. The clear listener
                // resets both.
                plateText = name.toString()
            }
            setPanelExpanded(false)
        }
    }
}
