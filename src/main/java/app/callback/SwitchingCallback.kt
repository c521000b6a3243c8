package app.callback

import android.content.DialogInterface
import android.database.sqlite.SQLiteDatabase
import android.graphics.Bitmap
import android.graphics.Point
import android.os.Environment
import android.support.v4.media.MediaDescriptionCompat
import android.text.SpannableString
import android.text.TextUtils
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.agreement.AgreementType
import app.campaign2.ToolsCardItem
import app.campaigns.handlers.DashboardViewModel
import app.config.ConfigKey
import app.contactcenter.listeners.VoiceRecordState
import app.dashboard.LocationStateHandler
import app.taldetec.LocationType
import app.geo.UserLocation
import app.imageloading.ColorUtils
import app.location.LocationHelper
import app.location.LocationPermissionManager
import app.location.LocationReceiver
import app.location.PermissionRequest
import app.logging.Logger
import app.maps2.MapsController
import app.remoteconfig.ConfigReader
import app.share.image.BitmapExporter
import app.ui.ItemModel
import com.google.android.gms.maps.model.LatLng
import com.huawei.location.lite.common.http.HttpService
import com.huawei.location.lite.common.http.response.ResponseInfo
import com.norsavio.R
import com.norsavio.core.platform.OpetApplication
import com.norsavio.core.platform.presentFragment
import com.norsavio.core.validation.Validation
import com.norsavio.core.validation.Validator
import com.norsavio.core.view.ListPicker
import com.norsavio.features.auth.presentation.adapter.AgreementAdapter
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
import app.listeners.x1_2
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.util.Arrays

