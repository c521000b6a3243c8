package services;

/**
 * The drive-thru services a station offers, by their feature code: delivery to the car and
 * coming to the station to take the order.
 */
public enum StationService {
    DELIVERY("005002"),
    COME("005005");

    public final String code;

    StationService(String code) {
        this.code = code;
    }

    public final String getCode() {
        return this.code;
    }
}
