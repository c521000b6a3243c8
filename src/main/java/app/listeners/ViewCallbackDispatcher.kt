/*
 * Implements many unrelated listener and callback interfaces in one class that holds only an
 * untyped target and an integer kind. Each override casts target to the type it expects and acts
 * on it. Methods shared by several screens (onLinkClicked, invoke, onItemSelected,
 * onStatusChanged, runTask) choose a branch by kind, while the rest ignore kind or only pass it
 * on. Whoever builds an instance must pair each kind with a target of the matching type, because a
 * mismatch fails with a ClassCastException at the cast.
 */
package app.listeners

import android.content.DialogInterface
import android.database.sqlite.SQLiteDatabase
import android.os.RemoteException
import android.text.SpannableString
import androidx.fragment.app.Fragment
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.valranix.appconnect.sdk.AppConnectInternal
import com.huawei.hms.maps.HuaweiMap
import com.norsavio.R
import com.norsavio.core.platform.FragmentNavigationKt
import com.norsavio.core.platform.RouteActivity
import com.norsavio.core.view.CustomerInfoView
import com.norsavio.core.view.ListPicker
import com.norsavio.core.view.OpetDatePicker
import com.norsavio.features.auth.presentation.agreement.AgreementFragment
import com.norsavio.features.auth.presentation.login.LoginFragment
import com.norsavio.features.auth.presentation.otp.OtpVerifyFragment
import com.norsavio.features.torrizo.presentation.SelectStationFragment
import com.norsavio.features.taldetec.summary.presentation.TaldeTecPaymentSummaryFragment
import com.norsavio.features.freecontent.presentation.FreeContentFragmentFactory
import com.norsavio.features.menu.presentation.MenuFragment
import com.norsavio.features.profile.presentation.UserProfileRoute
import com.norsavio.features.profile.presentation.UserProfileUpdateFragment
import com.norsavio.features.ralmelia.presentation.RalmeLiaFragment
import com.norsavio.features.bramevan.summary.presentation.BrameVanPurchaseSummaryFragment
import com.norsavio.features.wallet.presentation.WalletAddCardFragment
import com.norsavio.features.wallet.presentation.WalletCardListFragment
import app.agreement.AgreementType
import app.ui.actions.ActionClickListener
import app.contactcenter.listeners.DialogClickListener
import app.imageloading.StringResources
import app.ui.mapcards.AgreementAdapter.AgreementLinkListener
import app.ui.mapcards.AgreementAdapter.AgreementStatusListener
import app.swipe.RevealSwipeCallback
import app.transaction.ItemType
import app.purchase.model.GetContractParams
import app.purchase.PurchaseType
import app.core.FableAddAction
import app.ui.ItemModel
import app.ui.InputReceiver
import captions.BaseModalFragment
import codec.CodecSelector
import codec.Matcher
import drm.Listener
import encoders.RequestEncodingException
import events.ListenerSet
import futures.ImmediateFuture
import json.JsonObjectWriter
import logging.TransportLog
import app.maps.HuaweiMapView
import media.Page
import media.PlayerEvents
import media.Published
import model.ParsedResponse
import model.ResponseParser
import playback.PlaybackCore
import requests.BaseRequest
import auth.AuthManager as UserSession
import source.SourceLoader
import storage.EventStorage
import sync.SyncGuard
import transport.TransportBackend
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.URL
import java.net.UnknownHostException
import java.util.Objects
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream

