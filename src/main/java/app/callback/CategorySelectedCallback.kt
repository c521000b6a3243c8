package app.callback

import android.content.DialogInterface
import app.imageloading.ColorUtils
import app.ui.ItemModel
import com.norsavio.R
import com.norsavio.core.view.ListPicker
import com.norsavio.databinding.FragmentContactCenterMessageBinding
import com.norsavio.features.contactcenter.presentation.fragment.ContactCenterMessageFragment

/** The contact centre message form's category picker (kind 8): the category id is sent with the ticket. */
class CategorySelectedCallback(
    private val binding: FragmentContactCenterMessageBinding,
    private val fragment: ContactCenterMessageFragment,
    @Suppress("unused") private val kind: Int
) : ListPicker.OnItemSelectedListener {
    override fun onItemSelected(dialog: DialogInterface?, item: ItemModel) {
        dialog?.dismiss()
        fragment.selectedEvaluationTypeIndex = item.itemId.toInt()
        // The picker was shown in the hint colour while nothing was chosen.
        binding.categoriesPicker.setTextColor(
            ColorUtils.getColor(R.color.selector_default_input_text, binding.categoriesPicker.context)
        )
    }
}
