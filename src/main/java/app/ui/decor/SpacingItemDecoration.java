/*
 * Gives RecyclerView items horizontal insets so that neighbouring items are separated, while the
 * outer edges of the list get none. For each item it reads the adapter position and the state's
 * item count, then fills outRect.left and outRect.right.
 */
package app.ui.decor;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    public final int spacing;
    public final int startOffset;
    public final int endOffset;

    /**
     * The arguments come in the order start, end, spacing, which differs from the order of the
     * fields.
     */
    public SpacingItemDecoration(int startOffset, int endOffset, int spacing) {
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.spacing = spacing;
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        int position = parent.getChildViewHolder(view).getAdapterPosition();
        int itemCount = state.getItemCount();

        // no gap before the first item and none after the last one
        if (position == 0) {
            outRect.left = 0;
        } else {
            // For example, a startOffset of 8 and a spacing of 4 give a left inset of 12.
            outRect.left = startOffset + spacing;
        }

        // The pre-increment turns the index into a count, so with 5 items only position 4 matches
        // and gets a right inset of 0.
        if (++position == itemCount) {
            outRect.right = 0;
        } else {
            outRect.right = endOffset + spacing;
        }
    }
}
