package app.panel;

/**
 * What the stations screen does with its detail panel, markers and bottom bar. The view model's
 * panel state carries it; the screens read it as BottomAction, SelectedFilter and PanelEvent too.
 */
public enum HideMode {
    HIDE,
    ONLYHIDE,
    SHOW,
    SWIPETOHIDE,
    HIDEWITHBOTTOMAPPBAR,
    SCROLLTOP
}
