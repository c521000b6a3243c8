/*
 * Click handler for a call tracker row that flips the expendable flag of the record at a fixed
 * position. It then has the adapter rebind that row, which shows or hides the row's panel.
 */
package app.adapters;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class RowClickListener implements View.OnClickListener {
    public final CallTrackerAdapter adapter;

    public final int position;

    // Toggles the expanded state of the row and refreshes it.
    @Override
    public final void onClick(final View view) {
        final CallTrackerAdapter adapter = this.adapter;
        final int position = this.position;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        // Reads and writes the same list entry, so a second click restores the first state.
        adapter.items.get(position).setExpendable(!adapter.items.get(position).getExpendable());
        adapter.notifyItemChanged(position);
    }

    public RowClickListener(final CallTrackerAdapter adapter, final int position) {
        super();
        this.adapter = adapter;
        this.position = position;
    }
}
