package tasks;

import androidx.recyclerview.widget.RecyclerView;

import app.station2.NearestStationAdapter;

/**
 * Posted when one of the first three station rows is bound: keeps that row's height and tells the
 * list's listener how tall the first rows are together, so the screen can size the list to them.
 */
public final class PositionRunnable implements Runnable {
    public final RecyclerView.ViewHolder holder;
    public final NearestStationAdapter adapter;
    public final int position;

    public PositionRunnable(RecyclerView.ViewHolder holder, NearestStationAdapter adapter, int position) {
        this.holder = holder;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void run() {
        adapter.positions.set(position, holder.itemView.getHeight());
        int height = 0;
        for (Integer rowHeight : adapter.positions) {
            height += rowHeight;
        }
        adapter.listener.onItemClick(height);
    }
}
