/*
 * Sets the category fragment's list to the opposite of the no-result view: the list becomes
 * VISIBLE (0) when that view hides and GONE (8) when it shows.
 */
package app.garmero;

import com.norsavio.core.view.NoResultView;
import com.norsavio.features.taldetec.catalog.presentation.TaldeTecSelectCategoryFragment;

public final class NoResultVisibilityListener implements NoResultView.VisibilityListener {

	public final TaldeTecSelectCategoryFragment fragment;

	public NoResultVisibilityListener(TaldeTecSelectCategoryFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	final public void onHidden() {
		this.fragment.getBinding().categoryList.setVisibility(0);
	}

	@Override
	final public void onShown() {
		this.fragment.getBinding().categoryList.setVisibility(8);
	}
}
