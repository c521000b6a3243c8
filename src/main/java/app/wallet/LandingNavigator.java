/*
 * Declares one navigation call that receives the wallet landing fragment.
 */
package app.wallet;

import com.norsavio.features.wallet.presentation.WalletLandingFragment;

public interface LandingNavigator {
    void navigateToLanding(WalletLandingFragment fragment);
}
