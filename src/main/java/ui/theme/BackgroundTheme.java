package ui.theme;

/** A page's background: a drawable, else a colour; -1 leaves the layout's own. */
public final class BackgroundTheme {
    public final int drawableRes;
    public final int color;

    public BackgroundTheme(int drawableRes, int color) {
        this.drawableRes = drawableRes;
        this.color = color;
    }
}
