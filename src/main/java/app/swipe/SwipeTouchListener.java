/*
 * Watches touches on the swipe list. When a row is recorded as swiped, the next touch clears that
 * record, asks the adapter to rebind every queued earlier position and consumes the event.
 * Otherwise the touch passes on untouched.
 */
package app.swipe;

import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class SwipeTouchListener implements View.OnTouchListener {
    public final RevealSwipeCallback callback;

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        RevealSwipeCallback callback = this.callback;
        Intrinsics.checkNotNullParameter(callback, "this$0");
        // Acts only when a swipe is recorded. Otherwise it returns false, so the list handles the
        // touch as usual.
        if (callback.swipedPosition >= 0) {
            callback.swipedPosition = -1;

            // Refresh every item that was swiped earlier so its buttons close again
            while (!callback.pendingQueue.isEmpty()) {
                // Each position is taken off as it is handled, so the queue is empty afterwards.
                Integer posi = callback.pendingQueue.poll();
                if (posi == null) {
                    break;
                }

                int position = posi.intValue();
                RecyclerView.Adapter adapter = callback.recyclerView.getAdapter();
                // With no adapter attached the queue is still emptied, but nothing is rebound.
                if (adapter != null) {
                    adapter.notifyItemChanged(position);
                }
            }
            // Returning true consumes this touch, so the list does not react to it as well.
            return true;
        }
        return false;
    }

    public SwipeTouchListener(RevealSwipeCallback callback) {
        this.callback = callback;
    }
}
