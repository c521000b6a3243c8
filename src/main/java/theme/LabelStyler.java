package theme;

import android.widget.TextView;

import androidx.core.content.ContextCompat;

import ui.theme.ButtonStyle;

/** Gives a list button's label the theme's text colour. */
public final class LabelStyler {
    public final ButtonStyle style;

    public LabelStyler(ButtonStyle style) {
        this.style = style;
    }

    public void invoke(TextView label) {
        label.setTextColor(ContextCompat.getColor(label.getContext(), style.textColor));
    }
}
