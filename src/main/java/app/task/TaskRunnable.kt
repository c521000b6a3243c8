package app.task

import android.os.ResultReceiver
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.norsavio.R
import com.norsavio.core.platform.navigateWithTransition
import com.norsavio.databinding.FragmentStationsBinding
import com.norsavio.features.contactcenter.presentation.fragment.ContactCenterVoiceMessageFragment
import com.norsavio.features.taldetec.station.presentation.TaldeTecStationSelectFragment
import com.norsavio.features.maps.presentation.fragment.StationDetailFragment
import com.norsavio.features.maps.presentation.fragment.StationsFragment
import com.norsavio.features.qr.presentation.QRScanFragment
import com.norsavio.features.bramevan.productlist.presentation.ProductListRoute
import app.core.FableAddAction
import app.core.FragmentDialogClickListener
import taldetec.StationType
import app.ui.handlers.DialogActionListener
import app.imageloading.StringResources
import network.RxUtils
import app.station.CheckStationHandler
import app.station.ReportStationError
import app.station2.StationDetailButtonItem
import java.util.Objects
import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutionException
import java.util.concurrent.Future

/**
 * Runs one of several deferred actions, picked by [kind], on the two captured values.
 */
class TaskRunnable(val first: Any?, val second: Any?, val kind: Int) : Runnable {

    override fun run() {
        // Each branch casts first and second to the types its kind expects, so a mismatched pair
        // throws ClassCastException. Any kind above 9 falls through to the QR branch.
        when (kind) {
            0 -> {
                val holder = first as r1.j_2.a_2
                val exception = second as Exception
                val target = holder.b
                l1.x_2.a
                target.v(exception)
            }
            1 -> {
                val reference = first as s1.b_2.e_2
                val format = second as j1.q_2
                val manager = reference.`this$0`
                if (manager.p != 0 && !reference.c) {
                    val looper = manager.t
                    // The looper must be set here; requireNonNull throws NullPointerException if
                    // it is null.
                    Objects.requireNonNull(looper)
                    reference.b = manager.f(looper, reference.a, format, false)
                    reference.`this$0`.n.add(reference)
                }
            }
            2 -> {
                val event = first as s1.i_2.a_2
                (second as s1.i_2).O(event.a, event.b)
            }
            3 -> {
                androidx.activity.result.d_2.i(first)
                throw NullPointerException()
            }
            4 -> {
                val future: Future<*> = first as ab.g<*>
                val receiver = second as ResultReceiver
                var sessionResult: g3.x1_2?
                try {
                    // get() blocks until the future completes.
                    sessionResult = future.get() as g3.x1_2?
                    qb.a_2.A(sessionResult, "SessionResult must not be null")
                } catch (e: CancellationException) {
                    // Cancellation becomes result code 1, and failure or interruption becomes -1,
                    // so the receiver always gets a reply.
                    sessionResult = g3.x1_2(1)
                } catch (e: ExecutionException) {
                    sessionResult = g3.x1_2(-1)
                } catch (e: InterruptedException) {
                    sessionResult = g3.x1_2(-1)
                }
                // sessionResult is non-null on every path that reaches this line.
                receiver.send(sessionResult!!.a, sessionResult.b)
            }
            5 -> ((first as Map.Entry<*, *>).key as yb.b_2).a()
            6 -> {
                val storagePermission = first as gx.r_2
                val fragment = second as ContactCenterVoiceMessageFragment
                // When permission is denied, an alert offers a settings button on the right and a
                // second action on the left.
                if (storagePermission.a) {
                    fragment.onStoragePermissionGranted()
                } else {
                    fragment.showBasicAlert(
                        StringResources[R.string.error_api_generic_title],
                        StringResources[R.string.label_contactcenter_messagevoice_permission_text],
                        StringResources[R.string.button_ok_title],
                        StringResources[R.string.label_locationpermission_settings_text],
                        rightButtonListener = FragmentDialogClickListener(fragment, 4),
                        leftButtonListener = DialogActionListener(fragment, 5)
                    )
                }
            }
            7 -> {
                val fragment = first as TaldeTecStationSelectFragment
                val viewPager = second as ViewPager2
                val stationType = fragment.stationType
                if (stationType != null) {
                    // Only DELIVERY selects page 0; every other type selects page 1. A null type
                    // leaves the page unchanged.
                    viewPager.currentItem = if (stationType != StationType.DELIVERY) 1 else 0
                }
            }
            8 -> {
                val item = first as StationDetailButtonItem
                val fragment = second as StationDetailFragment
                val route = item.routePath
                // Routes must match exactly. Any other route does nothing.
                if (route == "/bramevanProductList") {
                    val productList = ProductListRoute()
                    productList.args = ProductListRoute.Args(fragment.selectedCategory)
                    fragment.navigateWithTransition(productList, FableAddAction.ADD, 2)
                } else if (route == "/taldeTecSelectCategory") {
                    // The HUD is shown before the request starts.
                    fragment.showHud()
                    val viewModel = fragment.stationMapViewModel
                    val stationCode = fragment.selectedCategory
                    val repository = viewModel.taldeTecRepository
                    val disposable = kw.a_2.b(
                        RxUtils.withErrorHandling(
                            repository.service.getTaldeTecCategories(stationCode).i(nw.a_2.b),
                            repository.errorHandler
                        ).i(nw.a_2.b).f(uv.b_2.a()),
                        ReportStationError(viewModel), CheckStationHandler(viewModel)
                    )
                    viewModel.compositeDisposable.d(disposable)
                }
            }
            9 -> {
                val binding = first as FragmentStationsBinding
                val fragment = second as StationsFragment
                // Content is made visible before scrolling, so fullScroll moves a laid-out view to
                // its top.
                binding.scrollView.visibility = View.VISIBLE
                binding.contentLayout.visibility = View.VISIBLE
                binding.contentLayout.background = fragment.toDrawable(R.drawable.rect_white_top_round)
                binding.scrollView.fullScroll(View.FOCUS_UP)
            }
            else -> {
                val fragment = first as QRScanFragment
                val result = second as vc.o_2
                fragment.sendResult(result)
            }
        }
    }
}
