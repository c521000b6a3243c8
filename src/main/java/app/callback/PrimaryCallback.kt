/*
 * Routes callbacks from several fragments through one object. Each handler casts the constructor's
 * owner and extra to the types it expects, and kind picks the branch where one interface method
 * serves more than one fragment. Permission results either request a location or clear stored
 * coordinates. Refreshes reload orders, link clicks open an agreement screen, and picker
 * selections update the owning fragment. An instance built with an owner/extra pair that does not
 * fit its kind throws ClassCastException on first use.
 */
package app.callback

import android.content.DialogInterface
import android.text.SpannableString
import androidx.activity.result.ActivityResultCallback
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.agreement.AgreementType
import app.briletec.BrileTecViewModel
import app.callbacks.MapLoadedCallbackWrapper
import androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions as RequestPermissionsContract
import app.listeners.EmitTarget
import app.listeners.Emission
import app.listeners.EmitterRegistry
import app.listeners.SyncEmitTarget
import app.location.LocationHelper
import app.location.LocationPermissionManager
import app.location.PermissionChecker
import app.station2.StationDetailButtonAdapter
import app.ui.ItemModel
import app.ui.mapcards.AgreementAdapter
import com.dratelix.data.model.CardResponse
import com.norsavio.core.platform.OpetApplication
import com.norsavio.core.platform.replaceFragment
import com.norsavio.core.view.ListPicker
import com.norsavio.databinding.FragmentCalculationBinding
import com.norsavio.features.assistant.presentation.AssistantFragment
import com.norsavio.features.auth.presentation.agreement.AgreementFragment
import com.norsavio.features.auth.presentation.register.RegisterFragment
import com.norsavio.features.torrizo.presentation.SelectStationFragment
import com.norsavio.features.calculation.presentation.CalculationFragment
import com.norsavio.features.taldetec.landing.presentation.JalveVelFragment
import com.norsavio.features.taldetec.orders.presentation.TaldeTecOrdersFragment
import com.norsavio.features.profile.presentation.UserProfileFragment
import java.util.Objects

/**
 * kind is read only by onRefresh (9 or any other value) and onItemSelected (7, 8 or any other
 * value); the other handlers ignore it.
 */
