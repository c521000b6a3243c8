/*
 * Starts a favorites search when the keyboard's search action fires, filtering the fragment's
 * stations by the field's current text.
 */
package app.maps.listeners;

import android.view.KeyEvent;
import android.widget.TextView;

import com.norsavio.features.maps.presentation.fragment.FavoriteStationsFragment;

public final class FavoriteEditorActionListener implements TextView.OnEditorActionListener {
    public final FavoriteStationsFragment fragment;

    public FavoriteEditorActionListener(FavoriteStationsFragment favoriteStationsFragment) {
        this.fragment = favoriteStationsFragment;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        // 3 is EditorInfo.IME_ACTION_SEARCH; false lets the system handle other actions, while
        // true consumes the search even when textView is null.
        if (i != 3) {
            return false;
        }
        if (textView != null) {
            this.fragment.filterStations(textView.getText().toString());
        }
        return true;
    }
}
