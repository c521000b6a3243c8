package app.center.map;

/**
 * The kinds of user interaction reported as analytics events.
 */
public enum MapEnum {
    ButtonTouched,
    ViewFocused,
    ViewTouched,
    ScreenView
}
