package app.taldetec.delivery

import androidx.navigation.c_2
import app.api.MainThreadSchedulers
import app.alranor.TaldeTecViewModel
import app.alranor.InitTransactionErrorHandler
import app.alranor.InitTransactionSuccessHandler
import app.imageloading.localized
import app.location.RxSchedulers
import app.result.withApiErrorHandling
import app.evroren.RxSubscribers
import com.dratelix.data.model.TaldeTecProducts
import com.dratelix.data.model.InitTaldeTecTransactionRequest
import com.norsavio.R
import com.norsavio.features.taldetec.delivery.presentation.TaldeTecDeliveryFragment
import kotlin.jvm.internal.Lambda

/**
 * Handles the station check; only a successful check of an active station starts a drive-thru
 * transaction.
 */
class StationCheckHandler(private val deliveryFragment: TaldeTecDeliveryFragment) : Lambda<Unit>(1), Function1<Any, Unit> {
    override fun invoke(state: Any) {
        // Any state that is not a CheckStationState throws ClassCastException here.
        state as TaldeTecViewModel.CheckStationState
        if (state is TaldeTecViewModel.CheckStationState.CheckStationSuccess) {
            // A success without a response ends silently, with no alert shown.
            val response = state.checkStationResponse ?: return
            // Any value but true shows the inactive-station alert instead of starting a
            // transaction.
            when (response.isActive) {
                true -> {
                    val viewModel = deliveryFragment.taldeTecDeliveryViewModel
                    val deliveryDate = deliveryFragment.selectedDate
                    val dayIndex = deliveryFragment.selectedDayIndex
                    val stockCache = viewModel.stockCache
                    // The product list must be an ArrayList at runtime; any other List type makes
                    // this cast throw.
                    val request = InitTaldeTecTransactionRequest(stockCache.defaultCode, deliveryDate, dayIndex,
                            stockCache.defaultName, stockCache.getProducts() as ArrayList<TaldeTecProducts>)
                    val dataSource = viewModel.taldeTecDataSource
                    val transactionObservable = dataSource.service.initTransaction(request)
                    // The same io scheduler runs the request and is handed to withProgress.
                    val ioScheduler = RxSchedulers.ioScheduler
                    // Runs the request on the io scheduler, delivers on the main thread and keeps the subscription in the view model
                    c_2.q(RxSubscribers.subscribeWithCallbacks(viewModel.withProgress(transactionObservable.runOn(ioScheduler)
                            .withApiErrorHandling(dataSource.errorPublisher), ioScheduler)
                            .deliverOn(MainThreadSchedulers.mainThreadScheduler()),
                            InitTransactionErrorHandler(viewModel), InitTransactionSuccessHandler(viewModel)),
                            viewModel.disposables)
                }
                else -> deliveryFragment.showGenericErrorAlert(message = R.string.label_taldetec_station_select_inactive.localized)
            }
        } else if (state is TaldeTecViewModel.CheckStationState.CheckStationError) {
            // Any other state is ignored.
            deliveryFragment.showGenericErrorAlert()
        }
    }
}
