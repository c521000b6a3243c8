package app.center.map;

/**
 * The kinds of user interaction reported as analytics events.
 */
public enum MapEnum {
    ButtonTouched("button_touched"),
    ViewFocused("view_focused"),
    ViewTouched("view_touched"),
    ScreenView("screen_view");

    /** The App Center event's name; its one property is keyed by propertyKey (as screen_view's "name"). */
    public final String eventName;
    public final String propertyKey = "name";

    MapEnum(String eventName) {
        this.eventName = eventName;
    }
}
