package app.masterpass2;

import com.dratelix.data.model.GeneratePaymentTokenResponse;

/**
 * Single-method callback that receives the generated payment token response.
 */
public interface TokenCallback {
    void onTokenGenerated(GeneratePaymentTokenResponse generatePaymentTokenResponse);
}
