package app.masterpass2;

/**
 * The card action a screen started before an OTP was asked for: linking the MasterPass cards
 * (ordinal 0) or updating the MasterPass user (ordinal 1); NONE when none is pending.
 */
public enum CardLinkingState {
    LINKING,
    UPDATEUSER,
    NONE
}
