package theme

import android.content.res.ColorStateList
import android.widget.EditText
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import ui.theme.IconTheme

/** Tints an input's underline and handles with the page's icon colour. */
class InputThemeApplier(private val theme: IconTheme) : (EditText) -> Unit {
    override fun invoke(view: EditText) {
        ViewCompat.setBackgroundTintList(view, ColorStateList.valueOf(ContextCompat.getColor(view.context, theme.color)))
    }
}
