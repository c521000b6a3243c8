package app.geo;

/**
 * The buttons of the station detail bar, in the order the adapter's label and glyph tables use.
 */
public enum StationAction {
    StationSelect,
    Navigation,
    Phone,
    Order,
    OrderDetail
}
