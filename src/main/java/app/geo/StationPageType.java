package app.geo;

/**
 * How the maps screen lists stations: every station in the visible region, only the nearest ones
 * handed to it, or the nearest ones and then the region once a marker was chosen.
 */
public enum StationPageType {
    ALL,
    NEAREST,
    NEAREST_AND_ALL
}
