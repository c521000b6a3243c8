package formatting;

import ui.theme.DefaultPageTheme;

/** The look of the login screen and of the progress overlay over any screen. */
public final class StringFormatter extends DefaultPageTheme {
}
