/*
 * Feeds the favorites fragment's search subject from a text field, skipping very short queries;
 * only onTextChanged does any work.
 */
package app.maps.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import com.norsavio.features.maps.presentation.fragment.FavoriteStationsFragment;

public final class SearchTextWatcher implements TextWatcher {
    public final FavoriteStationsFragment fragment;

    public SearchTextWatcher(FavoriteStationsFragment favoriteStationsFragment) {
        this.fragment = favoriteStationsFragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        boolean isEmpty;
        isEmpty = String.valueOf(charSequence).length() == 0;
        // Lengths 1 and 2 are ignored, so typing a, ab, abc emits only abc, while clearing the
        // field emits the empty string.
        if (isEmpty || String.valueOf(charSequence).length() > 2) {
            this.fragment.getSearchInputSubject().onNext(String.valueOf(charSequence));
        }
    }
}