/** Shared callback whose behaviour is selected by [kind], acting on the two bound objects. */
class SwitchingCallback(val first: Any, val second: Any, val kind: Int) : l1.l_2.a_2<Any>,
    y1.i_2.g.a_2<y1.i_2.h_2>, g3.m0_2.e_2, p.a_2<Any, Any?>, n7.j_2.a_2<Any, Any?>,
    com.huawei.location.lite.common.http.a_2.a_3, LocationReceiver, Validator.ResultListener,
    ListPicker.OnItemSelectedListener, LocationPermissionManager.PermissionResultCallback,
    AgreementAdapter.AgreementLinkListener, SwipeRefreshLayout.OnRefreshListener, jz.a_2<File> {

    override fun apply(input: Any): Any? {
        when (kind) {
            5 -> {
                // For kind 5, first is the SQL and second its bind arguments; the result is always
                // null.
                val sql = first as String
                @Suppress("UNCHECKED_CAST")
                val bindArgs = second as Array<Any?>
                (input as q3.a_2).n0(sql, bindArgs)
                return null
            }
            else -> {
                val eventStore = first as n7.j_2
                val transportContext = second as i7.i_2
                val db = input as SQLiteDatabase
                // A context with no stored id has no events, so this returns false without
                // querying.
                val id = eventStore.f(db, transportContext) ?: return false
                // LIMIT 1 stops at the first matching row; moveToNext is true only if one exists,
                // and use closes the cursor.
                val cur = eventStore.c().rawQuery("SELECT 1 FROM events WHERE context_id = ? LIMIT 1", arrayOf(id.toString()))
                return cur.use { it.moveToNext() }
            }
        }
    }

    override fun invoke(listener: Any) {
        when (kind) {
            0 -> (listener as q1.b_2).n()
            else -> (listener as q1.b_2).q0()
        }
    }

    override fun onRefresh() {
        (first as TaldeTecOrderDetailFragment).fetchOrderDetail()
        (second as SwipeRefreshLayout).isRefreshing = false
    }

    override fun onValidationResult(result: Validator.Result) {
        @Suppress("UNCHECKED_CAST")
        if (result is Validator.Outcome.Failure) (first as (Validation<*>) -> Unit)(result.validation)
        else if (result == Validator.Outcome.Success) (second as () -> Unit)()
    }

    override fun onResult(isLocationEnabled: Boolean, hasPermission: Boolean, isJustNowGranted: Boolean, denied: PermissionRequest.PermissionResult) {
        when (kind) {
            11 -> {
                val fragment  = first as ContactCenterMessageFragment
                val lh = second  as LocationHelper
                // A location request is made only when permission was just granted; otherwise
                // provinces load without coordinates.
                if (isLocationEnabled && hasPermission && isJustNowGranted) {
                    lh.requestLocation(LocationSettingsHandler(fragment.viewModel, fragment, 5))
                } else {
                    fragment.viewModel.fetchProvinces()
                    OpetApplication.Companion.getAppConnect().clearCoordinates()
                }
            }

            13 -> {
                val fragment = first as DashboardFragment
                val card = second as ToolsCardItem
                if (!isLocationEnabled) {
                    val cards = fragment.toolsCards
                    if (!cards.isNullOrEmpty()) {
                        // Replaces the card at position 1 in place, so the list size does not
                        // change.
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
                    lh.requestLocation(LocationStateHandler(dvm, 1))
                } else {
                    // With location off, nearest stations are loaded from the configured default
                    // coordinates.
                    dvm.loadNearestStations(
                        UserLocation.Coordinates(ConfigReader.getDouble(ConfigKey.Latitude), ConfigReader.getDouble(ConfigKey.Longitude))
                    )
                    OpetApplication.Companion.getAppConnect().clearCoordinates()
                }
            }
            16 -> {
                val fragment = first as TaldeTecStationSelectFragment
                val lh       = second as LocationHelper
                if (!isLocationEnabled || !hasPermission) {
                    OpetApplication.Companion.getAppConnect().clearCoordinates()
                } else {
                    val vm = fragment.viewModel
                    // A fresh grant triggers a location request; an earlier grant searches around
                    // the configured default coordinates.
                    if (isJustNowGranted) {
                        lh.requestLocation(LocationResultCallback(fragment, vm, 9))
                    } else {
                        fragment.isViewReady = false
                        vm.searchStations(
                            ConfigReader.getDouble(ConfigKey.Latitude).toString(),
                            ConfigReader.getDouble(ConfigKey.Longitude).toString(),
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
                    if (isJustNowGranted) {
                        lh.requestLocation(StationLocatorCallback(fragment, vm, 9))
                    } else {
                        fragment.stationsEnabled = false
                    }
                }
            }
        }
    }

    override fun onLocationChanged(location: UserLocation.Coordinates?) {
        when (kind) {
            8 -> {
                val helper = first as LocationHelper
                val listener = second as LocationReceiver
                if (location != null) {
                    val precision = 1000.0
                    val last = helper.lastLocation
                    // Only report a change visible at three decimal places.
                    if ((location.latitude * precision).toInt() != (last.latitude * precision).toInt() ||
                        (location.longitude * precision).toInt() != (last.longitude * precision).toInt()
                    ) {
                        // Only a change that passes the check is saved, passed to the listener and
                        // stored as the app coordinates.
                        helper.lastLocation = location
                        listener.onLocationChanged(location)
                        val connect = OpetApplication.Companion.getAppConnect()
                        connect.setCoordinates(helper.lastLocation.latitude, helper.lastLocation.longitude)
                    }
                } else {
                    // A null location is still forwarded, and the stored coordinates are cleared;
                    // lastLocation is kept.
                    listener.onLocationChanged(null)
                    OpetApplication.Companion.getAppConnect().clearCoordinates()
                }
            }
            else -> {
                val fragment = first as FavoriteStationsFragment
                val map = second as MapsController
                if (location != null) {
                    fragment.currentLatLng = LatLng(location.latitude, location.longitude)
                    // Moves the camera to the new location at zoom 10 and then runs the idle
                    // handler.
                    map.moveCamera(location.latitude, location.longitude, 10.0f)
                    fragment.onCameraIdle(0.0f)
                }
            }
        }
    }

    override fun b(emitter: jz.b_2<File>) {
        val exporter = first as BitmapExporter
        val exportParams = second as BitmapExporter.ExportParams
        // createNewFile leaves an existing file in place, and FileOutputStream then overwrites its
        // contents.
        val file = File(exporter.context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "${exportParams.fileNameWithoutExtension}_northwind.jpg")
        file.createNewFile()
        val byteArrayOutputStream = ByteArrayOutputStream()
        // JPEG quality 75 of 100; the whole image is encoded in memory before writing.
        exportParams.bitmap.compress(Bitmap.CompressFormat.JPEG, 75, byteArrayOutputStream)
        val bitmapData = byteArrayOutputStream.toByteArray()
        try {
            val outputStream = FileOutputStream(file)
            outputStream.write(bitmapData)
            outputStream.flush()
            outputStream.close()
            @Suppress("UNCHECKED_CAST")
            (emitter as fw.g.a_2<File>).onNext(file)
            @Suppress("UNCHECKED_CAST")
            (emitter as fw.g.a_2<File>).a()
        } catch (e: Exception) {
            Logger.log("$e @ BitmapToFile::exec")
            @Suppress("UNCHECKED_CAST")
            (emitter as fw.g.a_2<File>).b(e)
        }
    }

    override fun g(responseInfo: ResponseInfo) {
        HttpService.a(first as HttpService, second as com.huawei.location.lite.common.http.h_2, responseInfo)
    }

    override fun onItemSelected(dialogInterface: DialogInterface?, itemModel: ItemModel) {
        (first as ListPicker).clearError()
        val vehicleFragment = second as BriteTiaVehicleFragment
        val activity = vehicleFragment.requireActivity()
        (first as ListPicker).setTextColor(ColorUtils.getColor(R.color.color_ink, activity))
        // The dialog may be null, in which case nothing is dismissed.
        dialogInterface?.dismiss()
    }

    override fun onLinkClicked(linkText: String, clickableText: SpannableString) {
        when (kind) {
            12 -> {
                // Link clicks are ignored while recording.
                if (this.first as VoiceRecordState == VoiceRecordState.Recording) return
                val voiceMessageFragment = second as ContactCenterVoiceMessageFragment
                if (!voiceMessageFragment.agreementEnabled) return
                // The flag is now false, so further clicks return early at the check above until
                // it is set again.
                voiceMessageFragment.agreementEnabled = !voiceMessageFragment.agreementEnabled
                val newInstance = AgreementFragment.Companion.newInstance(linkText, null, AgreementType.ContactCenter)
                // The agreement screen reports its result back to this fragment.
                newInstance.setTargetFragment(voiceMessageFragment, 1453)
                voiceMessageFragment.presentFragment(newInstance)
            }
            else -> {
                val fragment = first  as UserProfileUpdateFragment
                when (linkText) {
                    "KVK", "ETK" -> {
                        val adapter = fragment.binding.agreementsRecyclerView.adapter
                        // True only when an ETK checkbox exists and is enabled; a missing checkbox
                        // gives false.
                        fragment.resultPending = (adapter as AgreementAdapter).findCheckBox("ETK")?.isEnabled == true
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

    override fun e(command: g3.m_2.d_2) {
        when (kind) {
            3 -> {
                val stub = first as g3.m0_2
                val info = second as MediaDescriptionCompat
                val id = info.a
                // A null or empty media id is only logged.
                if (!TextUtils.isEmpty(id)) {
                    val timeline = stub.g.p.r0()
                    val window = j1.i0_2.d_2()
                    for (i in 0 until timeline.r()) {
                        // Only the first window with a matching id is removed; no match removes
                        // nothing.
                        if (TextUtils.equals(timeline.p(i, window).c.a, id)) {
                            stub.g.p.P(i)
                            return
                        }
                    }
                    return
                }
                l1.m_2.g("MediaSessionLegacyStub", "onRemoveQueueItem(): Media ID shouldn't be null")
            }
            else -> {
                val stub = first as g3.m0_2
                if (stub.g.p.x() != null) {
                    ab.e_2.x(x1_2(-6))
                }
            }
        }
    }

    override fun f(rendererIndex: Int, trackGroup: j1.j0_2, formatSupport: IntArray): List<y1.i_2.h_2> {
        val parameters = first as y1.i_2.c_2
        val adaptiveSupports = second as IntArray
        val adaptiveSupport = adaptiveSupports[rendererIndex]
        val viewportWidth = parameters.i
        val viewportHeight = parameters.j
        val orientationMayChange = parameters.k
        // Smallest pixel count among formats that still fill the viewport.
        var maxPixels = Int.MAX_VALUE
        // An unbounded viewport side leaves maxPixels at Int.MAX_VALUE, which makes every track
        // count as within the viewport below.
        if (viewportWidth != Int.MAX_VALUE && viewportHeight != Int.MAX_VALUE) {
            for (index in 0 until trackGroup.a) {
                val format = trackGroup.d[index]
                val width = format.q_3
                if (width > 0) {
                    val height = format.r
                    if (height > 0) {
                        val targetWidth: Int
                        val targetHeight: Int
                        // When orientation may change and the format's landscape/portrait shape
                        // differs from the viewport's, the target sides are swapped before
                        // fitting.
                        if (orientationMayChange && (width > height) != (viewportWidth > viewportHeight)) {
                            targetHeight = viewportWidth
                            targetWidth = viewportHeight
                        } else {
                            targetWidth = viewportWidth
                            targetHeight = viewportHeight
                        }
                        // Fits the format's aspect ratio into the target box. With a 1000x1000 box
                        // and a 1920x1080 format, 1920000 >= 1080000, so the point is 1000 wide
                        // and ceil(1080000 / 1920) = 563 high.
                        val scaledWidth = width * targetHeight
                        val scaledHeight = height * targetWidth
                        val point = if (scaledWidth >= scaledHeight) {
                            // Adding width - 1 before dividing rounds up, so the fitted height is
                            // never below the exact value.
                            Point(targetWidth, (scaledHeight + width - 1) / width)
                        } else {
                            Point((scaledWidth + height - 1) / height, targetHeight)
                        }
                        val formatWidth = format.q_3
                        val formatHeight = format.r
                        val pixels = formatWidth * formatHeight
                        // A format counts as filling the viewport at 98% of the fitted size, e.g.
                        // at least 980x551 for a 1000x563 point; the smallest such pixel count is
                        // kept.
                        if (formatWidth >= (point.x * 0.98f).toInt() && formatHeight >= (point.y * 0.98f).toInt() && pixels < maxPixels) {
                            maxPixels = pixels
                        }
                    }
                }
            }
        }
        ya.h_2.c(4, "initialCapacity")
        var elements = arrayOfNulls<Any>(4)
        var index = 0
        var size = 0
        while (index < trackGroup.a) {
            val format = trackGroup.d[index]
            val width = format.q_3
            val height = format.r
            // An unknown width or height gives -1, and such a format only counts as within the
            // viewport when no limit was found.
            val pixelCount = if (width != -1 && height != -1) width * height else -1
            val withinViewport = maxPixels == Int.MAX_VALUE || pixelCount != -1 && pixelCount <= maxPixels
            val trackInfo = y1.i_2.h_2(rendererIndex, trackGroup, index, parameters, formatSupport[index], adaptiveSupport, withinViewport)
            val newSize = size + 1
            // Grows the backing array when it is full; only the first size slots are returned.
            if (elements.size < newSize) {
                elements = Arrays.copyOf(elements, ya.r_2.b_2.a(elements.size, newSize))
            }
            elements[size] = trackInfo
            index++
            size = newSize
        }
        return ya.t_2.h(elements, size)
    }
}
