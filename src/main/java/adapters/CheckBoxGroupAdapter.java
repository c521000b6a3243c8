/*
 * The adapter holds the checkbox views themselves rather than data for them. Each bind moves the
 * box at that position into the cell's rootLayout and sets a click listener on it. At click time,
 * the listener reads whether the list allows several boxes.
 */
package adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.checkboxgroup.CheckboxGroupViewHolder;
import app.ui.CheckboxGroupListener;
import app.ui.OpetCheckBox;

import com.norsavio.core.view.checkboxgroup.CheckBoxGroup;
import com.norsavio.databinding.ItemCheckboxGroupBinding;

import java.util.List;

/**
 * Shows a checkbox group's boxes, one a cell. Unless the group allows several, ticking a box clears
 * the others; the listener hears of each change.
 */
public final class CheckBoxGroupAdapter extends RecyclerView.Adapter<CheckboxGroupViewHolder> {
    public final List<OpetCheckBox> items;
    public final CheckboxGroupListener callback;

    public CheckBoxGroupAdapter(List<OpetCheckBox> items, CheckboxGroupListener callback) {
        this.items = items;
        this.callback = callback;
    }

    @Override
    public CheckboxGroupViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CheckboxGroupViewHolder(ItemCheckboxGroupBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(CheckboxGroupViewHolder holder, int position) {
        OpetCheckBox item = items.get(position);
        holder.callback = callback;
        // A view can have only one parent, so addView would throw if the box were still inside
        // another cell's layout. It is detached first.
        if (item.getParent() instanceof ViewGroup) {
            ((ViewGroup) item.getParent()).removeView(item);
        }
        // When a holder is rebound to another position, clearing the layout keeps just one box in
        // each cell.
        holder.binding.rootLayout.removeAllViews();
        holder.binding.rootLayout.addView(item);
        item.setOnClickListener(view -> {
            boolean checked = item.isChecked();
            // Multiple selection is read from the list when the click happens. If the cell is not
            // inside a CheckBoxGroup, the click clears the other boxes.
            RecyclerView list = (RecyclerView) holder.itemView.getParent();
            boolean multiple = list instanceof CheckBoxGroup && ((CheckBoxGroup) list).multipleSelection;
            if (checked && !multiple) {
                for (OpetCheckBox other : items) {
                    if (other != item) {
                        other.setChecked(false);
                    }
                }
            }
            // Only the clicked box is reported, at its index in items. Boxes cleared above do not
            // reach the callback.
            if (holder.callback != null) {
                holder.callback.onCheckedChanged(items.indexOf(item), checked);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
