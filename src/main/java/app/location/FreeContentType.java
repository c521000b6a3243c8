package app.location;

/** The static pages the menu opens through opet://freeContent/{page}. */
public enum FreeContentType {
    OpetWorldcard,
    PerfectionDelegate,
    Otobilim
}
