package app.masterpass2;

/**
 * The next card step that CheckMasterPassHandler reads from the MasterPass account status.
 */
public enum AccountStatus {
    REGISTER_CARD,
    LINK_CARDS,
    LIST_CARDS,
    ERROR
}
