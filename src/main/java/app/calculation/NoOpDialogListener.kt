package app.calculation

import android.content.DialogInterface

/** A dialog button that only closes its dialog. */
object NoOpDialogListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        dialog?.dismiss()
    }
}
