package mainscreen

import com.norsavio.core.platform.RouteActivity
import com.norsavio.core.platform.StatefulViewModel

/** Shows the progress overlay while a request of the screen runs, and hides it when it ends. */
class ErrorHandler(private val activity: RouteActivity) : (StatefulViewModel.ViewState) -> Unit {
    override fun invoke(state: StatefulViewModel.ViewState) {
        if (state is StatefulViewModel.ViewState.ItemChanged) {
            when (state.state) {
                StatefulViewModel.StatefulState.InProgress -> activity.createNavigator()?.show()
                StatefulViewModel.StatefulState.Finished -> activity.createNavigator()?.hide()
            }
        }
    }
}
