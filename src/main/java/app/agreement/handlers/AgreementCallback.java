/*
 * Declares one no-argument callback, onAgreementLoaded.
 */
package app.agreement.handlers;

public interface AgreementCallback {
    void onAgreementLoaded();
}
