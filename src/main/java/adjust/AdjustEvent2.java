package adjust;

/**
 * The app's Adjust events (menu tiles, QR and payment steps): each carries the event token that
 * is tracked, with the constant's name as callback id, when its tile or button is tapped.
 */
public enum AdjustEvent2 {
    QRMenu("QR_MENU_EVENT_TOKEN"),
    RalmeLiaMenu("RALMELIA_MENU_EVENT_TOKEN"),
    UltraTeslimLogin("ULTRA_TESLIM_LOGIN_EVENT_TOKEN"),
    UltraTeslim("ULTRA_TESLIM_EVENT_TOKEN"),
    QRNew("rgmva9"),
    PaymentNext("ADJUST_EVENT_TOKEN"),
    PaymentSuccess("ADJUST_EVENT_TOKEN"),
    RegisterNext("ADJUST_EVENT_TOKEN"),
    RalmeLiaSuccess("ADJUST_EVENT_TOKEN");

    public final String token;

    AdjustEvent2(String token) {
        this.token = token;
    }
}
