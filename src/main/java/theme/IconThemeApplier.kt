package theme

import android.widget.TextView
import androidx.core.content.ContextCompat
import ui.theme.IconTheme

/** Gives an icon (a font glyph) the page's icon colour. */
class IconThemeApplier(private val theme: IconTheme) : (TextView) -> Unit {
    override fun invoke(view: TextView) {
        view.setTextColor(ContextCompat.getColor(view.context, theme.color))
    }
}
