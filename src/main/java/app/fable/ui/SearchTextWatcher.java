/*
 * Filters the fable list as the search text changes. A deletion goes to the fragment's
 * filterFables. For other edits, an empty field resets through filterFables("") unless the current
 * query is the "all" label; otherwise the adapter's FableFilter runs on the new text. The before
 * and after callbacks are empty.
 */
package app.fable.ui;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import com.norsavio.R;
import com.norsavio.features.fable.categorydetail.presentation.FableCategoryDetailFragment;

import app.fable.FableDetailAdapter;

import app.imageloading.StringResources;

import kotlin.text.StringsKt;

public final class SearchTextWatcher implements TextWatcher {
    public final FableCategoryDetailFragment fragment;

    public SearchTextWatcher(FableCategoryDetailFragment fableCategoryDetailFragment) {
        this.fragment = fableCategoryDetailFragment;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        if (charSequence != null) {
            FableCategoryDetailFragment fableCategoryDetailFragment = this.fragment;
            // Characters were removed
            if (count < before) {
                fableCategoryDetailFragment.filterFables(charSequence);
                return;
            }
            // The "all" label is compared ignoring case. When the query already equals it, an
            // empty field falls to the else branch and filters the adapter with the empty text.
            if (Intrinsics.areEqual(charSequence.toString(), "") && !StringsKt.equals(fableCategoryDetailFragment.searchQuery, StringResources.getString(R.string.label_fable_category_all_text), true)) {
                fableCategoryDetailFragment.filterFables("");
            } else {
                RecyclerView.Adapter adapter = fableCategoryDetailFragment.getBinding().rvFables.getAdapter();
                // If the list has no FableDetailAdapter attached yet, the edit has no effect.
                if (adapter != null && (adapter instanceof FableDetailAdapter)) {
                    // A new FableFilter wrapping the current adapter is created on each change.
                    new FableDetailAdapter.FableFilter((FableDetailAdapter) adapter).filter(charSequence);
                }
            }
        }
    }
}
