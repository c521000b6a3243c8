package orderstatus;

import com.norsavio.R;

/** Where a drive-thru order stands, as the orders the server sends name it, with its label. */
public enum OrderStatus {
    New(R.string.label_taldetec_order_status_New),
    InProgress(R.string.label_taldetec_order_status_InProgress),
    ReadyToPickUp(R.string.label_taldetec_order_status_ReadyToPickUp),
    CustomerOnBoard(R.string.label_taldetec_order_status_CustomerOnBoard),
    QrMatched(R.string.label_taldetec_order_status_QrMatched),
    Delivered(R.string.label_taldetec_order_status_Delivered),
    Voided(R.string.label_taldetec_order_status_Voided);

    public final int labelRes;

    OrderStatus(int labelRes) {
        this.labelRes = labelRes;
    }

    /** The status of this name, or null for a name the app does not know. */
    public static OrderStatus of(String name) {
        for (OrderStatus status : values()) {
            if (status.name().equals(name)) {
                return status;
            }
        }
        return null;
    }
}
