package ui.theme;

/** The colours of the member's name, card line and notification badge. */
public final class CustomerTheme {
    public final int titleColor;
    public final int subtitleColor;
    public final int badgeColor;

    public CustomerTheme(int titleColor, int subtitleColor, int badgeColor) {
        this.titleColor = titleColor;
        this.subtitleColor = subtitleColor;
        this.badgeColor = badgeColor;
    }
}
