/*
 * Routes many unrelated listener interfaces through one object that holds two untyped values,
 * first and second, plus an integer kind. Each callback casts first and second to the types that
 * callback expects, and for location results and link clicks, kind picks the branch. Any kind not
 * matched explicitly falls into the else branch, so the constructor arguments must match the types
 * that branch casts to, or a ClassCastException follows. Location callbacks either start a new
 * location request with a handler built from the bound objects or fall back to default coordinates
 * and clear the app-wide stored coordinates.
 */
package app.callback

import android.content.DialogInterface
import android.graphics.Bitmap
import android.os.Environment
import android.text.SpannableString
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.agreement.AgreementType
import app.campaign2.ToolsCardItem
import app.campaigns.handlers.DashboardViewModel
import app.contactcenter.listeners.VoiceRecordState
import app.dashboard.LocationStateHandler
import app.taldetec.LocationType
import app.geo.LocationType as GeoLocationType
import app.imageloading.ColorUtils
import app.location.LocationHelper
import app.location.LocationPermissionManager
import app.location.LocationReceiver
import app.location.PermissionChecker
import app.logging.Logger
import app.maps2.MapsController
import location.LocationDefaults
import app.opet.prices.NearbyPricesRequest
import app.share.image.BitmapExporter
import app.ui.ItemModel
import com.google.android.gms.maps.model.LatLng
import com.huawei.location.lite.common.http.HttpService
import com.huawei.location.lite.common.http.response.ResponseInfo
import com.norsavio.R
import com.norsavio.core.platform.OpetApplication
import com.norsavio.core.platform.presentFragment
import validation.Validation
import validation.Validatable
import com.norsavio.core.view.ListPicker
import app.ui.mapcards.AgreementAdapter
import com.norsavio.features.auth.presentation.agreement.AgreementFragment
import com.norsavio.features.britetia.vehicle.presentation.BriteTiaVehicleFragment
import com.norsavio.features.contactcenter.presentation.fragment.ContactCenterMessageFragment
import com.norsavio.features.contactcenter.presentation.fragment.ContactCenterVoiceMessageFragment
import com.norsavio.features.dashboard.presentation.DashboardFragment
import com.norsavio.features.taldetec.orders.presentation.TaldeTecOrderDetailFragment
import com.norsavio.features.taldetec.station.presentation.TaldeTecStationSelectFragment
import com.norsavio.features.maps.presentation.fragment.FavoriteStationsFragment
import com.norsavio.features.profile.presentation.UserProfileUpdateFragment
import com.norsavio.features.bramevan.washservice.presentation.BrameVanWashingServiceFragment
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream

