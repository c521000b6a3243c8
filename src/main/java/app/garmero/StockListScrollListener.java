/*
 * Scroll listener that keeps the sub-category tabs in step with a scrolled stock list. On each
 * onScrolled it scrolls binding.categoriesList one item in the direction of travel. It then
 * selects the tab for the first visible item of the fragment's layout manager. At the bottom of
 * the list it jumps to the last tab and selects it. It reads the fragment's layoutManager and
 * subCategoriesAdapter, which must be set before the first scroll event arrives.
 */
package app.garmero;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norsavio.databinding.FragmentTaldeTecStockListBinding;
import com.norsavio.features.taldetec.catalog.presentation.TaldeTecStockListFragment;

import app.taldetec.list.CategoryTabAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class StockListScrollListener extends RecyclerView.OnScrollListener {

	/**
	 * Gives access to categoriesList, the list that is scrolled in response.
	 */
	public final FragmentTaldeTecStockListBinding binding;
	/**
	 * Source of the shared layoutManager and subCategoriesAdapter; both are read fresh from it on
	 * every callback.
	 */
	public final TaldeTecStockListFragment fragment;
	/**
	 * The list whose bottom is tested; canScrollVertically is asked of this stored list, not of
	 * the onScrolled argument.
	 */
	public final RecyclerView recyclerView;

	public StockListScrollListener(FragmentTaldeTecStockListBinding fragmentTaldeTecStockListBinding, TaldeTecStockListFragment taldeTecStockListFragment, RecyclerView recyclerView2) {
		this.binding = fragmentTaldeTecStockListBinding;
		this.fragment = taldeTecStockListFragment;
		this.recyclerView = recyclerView2;
	}

	@Override
	final public void onScrolled(RecyclerView recyclerView, int i, int i2) {
		Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
		// Only IllegalArgumentException is caught. An unset layoutManager or subCategoriesAdapter
		// throws UninitializedPropertyAccessException, which is not caught here.
		try {
			// Only the vertical delta i2 matters. Downward movement passes findFirstVisibleItemPosition() + 1 to smoothScrollToPosition, upward
			// passes findFirstVisibleItemPosition() - 1 (never below 0), and zero skips this step.
			if (i2 > 0) {
				LinearLayoutManager linearLayoutManager = this.fragment.layoutManager;
				if (linearLayoutManager == null) {
					Intrinsics.throwUninitializedPropertyAccessException("llManager");
					throw null;
				}
				// For example, a downward scroll with first visible item 4 scrolls categoriesList
				// toward 5.
				this.binding.categoriesList.smoothScrollToPosition(linearLayoutManager.findFirstVisibleItemPosition() + 1);
			} else if (i2 < 0) {
				LinearLayoutManager linearLayoutManager = this.fragment.layoutManager;
				if (linearLayoutManager == null) {
					Intrinsics.throwUninitializedPropertyAccessException("llManager");
					throw null;
				}
				// For example, an upward scroll with first visible item 4 targets 3.
				this.binding.categoriesList.smoothScrollToPosition(Math.max(0, linearLayoutManager.findFirstVisibleItemPosition() - 1));
			}
			// The tab at findFirstVisibleItemPosition() is then selected even when there was no vertical movement.
			CategoryTabAdapter categoryTabAdapter = this.fragment.subCategoriesAdapter;
			if (categoryTabAdapter == null) {
				Intrinsics.throwUninitializedPropertyAccessException("taldeTecSubCategoriesAdapter");
				throw null;
			}
			// The field is read again rather than reused from the branches above, so this step
			// sees the fragment's current layout manager.
			LinearLayoutManager linearLayoutManager = this.fragment.layoutManager;
			if (linearLayoutManager == null) {
				Intrinsics.throwUninitializedPropertyAccessException("llManager");
				throw null;
			}
			categoryTabAdapter.selectPosition(linearLayoutManager.findFirstVisibleItemPosition());
			// Once the list cannot scroll further down, the tab at getItemCount() - 1 overrides the selection
			// above; if getItemCount() returns 6, tab 5 is chosen.
			if (!this.recyclerView.canScrollVertically(1)) {
				RecyclerView.LayoutManager layoutManager = this.fragment.layoutManager;
				if (layoutManager == null) {
					Intrinsics.throwUninitializedPropertyAccessException("llManager");
					throw null;
				}
				// The jump target comes from the layout manager's item count, not from the
				// adapter's.
				this.binding.categoriesList.smoothScrollToPosition(layoutManager.getItemCount() - 1);
				CategoryTabAdapter categoryTabAdapter2 = this.fragment.subCategoriesAdapter;
				if (categoryTabAdapter2 == null) {
					Intrinsics.throwUninitializedPropertyAccessException("taldeTecSubCategoriesAdapter");
					throw null;
				}
				RecyclerView.LayoutManager layoutManager2 = this.fragment.layoutManager;
				if (layoutManager2 == null) {
					Intrinsics.throwUninitializedPropertyAccessException("llManager");
					throw null;
				}
				// Selecting here after the first-visible selection leaves the last tab as the
				// final choice for this callback.
				categoryTabAdapter2.selectPosition(layoutManager2.getItemCount() - 1);
			}
		} catch (IllegalArgumentException e) {
			// Scroll errors are ignored.
		}
	}
}
