package theme;

import android.widget.TextView;

import androidx.core.content.ContextCompat;

import ui.theme.ButtonStyle;

/** Gives a list button's icon (a font glyph) the theme's icon colour. */
public final class IconStyler {
    public final ButtonStyle style;

    public IconStyler(ButtonStyle style) {
        this.style = style;
    }

    public void invoke(TextView icon) {
        icon.setTextColor(ContextCompat.getColor(icon.getContext(), style.iconColor));
    }
}
