package ui.theme;

/** The look of a page's list buttons: background, icon and label colours. */
public final class ButtonStyle {
    public final int backgroundColor;
    public final int iconColor;
    public final int textColor;

    public ButtonStyle(int backgroundColor, int iconColor, int textColor) {
        this.backgroundColor = backgroundColor;
        this.iconColor = iconColor;
        this.textColor = textColor;
    }
}
