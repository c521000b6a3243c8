package ui.theme;

/** The look of a page's announcement cards: their background and separator. */
public final class AnnouncementTheme {
    public final int backgroundDrawable;
    public final int separatorColor;

    public AnnouncementTheme(int backgroundDrawable, int separatorColor) {
        this.backgroundDrawable = backgroundDrawable;
        this.separatorColor = separatorColor;
    }
}
