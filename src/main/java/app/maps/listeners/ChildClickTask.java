/*
 * Runs as a task that simulates a tap on one child view of a RecyclerView. The RecyclerView and
 * the child index are captured at construction, and run() clicks the child at that index.
 */
package app.maps.listeners;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.norsavio.features.maps.presentation.fragment.MapsFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class ChildClickTask implements Runnable {
    public final RecyclerView recyclerView;
    /**
     * Index into the RecyclerView's current children, not an adapter position.
     */
    public final int position;

    public ChildClickTask(RecyclerView recyclerView2, int i) {
        this.recyclerView = recyclerView2;
        this.position = i;
    }

    @Override
    public final void run() {
        ViewGroup viewGroup = this.recyclerView;
        int i = this.position;
        KProperty<Object>[] kPropertyArr = MapsFragment.delegatedProperties;
        Intrinsics.checkNotNullParameter(viewGroup, "$this_apply");
        // getChildAt only counts the views currently attached, so this indexes the rows on screen.
        // An index with no child gives null, and performClick then throws NullPointerException.
        viewGroup.getChildAt(i).performClick();
    }
}
