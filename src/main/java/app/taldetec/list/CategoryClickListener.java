/*
 * Handles a click on one tab row: it reports the row's position to the adapter's listener and then
 * moves the adapter's highlight to that row.
 */
package app.taldetec.list;

import android.view.View;

public final class CategoryClickListener implements View.OnClickListener {
    public final CategoryTabAdapter adapter;
    public final int position;

    public CategoryClickListener(CategoryTabAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        CategoryTabAdapter tabAdapter = adapter;
        int selected = position;

        // The listener hears of the tap before selectedPosition changes and the rows are redrawn.
        tabAdapter.listener.onTabSelected(selected);
        tabAdapter.selectPosition(selected);
    }
}
