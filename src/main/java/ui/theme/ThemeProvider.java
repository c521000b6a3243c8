/*
 * Supplies each theme group a screen uses, with one getter per group. It also provides a default
 * overlay style built from fixed resources.
 */
package ui.theme;

public interface ThemeProvider {
    /**
     * Interface fields are implicitly static final. DEFAULT_VALUE is set by initDefaultValue when
     * the interface initialises, and defaultValue copies it.
     */
    int DEFAULT_VALUE = initDefaultValue();

    int defaultValue = DEFAULT_VALUE;

    static int initDefaultValue() {
        return 0;
    }

    AnnouncementTheme getContainerTheme();

    SwitchTheme getSwitchTheme();

    PopupTheme getPopupTheme();

    BackgroundTheme getButtonTheme();

    OpetTimerTheme getTimerTheme();

    CustomerTheme getTextColorTheme();

    ButtonStyle getListItemTheme();

    CampaignTheme getCampaignTheme();

    BadgeTheme getSingleColorTheme();

    IconTheme getIconTheme();

    TextViewTheme getTextViewTheme();

    /** The progress overlay's look on this page. */
    default HudStyle hudStyle() {
        // Builds a new HudStyle on every call unless an implementation overrides the method.
        return new HudStyle(com.norsavio.R.string.hud_animation, com.norsavio.R.color.color_ink);
    }
}