/** Shared callback whose behaviour is selected by [kind], acting on the two bound objects. */
class SwitchingCallback(val first: Any, val second: Any, val kind: Int) :
    com.huawei.location.lite.common.http.a_2.a_3, LocationReceiver, Validatable.ResultListener,
    ListPicker.OnItemSelectedListener, LocationPermissionManager.PermissionResultCallback,
    AgreementAdapter.AgreementLinkListener, SwipeRefreshLayout.OnRefreshListener, jz.a_2<File> {

    /**
     * Reloads the order detail and hides the swipe spinner at once, without waiting for the fetch
     * to finish.
     */
    override fun onRefresh() {
        (first as TaldeTecOrderDetailFragment).fetchOrderDetail()
        (second as SwipeRefreshLayout).isRefreshing = false
    }

    /**
     * first must be a function taking the failed Validation and second a no-argument function;
     * results matching neither check invoke nothing.
     */
    override fun onValidationResult(result: Validatable.Result) {
        @Suppress("UNCHECKED_CAST")
        if (result is Validatable.Result.Invalid) (first as (Validation<*>) -> Unit)(result.validation)
        else if (result == Validatable.Result.Valid.INSTANCE) (second as () -> Unit)()
    }

    /**
     * Branches on kind; first and second take different roles per branch, e.g. for 14 first is the
     * helper and for 16 it is the fragment.
     */
    override fun onResult(isLocationEnabled: Boolean, hasPermission: Boolean, isJustNowGranted: Boolean, denied: PermissionChecker.PermissionResult?) {
        when (kind) {
            11 -> {
                val fragment  = first as ContactCenterMessageFragment
                val lh = second  as LocationHelper
                // A fresh location is requested only when all three flags are true; for example,
                // permission held from earlier (isJustNowGranted false) takes the fallback path.
                if (isLocationEnabled && hasPermission && isJustNowGranted) {
                    lh.requestLocation(LocationSettingsHandler(fragment.viewModel, fragment, 5))
                } else {
                    // Without a fresh fix the view model loads provinces, and the stored
                    // coordinates are cleared so later requests carry no location.
                    fragment.viewModel.fetchProvinces()
                    OpetApplication.Companion.getAppConnect().clearCoordinates()
                }
            }

            13 -> {
                val fragment = first as DashboardFragment
                val card = second as ToolsCardItem
                // Only a disabled location service swaps the card; an enabled one leaves the list
                // untouched.
                if (!isLocationEnabled) {
                    val cards = fragment.toolsCards
                    if (!cards.isNullOrEmpty()) {
                        // Replaces the item at index 1 with the bound card, keeping the list
                        // length unchanged, then redraws the whole adapter.
                        fragment.toolsCards!!.removeAt(1)
                        fragment.toolsCards!!.add(1, card)
                        fragment.toolsCardViewAdapter.notifyDataSetChanged()
                    }
                }
            }
            14 -> {
                val lh  = first as LocationHelper
                val dvm = second as DashboardViewModel
                if (isLocationEnabled) {
                    // Location enabled is enough here; permission flags are not checked before
                    // requesting.
                    lh.requestLocation(LocationStateHandler(dvm, 1))
                } else {
                    // Falls back to the default latitude and longitude, passed as strings, to load
                    // nearest stations.
                    dvm.loadNearestStations(
                        LocationDefaults.defaultCoordinate(GeoLocationType.Latitude).toString(), LocationDefaults.defaultCoordinate(GeoLocationType.Longitude).toString()
                    )
                    OpetApplication.Companion.getAppConnect().clearCoordinates()
                }
            }
            16 -> {
                val fragment = first as TaldeTecStationSelectFragment
                val lh       = second as LocationHelper
                // Missing service or permission only clears coordinates; no search is started.
                if (!isLocationEnabled || !hasPermission) {
                    OpetApplication.Companion.getAppConnect().clearCoordinates()
                } else {
                    val vm = fragment.viewModel
                    if (isJustNowGranted) {
                        // The fragment itself receives the location when permission was granted
                        // just now.
                        lh.requestLocation(fragment)
                    } else {
                        // With permission already held, the view is marked not ready and stations
                        // are searched around the default coordinates for delivery.
                        fragment.isViewReady = false
                        vm.searchStations(
                            LocationDefaults.defaultCoordinate(GeoLocationType.Latitude).toString(),
                            LocationDefaults.defaultCoordinate(GeoLocationType.Longitude).toString(),
                            LocationType.DELIVERY
                        )
                    }
                }
            }
            else -> {
                val fragment = first as BrameVanWashingServiceFragment
                val lh       = second as LocationHelper
                if (!isLocationEnabled || !hasPermission) {
                    OpetApplication.Companion.getAppConnect().clearCoordinates()
                } else {
                    val vm = fragment.viewModel
                    // Only a fresh grant triggers a location request; otherwise station loading is
                    // switched off on the fragment.
                    if (isJustNowGranted) {
                        lh.requestLocation(EventDispatcher(fragment, vm, 9))
                    } else {
                        fragment.stationsEnabled = false
                    }
                }
            }
        }
    }

    /**
     * kind 8 filters and forwards updates through the helper; every other kind centres the
     * favourites map.
     */
    override fun onLocation(location: NearbyPricesRequest.LocationParams?) {
        when (kind) {
            8 -> {
                val helper = first as LocationHelper
                val listener = second as LocationReceiver
                if (location != null) {
                    val precision = 1000.0
                    val last = helper.location
                    // Only report a change visible at three decimal places.
                    if ((location.latitude * precision).toInt() != (last.latitude * precision).toInt() ||
                        (location.longitude * precision).toInt() != (last.longitude * precision).toInt()
                    ) {
                        // The stored location is updated before forwarding, so the next comparison
                        // uses this fix.
                        helper.location = location
                        listener.onLocation(location)
                        val connect = OpetApplication.Companion.getAppConnect()
                        connect.setCoordinates(helper.location.latitude, helper.location.longitude)
                    }
                } else {
                    // A null fix is always forwarded and also clears the stored coordinates.
                    listener.onLocation(null)
                    OpetApplication.Companion.getAppConnect().clearCoordinates()
                }
            }
            else -> {
                val fragment = first as FavoriteStationsFragment
                val map = second as MapsController<*>
                // A null fix leaves the map and the stored user location unchanged.
                if (location != null) {
                    fragment.userLocation = LatLng(location.latitude, location.longitude)
                    // Moves the camera to zoom level 10 on the fix, then runs the camera-idle
                    // handling so stations for the new area load without waiting for a map event.
                    map.moveCamera(location.latitude, location.longitude, 10.0f)
                    fragment.onCameraIdle(0.0f)
                }
            }
        }
    }

    /**
     * Writes the bound bitmap to a JPEG in the app's external pictures directory and passes the
     * resulting file to the emitter.
     */
    override fun b(emitter: jz.b_2<File>) {
        val exporter = first as BitmapExporter
        val exportParams = second as BitmapExporter.Params
        // The name is the params prefix followed by "_northwind.jpg", so exports with the same
        // prefix reuse one file.
        val file = File(exporter.context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "${exportParams.fileNamePrefix}_northwind.jpg")
        file.createNewFile()
        val byteArrayOutputStream = ByteArrayOutputStream()
        // Compresses in memory at JPEG quality 75 before opening the file, so the file is opened
        // only for the single write.
        exportParams.bitmap.compress(Bitmap.CompressFormat.JPEG, 75, byteArrayOutputStream)
        val bitmapData = byteArrayOutputStream.toByteArray()
        try {
            // use closes the stream even if write or flush throws, before the catch runs.
            FileOutputStream(file).use { outputStream ->
                outputStream.write(bitmapData)
                outputStream.flush()
            }
            // onNext receives the file first, then the emitter's a() is called; both run only
            // after the write succeeds.
            @Suppress("UNCHECKED_CAST")
            (emitter as fw.g.a_2<File>).onNext(file)
            @Suppress("UNCHECKED_CAST")
            (emitter as fw.g.a_2<File>).a()
        } catch (e: Exception) {
            // Write failures are logged with the exception text and handed to the emitter's b.
            Logger.log("$e @ BitmapToFile::exec")
            @Suppress("UNCHECKED_CAST")
            (emitter as fw.g.a_2<File>).b(e)
        }
    }

    override fun g(responseInfo: ResponseInfo) {
        // Passes the response, together with the two bound objects, straight to the static
        // HttpService.a.
        HttpService.a(first as HttpService, second as com.huawei.location.lite.common.http.h_2, responseInfo)
    }

    override fun onItemSelected(dialogInterface: DialogInterface?, itemModel: ItemModel) {
        (first as ListPicker).clearError()
        // The fragment's activity supplies the context for resolving the ink colour, so the
        // fragment must be attached or requireActivity throws.
        val vehicleFragment = second as BriteTiaVehicleFragment
        val activity = vehicleFragment.requireActivity()
        (first as ListPicker).setTextColor(ColorUtils.getColor(R.color.color_ink, activity))
        // The picker dialog may be null; it is dismissed only when present.
        dialogInterface?.dismiss()
    }

    override fun onLinkClicked(linkText: String, clickableText: SpannableString) {
        when (kind) {
            12 -> {
                // Link clicks are ignored while recording is in progress.
                if (this.first as VoiceRecordState == VoiceRecordState.Recording) return
                val voiceMessageFragment = second as ContactCenterVoiceMessageFragment
                if (!voiceMessageFragment.agreementEnabled) return
                // Only reachable when agreementEnabled is true, so this always sets it to false,
                // blocking a second agreement screen until the flag is re-enabled.
                voiceMessageFragment.agreementEnabled = !voiceMessageFragment.agreementEnabled
                val newInstance = AgreementFragment.Companion.newInstance(linkText, null, AgreementType.ContactCenter)
                // Request code 1453 lets the voice message fragment recognise the agreement result
                // when it returns.
                newInstance.setTargetFragment(voiceMessageFragment, 1453)
                voiceMessageFragment.presentFragment(newInstance)
            }
            else -> {
                // Unknown link texts fall through both when-branches and do nothing.
                val fragment = first  as UserProfileUpdateFragment
                when (linkText) {
                    "KVK", "ETK" -> {
                        val adapter = fragment.binding.agreementList.adapter
                        // resultPending is true only when an ETK checkbox exists and is enabled; a
                        // missing box gives false.
                        fragment.resultPending = (adapter as AgreementAdapter).findCheckBox("ETK")?.isEnabled == true
                        // Opens every consent item tagged with the clicked text; for "KVK" all
                        // matching items open, while "ETK" items open only when resultPending is
                        // true.
                        fragment.consentItems.filter { it.checkBoxTag == linkText }.forEach { model ->
                            if (model.checkBoxTag != "ETK" || fragment.resultPending)
                                fragment.openAgreement(linkText, AgreementType.Other, model.longContent)
                        }
                    }
                    "opetKvkkAndEtkAgreement" -> fragment.openAgreement(linkText, AgreementType.KvkkAndEtk, null)
                }
            }
        }
    }
}
