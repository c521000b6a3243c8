package ui.theme;

/** The colour of a page's icon buttons. */
public final class IconTheme {
    public final int color;

    public IconTheme(int color) {
        this.color = color;
    }
}
