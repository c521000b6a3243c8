package app.maps.listeners;

import android.view.KeyEvent;
import android.widget.TextView;

import com.norsavio.features.maps.presentation.fragment.MapsFragment;

/**
 * Handles keyboard actions in the station search field. The search action filters stations by the
 * field's text; any other action returns false so the default handling applies.
 */
public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public final MapsFragment mapsFragment;

    public SearchEditorActionListener(MapsFragment mapsFragment2) {
        this.mapsFragment = mapsFragment2;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        // 3 is the IME search action
        if (i != 3) {
            // Returning false leaves the action unconsumed.
            return false;
        }
        if (textView != null) {
            this.mapsFragment.filterStations(textView.getText().toString());
        }
        // The search action is reported as consumed even when textView is null and no filtering
        // happens.
        return true;
    }
}
