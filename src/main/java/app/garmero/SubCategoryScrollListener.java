package app.garmero;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norsavio.features.taldetec.catalog.presentation.TaldeTecStockListFragment;

import app.taldetec.list.CategoryTabAdapter;

import kotlin.jvm.internal.Intrinsics;

/**
 * Tab selection handler that keeps the stock list and the tab strip in step.
 */
public final class SubCategoryScrollListener implements CategoryTabAdapter.OnTabSelectedListener {

	final public TaldeTecStockListFragment fragment;
	final public RecyclerView recyclerView;

	public SubCategoryScrollListener(TaldeTecStockListFragment taldeTecStockListFragment,
			RecyclerView recyclerView2) {
		this.fragment = taldeTecStockListFragment;
		this.recyclerView = recyclerView2;
	}

	@Override
	final public void onTabSelected(int i) {
		LinearLayoutManager linearLayoutManager = this.fragment.layoutManager;
		if (linearLayoutManager != null) {
			linearLayoutManager.scrollToPositionWithOffset(i, 0);
			// smoothScrollToPosition gets the index one past the chosen tab in the direction of travel. Going from 5
			// to 3 passes 2, and from 3 to 5 passes 6. Reselecting the same tab counts as forward.
			if (this.fragment.scrollPosition > i) {
				this.recyclerView.smoothScrollToPosition(Math.max(i - 1, 0));
			} else {
				this.recyclerView.smoothScrollToPosition(i + 1);
			}
			// Stored last, so the next selection compares against this one.
			this.fragment.scrollPosition = i;
			return;
		}
		// An unset layoutManager throws here instead of scrolling.
		Intrinsics.throwUninitializedPropertyAccessException("llManager");
		throw null;
	}
}
