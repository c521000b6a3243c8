package theme;

import android.content.res.ColorStateList;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;

import ui.theme.ButtonStyle;

/** Tints the ring around a list button's icon with the theme's icon colour. */
public final class IconBorderStyler {
    public final ButtonStyle style;

    public IconBorderStyler(ButtonStyle style) {
        this.style = style;
    }

    public void invoke(View border) {
        ViewCompat.setBackgroundTintList(border, ColorStateList.valueOf(ContextCompat.getColor(border.getContext(), style.iconColor)));
    }
}
