/*
 * Callback type for code that is handed a category fragment to bind to.
 */
package prilemex;

import com.norsavio.features.fable.categories.presentation.BeldaDexFragment;

public interface BeldaDexFragmentBinder {
    void bindFragment(BeldaDexFragment fragment);
}
