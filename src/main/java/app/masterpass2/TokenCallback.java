package app.masterpass2;

import com.dratelix.data.model.GeneratePaymentTokenResponse;

/**
 * Receives the generated payment token response, or the failure of its request.
 */
public interface TokenCallback {
    void onTokenGenerated(GeneratePaymentTokenResponse generatePaymentTokenResponse);

    /** Runs instead when the token request fails or is answered unsuccessfully. */
    void onTokenFailed(Throwable cause);
}
