package config;

import ui.theme.DefaultPageTheme;

/** The start screen's look. */
public final class FragmentConfig extends DefaultPageTheme {
}
