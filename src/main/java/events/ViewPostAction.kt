package events

import app.station.StationViewModel
import com.norsavio.databinding.FragmentStationDetailBinding
import com.norsavio.features.maps.presentation.fragment.StationDetailFragment

/**
 * Posted once the station detail is laid out: the share of the screen the detail takes, down to
 * its button bar, becomes the anchor point the stations screens open their detail panel at.
 */
class ViewPostAction(
    private val fragment: StationDetailFragment,
    private val binding: FragmentStationDetailBinding,
    private val viewModel: StationViewModel
) : Runnable {

    override fun run() {
        if (!fragment.isAdded) return
        val screenHeight = fragment.requireActivity().window.decorView.height
        val detailHeight = binding.buttonBar.bottom + binding.buttonBar.paddingBottom
        if (screenHeight > 0 && detailHeight > 0) {
            viewModel.zoomState.i((detailHeight.toFloat() / screenHeight).coerceIn(0.1f, 1f))
        }
    }
}
