/*
 * Supplies the look of a light page through the ThemeProvider getters. Each call builds a new
 * theme object from fixed resource ids, so callers never share an instance. A subclass can
 * override any one getter and change only that part of the look.
 */
package ui.theme;

import com.norsavio.R;

/**
 * A light page: white background, ink texts and brand-coloured accents. The pages' themes build on
 * it.
 */
public class DefaultPageTheme implements ThemeProvider {
    @Override
    public AnnouncementTheme getContainerTheme() {
        return new AnnouncementTheme(R.drawable.rect_white_round, R.color.color_smoke_light);
    }

    @Override
    public SwitchTheme getSwitchTheme() {
        return new SwitchTheme();
    }

    @Override
    public PopupTheme getPopupTheme() {
        return new PopupTheme(R.drawable.rect_white_round, R.color.color_ink);
    }

    @Override
    public BackgroundTheme getButtonTheme() {
        // The drawable is -1, so by BackgroundTheme's rule the button background uses the white
        // colour in place of a drawable.
        return new BackgroundTheme(-1, R.color.color_white);
    }

    @Override
    public OpetTimerTheme getTimerTheme() {
        return new OpetTimerTheme();
    }

    @Override
    public CustomerTheme getTextColorTheme() {
        // Arguments are title, subtitle and badge, so the badge takes the brand colour.
        return new CustomerTheme(R.color.color_ink, R.color.color_smoke_darker, R.color.color_brand_primary);
    }

    @Override
    public ButtonStyle getListItemTheme() {
        // Arguments are background, icon and label: white buttons with brand-coloured icons and
        // ink labels.
        return new ButtonStyle(R.color.color_white, R.color.color_brand_primary, R.color.color_ink);
    }

    @Override
    public CampaignTheme getCampaignTheme() {
        return new CampaignTheme();
    }

    @Override
    public BadgeTheme getSingleColorTheme() {
        return new BadgeTheme(R.color.color_ink);
    }

    @Override
    public IconTheme getIconTheme() {
        return new IconTheme(R.color.color_brand_primary);
    }

    @Override
    public TextViewTheme getTextViewTheme() {
        return new TextViewTheme(R.color.color_ink, R.color.color_smoke_darker, R.color.color_ink);
    }
}
