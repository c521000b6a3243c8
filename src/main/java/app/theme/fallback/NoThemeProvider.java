/*
 * Fills the ThemeProvider role where no theme exists. Every getter throws the same
 * IllegalArgumentException, so a caller that asks this provider for any theme fails at once rather
 * than receiving null.
 */
package app.theme.fallback;

import ui.theme.AnnouncementTheme;
import ui.theme.BackgroundTheme;
import ui.theme.BadgeTheme;
import ui.theme.OpetTimerTheme;
import ui.theme.ButtonStyle;
import ui.theme.CampaignTheme;
import ui.theme.CustomerTheme;
import ui.theme.IconTheme;
import ui.theme.PopupTheme;
import ui.theme.SwitchTheme;
import ui.theme.TextViewTheme;
import ui.theme.ThemeProvider;

public final class NoThemeProvider implements ThemeProvider {

    /**
     * Created once per provider instance and thrown by all eleven getters. Its stack trace
     * therefore records where the provider was built, not which getter was called.
     */
    public final IllegalArgumentException noThemeError =
            new IllegalArgumentException("NoTheme used as Theme");

    @Override
    public final AnnouncementTheme getContainerTheme() {
        throw noThemeError;
    }

    @Override
    public final SwitchTheme getSwitchTheme() {
        throw noThemeError;
    }

    @Override
    public final PopupTheme getPopupTheme() {
        throw noThemeError;
    }

    @Override
    public final BackgroundTheme getButtonTheme() {
        throw noThemeError;
    }

    @Override
    public final OpetTimerTheme getTimerTheme() {
        throw noThemeError;
    }

    @Override
    public final CustomerTheme getTextColorTheme() {
        throw noThemeError;
    }

    @Override
    public final ButtonStyle getListItemTheme() {
        throw noThemeError;
    }

    @Override
    public final CampaignTheme getCampaignTheme() {
        throw noThemeError;
    }

    @Override
    public final BadgeTheme getSingleColorTheme() {
        throw noThemeError;
    }

    @Override
    public final IconTheme getIconTheme() {
        throw noThemeError;
    }

    @Override
    public final TextViewTheme getTextViewTheme() {
        throw noThemeError;
    }
}
