package ui.theme;

/** A page's single accent colour (badges, plain texts). */
public final class BadgeTheme {
    public final int color;

    public BadgeTheme(int color) {
        this.color = color;
    }
}
