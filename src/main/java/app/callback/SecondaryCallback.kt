/*
 * Dispatches callbacks from several fragments, casting the owner and extra it was built with to
 * the types each handler needs. A location permission result either requests a fresh location or
 * falls back to prices around stored coordinates. A refresh restarts the owning fragment's loads,
 * and picker selections reset dependent form state. A KVK status change is mirrored onto the ETK
 * checkbox. Only onItemSelected reads kind.
 */
package app.callback

import android.content.DialogInterface
import android.os.SystemClock
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.callbacks.CameraCallback
import app.imageloading.ColorUtils
import app.geo.LocationType
import app.listeners.EmitTarget
import app.listeners.Emission
import app.listeners.EmitterOwner
import app.listeners.EmitterRegistry
import app.listeners.SyncEmitTarget
import app.location.LocationHelper
import app.location.LocationPermissionManager
import app.location.PermissionChecker
import app.opet.prices.NearbyPricesRequest
import app.station2.FeaturesFilterAdapter
import app.storage.readDouble
import app.ui.ItemModel
import app.ui.mapcards.AgreementAdapter
import com.norsavio.R
import com.norsavio.core.platform.OpetApplication
import com.norsavio.core.view.ListPicker
import com.norsavio.databinding.FragmentPastPrileZaBinding
import com.norsavio.features.auth.presentation.register.RegisterFragment
import com.norsavio.features.britetia.segment.presentation.BriteTiaSegmentFragment
import com.norsavio.features.dashboard.presentation.DashboardFragment
import com.norsavio.features.prileza.presentation.PrileZaFragment
import com.norsavio.features.prileza.presentation.PastPrileZaFragment
import java.util.Objects

class SecondaryCallback : EmitterRegistry.ValueEmitter, AgreementAdapter.AgreementStatusListener, ListPicker.OnItemSelectedListener, SwipeRefreshLayout.OnRefreshListener, LocationPermissionManager.PermissionResultCallback, FeaturesFilterAdapter.FilterListener {
    @JvmField
    val owner: Any?
    @JvmField
    val extra: Any?
    @JvmField
    val kind: Int

    /**
     * Stores the arguments as given; owner and extra must fit the branch that kind selects.
     */
    constructor(owner: Any?, extra: Any?, kind: Int) {
        this.owner = owner
        this.extra = extra
        this.kind = kind
    }

    override fun onResult(
        granted: Boolean,
        locationEnabled: Boolean,
        gpsEnabled: Boolean,
        permissionResult: PermissionChecker.PermissionResult?
    ) {
        val helper = owner as LocationHelper
        val fragment = extra as PrileZaFragment
        val companion = PrileZaFragment.Companion
        if (granted && locationEnabled && gpsEnabled) {
            helper.requestLocation(CameraCallback(fragment, 13))
            return
        }
        // This fallback runs for every other result. It reads the stored latitude and longitude
        // before clearCoordinates runs.
        fragment.viewModel.loadPricesGroup(
            NearbyPricesRequest.LocationParams(
                readDouble(LocationType.Latitude),
                readDouble(
                    LocationType.Longitude
                )
            )
        )
        OpetApplication.getInstance().clearCoordinates()
    }

    override fun onRefresh() {
        val fragment = owner as DashboardFragment
        val swipeRefreshLayout = extra as SwipeRefreshLayout
        val companion = DashboardFragment.Companion
        // elapsedRealtime is a monotonic clock counted since boot, so wall-clock changes do not
        // shift this stamp.
        fragment.lastRefreshTime = SystemClock.elapsedRealtime()
        val viewModel = fragment.viewModel
        viewModel.loadCampaigns()
        viewModel.loadGalnoLix()
        fragment.refreshLocation()
        fragment.showDashboardAnnouncement()
        // The spinner turns off as soon as the calls above return.
        swipeRefreshLayout.isRefreshing = false
    }

    // Not supported by this callback: always fails while holding the target's lock.
    override fun emitValue(target: EmitTarget?, request: Emission.Request): Any? {
        val syncTarget = target as SyncEmitTarget?
        val sequence = EmitterRegistry.sequence
        Objects.requireNonNull(syncTarget)
        Objects.requireNonNull(request.payload)
        synchronized(syncTarget!!.lock) {
            throw NullPointerException()
        }
    }

    /**
     * kind is always 4 for this constructor, and the argument order is extra first, then owner.
     */
    constructor(extra: String?, owner: EmitterOwner?) {
        kind = 4
        this.extra = extra
        this.owner = owner
    }

    override fun onItemSelected(dialogInterface: DialogInterface?, itemModel: ItemModel) {
        when (kind) {
            // Picking a new advantage clears the error and restores the ink color. It resets the
            // category picker to -1 and disables search before categories are rebuilt from the
            // fragment's advantages.
            7 -> {
                val picker = owner as ListPicker
                val fragment = extra as BriteTiaSegmentFragment
                val companion = BriteTiaSegmentFragment.Companion
                picker.clearError()
                val activity = fragment.requireActivity()
                picker.setTextColor(ColorUtils.getColor(R.color.color_ink, activity))
                fragment.selectedAdvantage = itemModel.itemName
                fragment.binding.segmentCategoriesPicker.setSelectedItem("-1")
                fragment.binding.searchButton.isEnabled = false
                dialogInterface?.dismiss()
                fragment.updateCategories(fragment.advantages)
            }
            else -> {
                val fragment = owner as PastPrileZaFragment
                val picker = extra as ListPicker
                val companion = PastPrileZaFragment.Companion
                dialogInterface?.dismiss()
                val binding: FragmentPastPrileZaBinding = fragment.binding
                binding.priceList.setVisibility(View.GONE)
                binding.noResultView.visibility = View.VISIBLE
                picker.clearError()
            }
        }
    }

    /**
     * Records every change in agreementStates keyed by tag, and a repeated tag overwrites the
     * earlier value. Only a KVK change goes on to touch ETK, and only while the fragment has a
     * view, since the rest reads its binding.
     */
    override fun onStatusChanged(s: String, checked: Boolean) {
        val fragment = owner as RegisterFragment
        val recyclerView = extra as RecyclerView
        val companion = RegisterFragment.Companion
        fragment.agreementStates.put(s, checked)
        if (fragment.view != null && s == "KVK") {
            val agreementAdapter = fragment.binding.agreementsRecyclerView.getAdapter() as AgreementAdapter
            val kvkCheckBox = agreementAdapter.findCheckBox("KVK")
            fragment.isKvkChecked = kvkCheckBox != null && kvkCheckBox.isChecked()
            val adapter = fragment.binding.agreementsRecyclerView.getAdapter()
            if (adapter == null) {
                return
            }
            if (adapter is AgreementAdapter) {
                val statusAdapter: AgreementAdapter = adapter
                // ETK's custom checked state follows KVK. Unchecking KVK also unchecks ETK and
                // records ETK as false, while checking KVK leaves ETK's own checked state and
                // recorded value as they were.
                statusAdapter.setCustomChecked("ETK", checked, false)
                if (!checked) {
                    statusAdapter.setChecked("ETK", checked)
                    fragment.agreementStates.put("ETK", checked)
                }
            }
        }
    }
}
