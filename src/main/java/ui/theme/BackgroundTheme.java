package ui.theme;

/** A page's background: a drawable, else a colour; -1 leaves the layout's own. */
public final class BackgroundTheme {
    public final int drawableRes;
    public final int color;
    /** The drawable under the names the background views read: the page's own, and none to fall back to. */
    public final int primaryDrawable;
    public final int fallbackDrawable;

    public BackgroundTheme(int drawableRes, int color) {
        this.drawableRes = drawableRes;
        this.color = color;
        this.primaryDrawable = drawableRes;
        this.fallbackDrawable = -1;
    }
}
