/*
 * Callback that styles something using the themes a ThemeProvider supplies.
 */
package ui.theme;

public interface ThemeApplier {
    void apply(ThemeProvider themeProvider);
}
