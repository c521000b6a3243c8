package adjust;

/**
 * The menu's Adjust events: each carries the event token that is tracked, with the constant's
 * name as callback id, when its tile is tapped.
 */
public enum AdjustEvent2 {
    QRMenu("QR_MENU_EVENT_TOKEN"),
    RalmeLiaMenu("RALMELIA_MENU_EVENT_TOKEN"),
    UltraTeslimLogin("ULTRA_TESLIM_LOGIN_EVENT_TOKEN"),
    UltraTeslim("ULTRA_TESLIM_EVENT_TOKEN");

    public final String token;

    AdjustEvent2(String token) {
        this.token = token;
    }
}
