package app.callbacks

import android.content.DialogInterface
import app.ui.ItemModel
import com.norsavio.core.view.ListPicker
import com.norsavio.features.contactcenter.presentation.fragment.ContactCenterMessageFragment

/** The contact centre message form's province picker (kind 12): loads the province's districts. */
class ProvinceSelectedCallback(
    private val fragment: ContactCenterMessageFragment,
    @Suppress("unused") private val kind: Int
) : ListPicker.OnItemSelectedListener {
    override fun onItemSelected(dialog: DialogInterface?, item: ItemModel) {
        dialog?.dismiss()
        fragment.selectedProvinceName = item.itemName
        fragment.provinceName = item.itemName
        // Districts are requested by the province id; the district list fills when they arrive.
        fragment.viewModel.loadDistricts(item.itemId)
    }
}
