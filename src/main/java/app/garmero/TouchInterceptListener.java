/*
 * Item touch listener that, on ACTION_DOWN (0), ACTION_MOVE (2) or ACTION_CANCEL (3), asks the
 * RecyclerView's parent not to intercept touches. It returns false, so the RecyclerView itself
 * still handles the event.
 */
package app.garmero;

import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class TouchInterceptListener implements RecyclerView.OnItemTouchListener {

	@Override
	final public void onTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
		Intrinsics.checkNotNullParameter(recyclerView, "rv");
		Intrinsics.checkNotNullParameter(motionEvent, "e");
	}

	@Override
	final public void onRequestDisallowInterceptTouchEvent(boolean z) {
	}

	@Override
	final public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
		Intrinsics.checkNotNullParameter(recyclerView, "rv");
		Intrinsics.checkNotNullParameter(motionEvent, "e");
		int action = motionEvent.getAction();
		// Other actions, such as ACTION_UP, leave the parent's intercept setting unchanged.
		if (action == 0 || action == 2 || action == 3) {
			recyclerView.getParent().requestDisallowInterceptTouchEvent(true);
		}
		return false;
	}
}
