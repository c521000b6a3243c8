package app.pickers

import android.content.DialogInterface
import app.ui.ItemModel
import com.norsavio.core.view.ListPicker
import com.norsavio.features.fable.categorydetail.presentation.FableCategoryDetailFragment

/**
 * The age group picker's choice: the picker shows it, and the category's tales are loaded again
 * for that age group ("all", whose id is empty, loads them for every age).
 */
class AgeGroupSelectListener(
    private val picker: ListPicker,
    private val fragment: FableCategoryDetailFragment,
    private val type: Int
) : ListPicker.OnItemSelectedListener {
    override fun onItemSelected(dialog: DialogInterface?, item: ItemModel?) {
        dialog?.dismiss()
        item ?: return
        picker.setSelectedItem(item)
        fragment.searchQuery = item.itemName
        fragment.viewModel.loadCategoryDetails(fragment.categoryId, item.itemId.toIntOrNull())
    }
}
