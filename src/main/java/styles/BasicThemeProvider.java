package styles;

import ui.theme.DefaultPageTheme;

/** The look of the plain information screens (maintenance). */
public final class BasicThemeProvider extends DefaultPageTheme {
}
