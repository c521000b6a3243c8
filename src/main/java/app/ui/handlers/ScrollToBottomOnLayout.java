package app.ui.handlers;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.norsavio.features.assistant.presentation.AssistantFragment;

/**
 * Bound to one RecyclerView; it acts only when the bottom edge moves up.
 */
public final class ScrollToBottomOnLayout implements View.OnLayoutChangeListener {
    public final RecyclerView recyclerView;

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop,
            int oldRight, int oldBottom) {
        RecyclerView recyclerView = this.recyclerView;
        AssistantFragment.Companion companion = AssistantFragment.Companion;
        // The view got shorter (e.g. the keyboard opened): keep the last item visible
        if (bottom < oldBottom) {
            RecyclerView.Adapter adapter = recyclerView.getAdapter();
            // The adapter must be set before any layout change; the last item is at itemCount - 1.
            if (adapter.getItemCount() > 0) {
                recyclerView.scrollToPosition(adapter.getItemCount() - 1);
            }
        }
    }

    public ScrollToBottomOnLayout(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }
}
