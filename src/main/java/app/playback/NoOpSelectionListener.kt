package app.playback

import android.content.DialogInterface
import app.ui.ItemModel
import com.norsavio.core.view.ListPicker

/**
 * For pickers whose choice is only kept by the picker itself: the selection just closes the dialog.
 */
object NoOpSelectionListener : ListPicker.OnItemSelectedListener {
    override fun onItemSelected(dialog: DialogInterface?, item: ItemModel) {
        dialog?.dismiss()
    }
}
