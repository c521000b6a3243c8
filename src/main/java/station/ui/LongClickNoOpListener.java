/*
 * Long-click listener shared through one instance that returns false, so the long click is not
 * consumed and the view's other handling proceeds.
 */
package station.ui;

import android.view.View;

public final class LongClickNoOpListener implements View.OnLongClickListener {
    public static final LongClickNoOpListener INSTANCE = new LongClickNoOpListener();

    @Override
    public final boolean onLongClick(View view) {
        StationListViewHolder.Companion companion = StationListViewHolder.Companion;
        return false;
    }
}
