/*
 * Shows a landing screen for reading a QR code and reacts to two streams: order events from
 * TaldeTecOrderViewModel and results published by the scan screen. Both subscriptions are made in
 * onResume, observed on the main thread and added to the fragment's disposable, with errors sent
 * to separate loggers. A failed read shows an alert whose retry button reopens the scanner. A back
 * press also signals the order detail screen before it is allowed.
 */
package com.norsavio.features.taldetec.qr.presentation

import app.ui.handlers.DialogActionListener
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import by.kirich1409.viewbindingdelegate.viewBinding
import com.norsavio.R
import com.norsavio.core.platform.navigateWithTransition
import com.norsavio.databinding.FragmentTaldeTecQrLandingBinding
import com.norsavio.features.taldetec.orders.presentation.TaldeTecOrderDetailFragment
import com.norsavio.features.qr.presentation.QRScanFragment
import com.norsavio.features.qr.presentation.QrScanRoute
import dagger.hilt.android.AndroidEntryPoint
import app.taldetec.order.TaldeTecOrderViewModel
import app.taldetec.qr.QrCheckErrorLogger
import app.taldetec.qr.QrLandingClickHandler
import app.taldetec.qr.QrLandingStateHandler
import app.taldetec.qr.QrResultErrorLogger
import app.imageloading.StringResources
import app.imageloading.setOnClickTracked
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject
import app.location.ClickHandler
import app.core.FableAddAction

@AndroidEntryPoint
class TaldeTecQRLandingFragment() : Hilt_TaldeTecQRLandingFragment(androidx.navigation.c_2()) {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val binding by viewBinding(FragmentTaldeTecQrLandingBinding::bind)

    /**
     * The view model is created lazily, so the factory is first read in onResume, after Hilt has
     * injected it. Reading the factory before injection would throw
     * UninitializedPropertyAccessException.
     */
    val taldeTecQRViewModel by lazy { ViewModelProvider(this, viewModelFactory)[TaldeTecOrderViewModel::class.java] }

    @JvmField
    var orderTrx: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { args ->
            args.getString(ARG_DRIVE_THRU_ORDER_TRX)?.let { orderTrx = it }
        }
    }

    override fun onResume() {
        super.onResume()
        // This block runs on every resume, so each return to this screen adds new subscriptions to
        // the disposable.
        with(taldeTecQRViewModel) {

            observeProgressState(progressState())
            val checkEvents = events
            hideHud()
            // Events are subscribed on the io scheduler and observed on the main thread, so
            // OrderResultHandler runs where it may update views. Each event builds a new handler
            // bound to this fragment.
            checkEvents
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onError = { QrCheckErrorLogger.instance.invoke(it) }, onNext = { OrderResultHandler(this@TaldeTecQRLandingFragment).invoke(it) })
                .addTo(this@TaldeTecQRLandingFragment.disposable)
        }

        // Each scan result builds a new QrLandingStateHandler bound to this fragment.
        QRScanFragment.Companion().publishSubject
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onError = { QrResultErrorLogger.instance.invoke(it) }, onNext = { QrLandingStateHandler(this).invoke(it) })
            .addTo(disposable)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {

            toDrawable(R.color.color_white).also { alignerLayout.background = it }
            lottieView.playAnimation()
            closeIcon.setOnClickListener(ClickHandler(this@TaldeTecQRLandingFragment, 6))
            infoText.text = StringResources.getString(R.string.label_taldetec_qrlanding_info_text)

            readQrButton.apply {
                // Kotlin's uppercase() uses the invariant locale, so the title casing does not
                // follow the device language.
                text = StringResources.getString(R.string.label_taldetec_qrlanding_readqr_title).uppercase()
                setOnClickTracked { QrLandingClickHandler(this@TaldeTecQRLandingFragment).invoke(it) }
            }
        }
    }

    fun setErrorState() {
        // The title, message and retry label come from string resources. Retry calls
        // openQrScanner, so the user can read again without leaving this screen.
        showBasicAlert(
            StringResources.getString(R.string.error_api_generic_title),
            StringResources.getString(R.string.label_taldetec_qr_read_error),
            StringResources.getString(R.string.alert_action_tryagain_title),
            positiveButtonListener = DialogInterface.OnClickListener { _, _ -> openQrScanner() },
            negativeButtonListener = DialogActionListener(this, 6)
        )
    }

    /** The read error alert was closed without a retry (DialogActionListener kind 6): the landing stays. */
    fun onDialogDismissed() = Unit

    fun openQrScanner() {
        // Builds the scanner route with its info text set before navigating to it with an ADD
        // transition.
        QrScanRoute().apply {
            args = QrScanRoute.Args(StringResources.getString(R.string.label_taldetec_qrscan_info_text))
        }.also { nextScreen ->
            navigateWithTransition(nextScreen, FableAddAction.ADD)
        }
    }

    companion object {
        private const val ARG_DRIVE_THRU_ORDER_TRX = "ARG_DRIVE_THRU_ORDER_TRX"
    }

    override fun backPressAvailable(): Boolean {
        // Before allowing the back press, emits true on the order detail screen's state observer.
        TaldeTecOrderDetailFragment.Companion().orderChangeStateObserver.onNext(true)
        return true
    }
}
