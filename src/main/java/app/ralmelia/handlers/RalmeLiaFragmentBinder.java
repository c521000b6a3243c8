/*
 * Contract for an object that is handed a RalmeLiaFragment through bindFragment.
 */
package app.ralmelia.handlers;

import com.norsavio.features.ralmelia.presentation.RalmeLiaFragment;

public interface RalmeLiaFragmentBinder {
    void bindFragment(RalmeLiaFragment ralmeLiaFragment);
}
