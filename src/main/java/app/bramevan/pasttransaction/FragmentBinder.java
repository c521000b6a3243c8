/*
 * Declares one hook that takes a past-transactions fragment so it can be set up.
 */
package app.bramevan.pasttransaction;

import com.norsavio.features.bramevan.pasttransaction.presentation.BrameVanPastTransactionsFragment;

public interface FragmentBinder {

    void setupFragment(BrameVanPastTransactionsFragment fragment);
}
