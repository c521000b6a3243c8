package viewholders;

import android.view.View;

/** A long press on a station row: consumed, so that it does not count as a tap. */
public final class StationLongClickListener implements View.OnLongClickListener {
    public static final StationLongClickListener INSTANCE = new StationLongClickListener();

    @Override
    public boolean onLongClick(View view) {
        return true;
    }
}
