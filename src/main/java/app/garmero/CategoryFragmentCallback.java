/*
 * Callback that receives the category fragment when a category is tapped.
 */
package app.garmero;

import com.norsavio.features.taldetec.catalog.presentation.TaldeTecSelectCategoryFragment;

public interface CategoryFragmentCallback {
	void onCategoryTapped(TaldeTecSelectCategoryFragment taldeTecSelectCategoryFragment);
}
