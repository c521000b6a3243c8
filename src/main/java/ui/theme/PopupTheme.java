package ui.theme;

/** The look of a popup's buttons: background and text colour. */
public final class PopupTheme {
    public final int background;
    public final int textColor;

    public PopupTheme(int background, int textColor) {
        this.background = background;
        this.textColor = textColor;
    }
}
