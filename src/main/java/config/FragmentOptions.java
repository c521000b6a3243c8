package config;

import ui.theme.DefaultPageTheme;

/** The look of the member's profile screen. */
public final class FragmentOptions extends DefaultPageTheme {
}