class ViewCallbackDispatcher (val target: Any, val kind: Int) :
    SessionImpl.RemoteTask, RevealSwipeCallback.ButtonClickListener, PlaybackCore.EventListener, ListenerSet.Event,
    CodecSelector.ScoreProvider, SourceLoader.Callback, SessionStub.SessionTask, SyncGuard.CriticalSection,
    EventStorage.Producer, InputReceiver, ListPicker.OnItemSelectedListener, AgreementLinkListener,
    HuaweiMap.OnCameraMoveStartedListener, CustomerInfoView.GeneralClickListener, AgreementStatusListener
{
    // Builds a delete-card confirmation on the wallet card list. It has an empty title, the
    // warning text, and yes and no buttons. Yes goes to a DialogClickListener created with this
    // kind and code 1, and no goes to an ActionClickListener with code 6.
    override fun onClick() {
        val target = target as WalletCardListFragment
        target.handlePendingResult()
        val string: String = StringResources.getString(R.string.label_walletCardList_delete_card_warning)
        val string2: String = StringResources.getString(R.string.button_no_title)
        val clickListener = ActionClickListener(target, 6)
        target.showBasicAlert(
            "",
            string,
            StringResources.getString(R.string.button_yes_title),
            string2,
            positiveButtonListener = DialogClickListener(target, kind, 1),
            negativeButtonListener = clickListener
        )
    }

    // Passes each active context loaded from the request's store to the scheduler, with 1 as the
    // second argument every time. It returns null because the work is done only for its side
    // effects.
    override fun loadAdjust(): Any? {
        val baseRequest: BaseRequest = target as BaseRequest
        for (item in baseRequest.store.loadActiveContexts()) {
            baseRequest.scheduler.schedule(item, 1)
        }
        return null
    }

    // Posts one gzip-compressed JSON payload to the request URL. It maps the outcome to a Response
    // holding the status, an optional redirect URL and the wait time before the next request.
    @Throws(IOException::class)
    fun sendRequest(o: Any?): Any?
    {
        val fVar: TransportBackend = target as TransportBackend
        val hVar = o as TransportBackend.Request
        TransportLog.debug("CctTransportBackend", "Making request to: %s", hVar.url)
        val httpURLConnection: HttpURLConnection = AppConnectInternal.openConnection(hVar.url) as HttpURLConnection
        // The connect timeout is fixed at 30 seconds, while the read timeout comes from the
        // backend.
        httpURLConnection.setConnectTimeout(30000)
        httpURLConnection.setReadTimeout(fVar.timeout)
        httpURLConnection.setDoOutput(true)
        // Redirects are not followed automatically, so a 301, 302 or 307 reaches the status check
        // below and its Location is returned to the caller.
        httpURLConnection.setInstanceFollowRedirects(false)
        httpURLConnection.setRequestMethod("POST")
        httpURLConnection.setRequestProperty(
            "User-Agent",
            String.format("datatransport/%s android/", "3.0.0")
        )
        httpURLConnection.setRequestProperty("Content-Encoding", "gzip")
        httpURLConnection.setRequestProperty("Content-Type", "application/json")
        httpURLConnection.setRequestProperty("Accept-Encoding", "gzip")
        val str = hVar.apiKey
        // The key header is sent only when the request carries a key.
        if (str != null) {
            httpURLConnection.setRequestProperty("X-Goog-Api-Key", str)
        }
        // Failures while opening or writing the connection become responses instead of exceptions.
        // Connect and unknown-host errors give 500, and encoding or other IO errors give 400. The
        // two network cases must be caught before IOException, their superclass, or they would be
        // reported as 400.
        try {
            // Closing the nested use blocks finishes the gzip stream, writing its trailer, before
            // the output stream closes.
            httpURLConnection.getOutputStream().use { e ->
                GZIPOutputStream(e).use { gZIPOutputStream ->
                    val eVar = fVar.encoder.config
                    val a1 = hVar.payload
                    val bufferedWriter = BufferedWriter(
                        OutputStreamWriter(
                            gZIPOutputStream
                        )
                    )
                    val f1 = JsonObjectWriter(
                        bufferedWriter,
                        eVar.objectEncoders,
                        eVar.valueEncoders,
                        eVar.fallbackEncoder,
                        eVar.ignoreNullValues
                    )
                    f1.add(a1)
                    f1.finish()
                    // Flushing moves the buffered JSON into the gzip stream before that stream is
                    // closed by its use block.
                    f1.writer.flush()
                }
            }
        } catch (e2: ConnectException) {
            TransportLog.error("CctTransportBackend", "Couldn't open connection, returning with 500", e2)
            return TransportBackend.Response(500, null, 0L)
        } catch (e2: UnknownHostException) {
            TransportLog.error("CctTransportBackend", "Couldn't open connection, returning with 500", e2)
            return TransportBackend.Response(500, null, 0L)
        } catch (e2: RequestEncodingException) {
            TransportLog.error("CctTransportBackend", "Couldn't encode request, returning with 400", e2)
            return TransportBackend.Response(400, null, 0L)
        } catch (e2: IOException) {
            TransportLog.error("CctTransportBackend", "Couldn't encode request, returning with 400", e2)
            return TransportBackend.Response(400, null, 0L)
        }
        // Reading the status sits outside the try, so an IOException here propagates to the caller
        // as the @Throws declares.
        val responseCode = httpURLConnection.responseCode
        TransportLog.info("Status Code: $responseCode")
        TransportLog.info(
            "Content-Type: " + httpURLConnection.getHeaderField(
                "Content-Type"
            )
        )
        TransportLog.info(
            "Content-Encoding: " + httpURLConnection.getHeaderField(
                "Content-Encoding"
            )
        )
        // For example, a 307 gives Response(307, URL(Location header), 0) without reading the
        // body.
        return if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
            val headerField = httpURLConnection.getHeaderField("Location")
            TransportBackend.Response(responseCode, URL(headerField), 0L)
        } else if (responseCode != 200) {
            TransportBackend.Response(responseCode, null, 0L)
        } else {
            val cVar: InputStream? = httpURLConnection.getInputStream()
            cVar.use { inputStream ->
                val inputStream2: InputStream? =
                    if ("gzip" == httpURLConnection.getHeaderField("Content-Encoding")) {
                        GZIPInputStream(inputStream)
                    } else {
                        inputStream
                    }
                // The wait time parsed from the body becomes the third field, and the use blocks
                // close both streams afterwards.
                inputStream2.use { stream ->
                    val j: Long = (ResponseParser.parse(
                        BufferedReader(InputStreamReader(stream))
                    ) as ParsedResponse).nextRequestWaitMillis
                    TransportBackend.Response(responseCode, null, j)
                }
            }
        }
    }

    // Returns the date picker's text trimmed of surrounding whitespace. A null text becomes the
    // string "null" because toString is called on the nullable result.
    override fun getText(): Any? {
        val target = target as OpetDatePicker
        val text: CharSequence? = target.text
        return (text?.trim()).toString()
    }

    // Guests trigger an analytics event, a reset of the static OTP type and a new LoginFragment,
    // and every other role gets the profile route's fragment. The chosen fragment is pushed with
    // REPLACE only when the host activity is a RouteActivity; otherwise nothing is shown.
    override fun onGeneralClick() {
        val target = target as MenuFragment
        val q: Fragment?
        if (UserSession.currentRole == UserSession.UserRole.GUEST) {
            val adjustEvent21 = AdjustEvent("w64nj2")
            adjustEvent21.setCallbackId("LoginMenu")
            Adjust.trackEvent(adjustEvent21)
            OtpVerifyFragment.otpType = null
            listOf("/login")
            ArrayList<Any>()
            q = LoginFragment()
        } else {
            q = UserProfileRoute().createFragment()
        }
        val y = FableAddAction.REPLACE
        val activity = target.requireActivity()
        if (activity is RouteActivity) {
            activity.pushFragment(q, y)
        }
    }

    override fun runTask(sessionImpl: SessionImpl, controller: Session.ControllerInfo): Any? {
        when (kind) {
            // Kind 5 checks that the player wrapper is non-null, then returns an already-completed
            // future holding result code -6.
            5 -> {
                Objects.requireNonNull(sessionImpl.playerWrapper as PlayerWrapper?)
                val result = SessionResult(-6)
                return ImmediateFuture(result)
            }
            else -> {
                val librarySession = sessionImpl as LibrarySessionImpl
                Objects.requireNonNull(librarySession)
                throw NullPointerException()
            }
        }
    }

    override fun onLinkClicked(
        tag: String,
        text: SpannableString
    ) {
        when (kind) {
            // Kind 17 opens contract text from the purchase summary. The title defaults to the
            // purchase agreement with contract type DistanceSalesContract. The tag
            // pre_information_form switches both the title and the type, while terms_agreement or
            // any other tag keeps the defaults.
            17 -> {
                val target = target as BrameVanPurchaseSummaryFragment
                var c: ItemType? = null
                var str: String = StringResources.getString(R.string.label_bramevan_purchase_agreement_title)
                var str2 = "DistanceSalesContract"
                if (tag == "pre_information_form") {
                    str = StringResources.getString(R.string.label_taldetec_paymentsummary_pre_information_form_title)
                    str2 = "PreInformationForm"
                } else if (tag == "terms_agreement") {
                    str = StringResources.getString(R.string.label_bramevan_purchase_agreement_title)
                }
                val a1 = FreeContentFragmentFactory()
                val transactionId: String = target.transactionId ?: ""
                // Copies the purchase type into the matching item type; any other purchase type
                // leaves it null in the contract params.
                when (target.bramevanType) {
                    PurchaseType.Point -> {
                        c = ItemType.Point
                    }
                    PurchaseType.Package -> {
                        c = ItemType.Package
                    }
                    PurchaseType.Product -> {
                        c = ItemType.Product
                    }
                    else -> {}
                }
                a1.routes = FreeContentFragmentFactory.FreeContentArgs(
                    str, null, null, GetContractParams(transactionId, c, str2), null, 22
                )
                // Adds the content screen over the summary with ADD and transition value 2, so the
                // summary stays underneath.
                FragmentNavigationKt.navigateWithTransition(target, a1, FableAddAction.ADD, 2)
            }
            else -> {
                // needsRefresh works as a one-shot gate. The first tap clears it and opens the
                // agreement, and later taps do nothing until the flag is set again elsewhere.
                val target = target as WalletAddCardFragment
                if (target.needsRefresh) {
                    target.needsRefresh = false
                    val f = AgreementFragment.newInstance(tag, null, AgreementType.masterpassTerms)
                    // Request code 1453 lets the agreement fragment deliver its result back to the
                    // add-card fragment through the target-fragment mechanism.
                    f.setTargetFragment(target, 1453)
                    FragmentNavigationKt.replaceFragment(target, f)
                }
            }
        }
    }

    public override fun invoke(obj: Any?): Unit {
        when (kind) {
            // Kind 1 hands the modal fragment to the provider's accept. Other kinds treat obj as a
            // Listener, call its onEvent and do not use target.
            1 -> {
                val eVar: BaseModalFragment = target as BaseModalFragment
                (obj as PlayerEvents.ComponentProvider).accept(eVar)
                return
            }
            else -> (obj as Listener).onEvent()
        }
    }


    override fun onItemSelected(dialog: DialogInterface?, item: ItemModel) {

        when (kind) {
            // Kind 11 dismisses the picker if a dialog exists, remembers the chosen province and
            // asks the view model for that province's districts.
            11 -> {
                val target: SelectStationFragment = target as SelectStationFragment
                dialog?.dismiss()
                target.selectedProvince = item
                target.getViewModel().loadDistricts(item.itemId)
            }
            else -> {
                // The profile update branch sends the chosen province id to the view model and
                // clears any error shown on the province picker.
                val target: UserProfileUpdateFragment = target as UserProfileUpdateFragment

                dialog?.dismiss()
                target.viewModel.selectProvince(item.itemId)
                val listPicker: ListPicker = target.binding.provincePicker
                listPicker.clearError()
            }
        }
    }

    override fun onStatusChanged(key: String, isChecked: Boolean) {
        when (kind) {
            // Kind 12 records the checkbox state by key in the payment summary's checkedStates,
            // while other kinds record it in the RalmeLia fragment's agreements.
            12 -> {
                val fVar: TaldeTecPaymentSummaryFragment = target as TaldeTecPaymentSummaryFragment

                fVar.checkedStates.put(
                    key,
                    (isChecked)
                )
            }
            else -> {
                val fVar: RalmeLiaFragment = target as RalmeLiaFragment

                val bool1 = java.lang.Boolean.valueOf(isChecked)
                fVar.agreements.put(key, bool1)
            }
        }
    }

    override fun onCameraMoveStarted(reason: Int) {
        val m: HuaweiMapView = target as HuaweiMapView
        // Only reason code 3 sets ignoreCameraIdle, and nothing here clears it again.
        if (reason == 3) {
            m.ignoreCameraIdle = true
        }
    }

    // Scores the page against a matcher: 1 when it matches and 0 when it does not. If matches
    // throws a QueryException, the score stays at -1.
    override fun applyTo(o: Any?): Int {
        val target: Page = target as Page
        val c = o as Matcher
        var score = -1
        try {
            score = if (c.matches(target)) 1 else 0
        } catch (e: CodecSelector.QueryException) {
        }
        return score
    }

    @Throws(RemoteException::class)
    override fun onStart(callback: Session.BaseSink, seq: Int) {
        callback.publish(target as Published)
    }


    // Opens a transaction on the target database and returns null. Ending the transaction is left
    // to the caller, as SQLiteDatabase requires.
    fun beginTransaction(): Any? {
        val target: SQLiteDatabase = target as SQLiteDatabase
        target.beginTransaction()
        return null
    }

}
