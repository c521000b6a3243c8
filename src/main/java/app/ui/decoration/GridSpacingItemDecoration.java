/*
 * Sets RecyclerView item offsets from fixed spacing values, where -1 means leave that side as the
 * base class set it. The constructor stores the values after default_mask has turned the selected
 * ones into -1. getItemOffsets applies the general left, top, right and bottom spacing to every
 * item. It then overrides one side for the first adapter position and one side for the last.
 */
package app.ui.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
    // Each set bit of default_mask replaces the matching value with its default.
    public GridSpacingItemDecoration(int firstLeft, int lastRight, int lastBottom, int firstLeftOffset, int lastRightOffset, int default_mask) {
        if ((default_mask & 1) != 0)
           firstLeft = -1;
        // firstTop, firstTopOffset and lastBottomOffset have no parameter: each is 0 unless its
        // mask bit (2, 32 or 128) sets it to -1. For example, mask 3 makes both firstLeft and
        // firstTop -1 and keeps the other arguments as passed.
        int firstTop = (default_mask & 2) != 0 ? -1 : 0;
        if ((default_mask & 4) != 0)
           lastRight = -1;
        if ((default_mask & 8) != 0)
           lastBottom = -1;
        if ((default_mask & 16) != 0)
           firstLeftOffset = -1;
        int firstTopOffset = (default_mask & 32) != 0 ? -1 : 0;
        if ((default_mask & 64) != 0)
           lastRightOffset = -1;
        int lastBottomOffset = (default_mask & 128) != 0 ? -1 : 0;
        this.firstLeft = firstLeft;
        this.firstTop = firstTop;
        this.lastRight = lastRight;
        this.lastBottom = lastBottom;
        this.firstLeftOffset = firstLeftOffset;
        this.firstTopOffset = firstTopOffset;
        this.lastRightOffset = lastRightOffset;
        this.lastBottomOffset = lastBottomOffset;
}

    public final int firstLeft;

    public final int firstTop;

    public final int lastRight;

    public final int lastBottom;

    public final int firstLeftOffset;

    public final int firstTopOffset;

    public final int lastRightOffset;

    public final int lastBottomOffset;

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        RecyclerView.ViewHolder holder = parent.getChildViewHolder(view);
        // A missing holder or a NO_POSITION adapter position, such as for an item being removed,
        // ends here with only the base offsets.
        int position = holder != null ? holder.getAdapterPosition() : -1;
        if(position == -1)
           return;
        // lastPosition is one less than state.getItemCount().
        int lastPosition = (state.getItemCount()-1);
        if(firstLeft != -1)
           outRect.left =  firstLeft;

        if(firstTop != -1)
           outRect.top =  firstTop;

        if( lastRight != -1)
           outRect.right =  lastRight;

        if(lastBottom != -1)
           outRect.bottom =  lastBottom;

        // Only one side changes for the first item: left if firstLeftOffset is set, otherwise top.
        // For example, firstLeftOffset 16 gives left 16 and leaves top at firstTop.
        if( position == 0)
            if( firstLeftOffset != -1)
               outRect.left =  firstLeftOffset;
            else if( firstTopOffset != -1)
               outRect.top =  firstTopOffset;

        // The last item likewise changes right if lastRightOffset is set, otherwise bottom. With a
        // single item, position 0 is also lastPosition, so it receives both overrides.
        if( position == lastPosition)
            if( lastRightOffset != -1)
               outRect.right =  lastRightOffset;
            else if( lastBottomOffset != -1)
               outRect.bottom =  lastBottomOffset;
}
}
