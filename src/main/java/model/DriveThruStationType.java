package model;

/**
 * The two drive-thru modes a station offers: the order brought to the car (delivery) or taken at
 * the station (come). id and category are the sales type the basket and payment requests carry,
 * argValue the screen argument that opens a mode, label and code the station feature type and
 * code the nearest-station search filters by.
 */
public enum DriveThruStationType {
    DELIVERY("Delivery", "DELIVERY", "Service", "005002", "Delivery"),
    COME("Come", "COME", "Service", "005005", "Come");

    public final String id;
    public final String argValue;
    public final String label;
    public final String code;
    public final String category;

    DriveThruStationType(String id, String argValue, String label, String code, String category) {
        this.id = id;
        this.argValue = argValue;
        this.label = label;
        this.code = code;
        this.category = category;
    }
}
