/*
 * Defers one UI action per instance, chosen by kind, and runs it when the Runnable is executed.
 * The two captured values are cast inside run to types that depend on kind, so whoever builds one
 * must pair each kind with the matching objects in the matching order, or run throws
 * ClassCastException. Kinds 6 to 9 cover a voice-recording permission check, a pager page choice,
 * a station detail button route and a stations screen reveal. Every other kind sends a QR scan
 * result.
 */
package app.task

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

/**
 * Runs one of several deferred actions, picked by [kind], on the two captured values.
 */
class TaskRunnable(val first: Any?, val second: Any?, val kind: Int) : Runnable {

    override fun run() {
        when (kind) {
            6 -> {
                // A Ref.BooleanRef is read when the task runs, so a value written to element after
                // this task was built is still seen here.
                val storagePermission = first as kotlin.jvm.internal.Ref.BooleanRef
                val fragment = second as ContactCenterVoiceMessageFragment
                if (storagePermission.element) {
                    fragment.startRecording()
                } else {
                    // Without the permission no recording starts. The alert's two buttons are each
                    // wired to a listener that holds this fragment.
                    fragment.showBasicAlert(
                        StringResources.get(R.string.error_api_generic_title),
                        StringResources.get(R.string.label_contactcenter_messagevoice_permission_text),
                        StringResources.get(R.string.button_ok_title),
                        StringResources.get(R.string.label_locationpermission_settings_text),
                        positiveButtonListener = FragmentDialogClickListener(fragment, 4),
                        negativeButtonListener = DialogActionListener(fragment, 5)
                    )
                }
            }
            7 -> {
                val fragment = first as TaldeTecStationSelectFragment
                val viewPager = second as ViewPager2
                val stationType = fragment.stationType
                // A null station type leaves the pager where it is. Otherwise DELIVERY selects
                // page 0 and every other type selects page 1.
                if (stationType != null) {
                    viewPager.currentItem = if (stationType != StationType.DELIVERY) 1 else 0
                }
            }
            8 -> {
                val item = first as StationDetailButtonItem
                val fragment = second as StationDetailFragment
                val route = item.routePath
                // Only these two exact route strings do anything; any other routePath makes this
                // button a no-op.
                if (route == "/bramevanProductList") {
                    val productList = ProductListRoute()
                    productList.args = ProductListRoute.Args(fragment.selectedCategory)
                    fragment.navigateWithTransition(productList, FableAddAction.ADD, 2)
                } else if (route == "/taldeTecSelectCategory") {
                    // The hud is shown before the check request is built, so it covers the wait.
                    // The two lambdas passed below forward to ReportStationError and
                    // CheckStationHandler, each bound to the same view model.
                    fragment.showHud()
                    val viewModel = fragment.stationMapViewModel
                    val stationCode = fragment.selectedCategory
                    val repository = viewModel.locationProvider
                    val disposable = kw.a_2.b(
                        RxUtils.withErrorHandling(
                            repository.apiService.checkTaldeTecStation(stationCode).i(io.reactivex.rxjava3.schedulers.Schedulers.io()),
                            repository.errorHandler
                        ).i(io.reactivex.rxjava3.schedulers.Schedulers.io()).f(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()),
                        { ReportStationError(viewModel).invoke(it) }, { CheckStationHandler(viewModel).invoke(it) }
                    )
                    // The result is handed to the view model's compositeDisposable, so its
                    // lifetime follows that container rather than this task.
                    viewModel.compositeDisposable.d(disposable)
                }
            }
            9 -> {
                val binding = first as FragmentStationsBinding
                val fragment = second as StationsFragment
                binding.scrollView.visibility = View.VISIBLE
                binding.contentLayout.visibility = View.VISIBLE
                binding.contentLayout.background = fragment.toDrawable(R.drawable.rect_white_top_round)
                // Scrolling runs after both views are made visible, so the content starts at its
                // top each time it is revealed.
                binding.scrollView.fullScroll(View.FOCUS_UP)
            }
            else -> {
                val fragment = first as QRScanFragment
                val result = second as com.google.zxing.Result
                // Reached for every kind not matched above, not only for one value.
                QRScanFragment.`_access$sendResult`(fragment, result)
            }
        }
    }
}
