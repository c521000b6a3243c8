package app.masterpass2;

/**
 * MasterPass service steps that the card screens react to.
 */
public enum ServiceAction {
    UpdateUser,
    OTPCanceled
}
