package ui.theme;

/** The look of a page's switches; the switches keep their layout's styling. */
public final class SwitchTheme {
}
