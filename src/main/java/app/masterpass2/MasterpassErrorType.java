package app.masterpass2;

/**
 * The MasterPass internal error kinds whose message the app replaces (E001 and E000).
 */
public enum MasterpassErrorType {
    ConnectionError,
    InternalError
}
