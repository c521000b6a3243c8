/*
 * When a district is picked, closes the picker and stores the district name on the message form.
 * It then starts a station search for that district, in the province already chosen on the form,
 * near the form's stored latitude and longitude.
 */
package app.callback

import android.content.DialogInterface
import app.station.search.StationSearchViewModel
import app.ui.ItemModel
import com.dratelix.data.model.Location
import com.norsavio.core.view.ListPicker
import com.norsavio.features.contactcenter.presentation.fragment.ContactCenterMessageFragment

/** The contact centre message form's district picker (kind 5): searches the district's stations. */
class DistrictSelectedCallback(
    private val fragment: ContactCenterMessageFragment,
    private val viewModel: StationSearchViewModel,
    @Suppress("unused") private val kind: Int
) : ListPicker.OnItemSelectedListener {
    override fun onItemSelected(dialog: DialogInterface?, item: ItemModel) {
        dialog?.dismiss()
        fragment.districtName = item.itemName
        // The search reads the province name the form already holds, so it relies on the province
        // having been picked before the district.
        viewModel.searchStations(
            fragment.selectedProvinceName,
            item.itemName,
            Location(fragment.latitude, fragment.longitude)
        )
    }
}
