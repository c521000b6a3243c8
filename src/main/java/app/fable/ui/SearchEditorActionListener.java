/*
 * Moves focus from the fable search field to the layout root when the keyboard's next, done or
 * previous action fires.
 */
package app.fable.ui;

import android.view.KeyEvent;
import android.widget.TextView;

import com.norsavio.features.fable.categorydetail.presentation.FableCategoryDetailFragment;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public final FableCategoryDetailFragment fragment;

    public SearchEditorActionListener(FableCategoryDetailFragment fableCategoryDetailFragment) {
        this.fragment = fableCategoryDetailFragment;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        FableCategoryDetailFragment fableCategoryDetailFragment = this.fragment;
        // Next, done or previous IME action: move focus away from the search field
        if (actionId == 5 || actionId == 6 || actionId == 7) {
            fableCategoryDetailFragment.getBinding().getRoot().requestFocus();
        }
        // True is returned for every action, so each one counts as handled, including ones that
        // match none of the three codes above.
        return true;
    }
}