class PrimaryCallback(
    @JvmField val owner: Any?,
    @JvmField val extra: Any?,
    @JvmField val kind: Int
) : EmitterRegistry.ValueEmitter, PermissionChecker.PermissionResult, LocationPermissionManager.PermissionResultCallback, AgreementAdapter.AgreementLinkListener, ListPicker.OnItemSelectedListener, SwipeRefreshLayout.OnRefreshListener, StationDetailButtonAdapter.ButtonClickListener {
    override fun onResult(
        granted: Boolean,
        locationEnabled: Boolean,
        gpsEnabled: Boolean,
        permissionResult: PermissionChecker.PermissionResult?
    ) {
        val fragment = owner as AssistantFragment
        val helper = extra as LocationHelper
        val companion = AssistantFragment.Companion
        // Both pending fields are cleared before any branch runs, so every outcome leaves the
        // fragment without this request.
        fragment.pendingRequest = null
        fragment.pendingCallback = null
        if (granted) {
            // If permission is granted but location or GPS is off, nothing happens: no request is
            // made and the stored coordinates stay.
            if (locationEnabled && gpsEnabled) {
                helper.requestLocation(MapLoadedCallbackWrapper(fragment, 9))
            }
        } else {
            OpetApplication.getInstance().clearCoordinates()
        }
    }

    /**
     * Registers the multiple-permissions contract on the fragment and launches it at once with the
     * names in extra. AndroidX only allows this registration before the fragment reaches CREATED
     * and otherwise throws IllegalStateException.
     */
    fun requestPermissions(fragment: Fragment, callback: ActivityResultCallback<Map<String, Boolean>>) {
        val checker = owner as PermissionChecker
        val permissions = extra as Array<String>
        val launcher = fragment.registerForActivityResult(RequestPermissionsContract(), callback)
        launcher.launch(permissions)
    }

    override fun onRefresh() {
        when (kind) {
            // Both branches start loadOrders and turn the spinner off as soon as that call
            // returns.
            9 -> {
                val fragment = owner as JalveVelFragment
                val swipeRefreshLayout = extra as SwipeRefreshLayout
                fragment.loadOrders()
                swipeRefreshLayout.isRefreshing = false
            }

            else -> {
                val fragment = owner as TaldeTecOrdersFragment
                val swipeRefreshLayout = extra as SwipeRefreshLayout
                fragment.loadOrders()
                swipeRefreshLayout.isRefreshing = false
            }
        }
    }

    // Not supported by this callback: always fails.
    override fun emitValue(target: EmitTarget?, request: Emission.Request?): Any? {
        val syncTarget = target as SyncEmitTarget?
        val sequence = EmitterRegistry.sequence
        Objects.requireNonNull(syncTarget)
        throw NullPointerException()
    }

    /**
     * Compares s by hashCode first and confirms each match with equals, so only the exact strings
     * reach a branch. For ETK and KVK, the text comes from the agreement whose checkBoxTag equals
     * s. If several match, the last one wins; if none match, type stays None and nothing opens.
     */
    override fun onLinkClicked(s: String, spannableString: SpannableString) {
        val fragment = owner as RegisterFragment
        val recyclerView = extra as RecyclerView
        val companion = RegisterFragment.Companion
        var str: String? = null
        var type: AgreementType = AgreementType.None
        val hashCode = s.hashCode()
        if (hashCode != 68988) {
            if (hashCode != 74816) {
                // For this type, str stays null because no agreement text is looked up.
                if (hashCode == 785575754 && s.equals("opetKvkkAndEtkAgreement")) {
                    type = AgreementType.KvkkAndEtk
                }
            } else if (s.equals("KVK")) {
                for (agreementModel in fragment.agreements) {
                    if (s == agreementModel.checkBoxTag) {
                        type = AgreementType.Other
                        str = agreementModel.longContent
                    }
                }
            }
        } else if (s.equals("ETK")) {
            for (agreementModel2 in fragment.agreements) {
                if (s == agreementModel2.checkBoxTag) {
                    type = AgreementType.Other
                    str = agreementModel2.longContent
                }
            }
        }
        // This method only ever assigns None, Other or KvkkAndEtk, so the AbroadCompanies test
        // never matches a value set here.
        if (!fragment.isAgreementClickable || type == AgreementType.None || type == AgreementType.AbroadCompanies) {
            return
        }
        // Refreshes both checkbox states before the ETK guard reads isEtkEnabled. A missing
        // checkbox counts as disabled or unchecked.
        val agreementAdapter = fragment.binding.agreementsRecyclerView.getAdapter() as AgreementAdapter
        val materialCheckBox = agreementAdapter.findCheckBox("ETK")
        fragment.isEtkEnabled = materialCheckBox != null && materialCheckBox.isEnabled()
        val agreementAdapter2 = fragment.binding.agreementsRecyclerView.getAdapter() as AgreementAdapter
        val materialCheckBox2 = agreementAdapter2.findCheckBox("KVK")
        fragment.isKvkChecked = materialCheckBox2 != null && materialCheckBox2.isChecked()
        // Returns before the toggle below, so a disabled ETK link also leaves link clicks
        // unblocked.
        if (s == "ETK" && !fragment.isEtkEnabled) {
            return
        }
        // The guard above ensures the flag was true, so this sets it false and blocks further link
        // clicks until something sets it back.
        fragment.isAgreementClickable = !fragment.isAgreementClickable
        val agreementFragment = AgreementFragment.newInstance(s, str, type)
        // Request code under which the agreement screen reports back.
        agreementFragment.setTargetFragment(fragment, 1453)
        replaceFragment(fragment, agreementFragment)
    }

    override fun onItemSelected(dialogInterface: DialogInterface?, itemModel: ItemModel) {
        when (kind) {
            7 -> {
                val fragment = owner as SelectStationFragment
                val viewModel = extra as BrileTecViewModel
                val companion = SelectStationFragment.Companion
                dialogInterface?.dismiss()
                fragment.selectedDistrict = itemModel
                val itemName = itemModel.itemName
                val selectedCity: ItemModel? = fragment.selectedProvince
                // selectedProvince is force-unwrapped, so a province must already be chosen.
                // Stations are loaded for that province's name and the picked district's name.
                BrileTecViewModel.loadStations(viewModel, selectedCity!!.itemName, itemName)
            }
            8 -> {
                val fragment = owner as CalculationFragment
                val binding = extra as FragmentCalculationBinding
                dialogInterface?.dismiss()
                fragment.isDeparture = false
                fragment.getViewModel().fetchPrileZaDistricts(itemModel.itemId.toInt())
                // Picking a province resets the destination's district picker.
                binding.destinationTownPicker.setSelectedItem("-1")
            }
            else -> {
                val fragment = owner as UserProfileFragment
                val cards = extra as List<*>
                val companion = UserProfileFragment.Companion
                dialogInterface?.dismiss()
                // itemId, converted to Int, indexes into cards, so it must lie in 0 until
                // cards.size or List.get throws; for example, id 2 picks the third card. A null
                // card leaves the info rows unbound.
                fragment.card = cards.get(itemModel.itemId.toInt()) as CardResponse?
                if (fragment.card != null) {
                    fragment.bindInfoRows()
                }
            }
        }
    }
}
