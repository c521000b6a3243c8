/*
 * Declares a single callback that receives the purchase summary fragment to act on.
 */
package app.bramevan.refresh;

import com.norsavio.features.bramevan.summary.presentation.BrameVanPurchaseSummaryFragment;

// Summary action listener interface
public interface SummaryActionListener  {
    void handleSummary(final BrameVanPurchaseSummaryFragment fragment);
}
