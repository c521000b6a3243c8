/*
 * Reacts to a station-check state emitted for the TaldeTec delivery screen. When the check
 * succeeded and the station is active, it builds an InitTaldeTecTransactionRequest. The request
 * takes the station code and type from TaldeTecStockCache, the date and day index selected on the
 * fragment, and the products held by the view model's stationCodeProvider. It then starts the
 * payment-init call, routing failures to TransactionErrorHandler and results to
 * TaldeTecPaymentCallback. An inactive station or an error state ends in an alert, and any other
 * state is ignored.
 */
package app.taldetec.delivery

import androidx.navigation.c_2
import app.alranor.TaldeTecViewModel
import app.alranor.TaldeTecPaymentCallback
import app.alranor.TransactionErrorHandler
import app.taldetec.stock.TaldeTecStockCache
import app.imageloading.localized
import util.RxUtils
import app.evroren.RxSubscribers
import com.dratelix.data.model.TaldeTecProducts
import com.dratelix.data.model.InitTaldeTecTransactionRequest
import com.norsavio.R
import com.norsavio.features.taldetec.delivery.presentation.TaldeTecDeliveryFragment
import kotlin.jvm.internal.Lambda

class StationCheckHandler2(private val deliveryFragment: TaldeTecDeliveryFragment) : Lambda<Unit>(1), Function1<Any, Unit> {
    override fun invoke(state: Any) {
        // Any state that is not a CheckStationState throws ClassCastException here.
        state as TaldeTecViewModel.CheckStationState
        if (state is TaldeTecViewModel.CheckStationState.CheckStationSuccess) {
            // A success without a response returns silently, showing no alert.
            val response = state.checkStationResponse ?: return
            when (response.isActive()) {
                true -> {
                    val viewModel = TaldeTecDeliveryFragment.`_access$getTaldeTecDeliveryViewModel`(deliveryFragment)
                    val deliveryDate = deliveryFragment.selectedDate
                    val dayIndex = deliveryFragment.selectedDayIndex
                    val stockCache = viewModel.stationCodeProvider
                    // Requires getProducts to return an ArrayList, since the cast throws
                    // otherwise; the station code and type are read from the shared cache at this
                    // moment.
                    val request = InitTaldeTecTransactionRequest(TaldeTecStockCache.stationCode, deliveryDate, dayIndex,
                            TaldeTecStockCache.stationType, stockCache.getProducts() as ArrayList<TaldeTecProducts>)
                    val dataSource = viewModel.taldeTecRepository
                    val transactionObservable = dataSource.opetService.initTaldeTecPayment(request)
                    // The same io scheduler is passed to both runOn and withProgress.
                    val ioScheduler = io.reactivex.rxjava3.schedulers.Schedulers.io()
                    // Runs the request on the io scheduler, delivers on the main thread and keeps the subscription in the view model
                    c_2.q(RxSubscribers.subscribeWithCallbacks(viewModel.withProgress(RxUtils.withErrorHandling(transactionObservable.runOn(ioScheduler),
                            dataSource.errorPublisher), ioScheduler)
                            .deliverOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()),
                            TransactionErrorHandler(viewModel), TaldeTecPaymentCallback(viewModel)),
                            viewModel.disposables)
                }
                else -> deliveryFragment.showGenericErrorAlert(message = R.string.label_taldetec_station_select_inactive.localized)
            }
        } else if (state is TaldeTecViewModel.CheckStationState.CheckStationError) {
            // Shows the alert with its default message. States other than success and error, such
            // as a loading state, fall through with no effect.
            deliveryFragment.showGenericErrorAlert()
        }
    }
}
