/*
 * Binds a list of delivery slots to checkbox rows. Each row shows the slot value on one line and
 * sends container clicks to a SlotClickListener built from the listener, the slot and the binding.
 * It also tags the checkbox with the slot index. The slot's checked and available flags choose one
 * of three looks: selected, selectable or full. The list is read directly, so changes to it appear
 * only after the caller notifies the adapter.
 */
package app.ui.taldetec;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

import com.dratelix.data.model.TaldeTecSlotResponse;
import com.norsavio.R;
import com.norsavio.databinding.ItemSlotBinding;

import app.imageloading.StringResources;
import app.imageloading.ViewUtils;
import bravenor.SlotClickListener;
import bravenor.SlotViewHolder;

import java.util.List;

import kotlin.text.StringsKt;

public final class TaldeTecSlotAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * This is the list passed in, held as given; the item count and each bind read it by position.
     */
    public final List<TaldeTecSlotResponse> data;
    public final SlotListener listener;

    public interface SlotListener {
    }

    public TaldeTecSlotAdapter(List<TaldeTecSlotResponse> list, SlotListener slotListener) {
        super();
        this.data = list;
        this.listener = slotListener;
    }

    @Override
    public int getItemCount() {
        return this.data.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // Only SlotViewHolder instances are bound, and onCreateViewHolder always returns one.
        if (viewHolder instanceof SlotViewHolder) {
            SlotViewHolder slotViewHolder = (SlotViewHolder) viewHolder;
            TaldeTecSlotResponse taldeTecSlotResponse = this.data.get(i);
            SlotListener slotListener = this.listener;
            boolean isAvailable = taldeTecSlotResponse.isAvailable();
            ItemSlotBinding itemSlotBinding = slotViewHolder.binding;
            TextView textView = itemSlotBinding.tvTitle;
            String value = taldeTecSlotResponse.getValue();
            // Line breaks in the value become spaces, so "09:00\n12:00" shows as "09:00 12:00"; a
            // null value clears the title.
            textView.setText(value != null ? StringsKt.replace(value, "\n", " ", false) : null);
            LinearLayout linearLayout = itemSlotBinding.container;
            // A new click listener is attached on every bind, so a recycled row always reports the
            // slot it currently shows.
            ViewUtils.setOnClickTracked(linearLayout, new SlotClickListener(slotListener, taldeTecSlotResponse, itemSlotBinding));
            AppCompatCheckBox appCompatCheckBox = itemSlotBinding.cbItem;
            appCompatCheckBox.setTag(taldeTecSlotResponse.getIndex());
            // A slot that is checked but unavailable matches none of the three branches, so only
            // the checkbox enabling after them applies to it.
            if (taldeTecSlotResponse.isChecked() && isAvailable) {
                appCompatCheckBox.setChecked(taldeTecSlotResponse.isChecked());
                itemSlotBinding.tvStatus.setTextColor(appCompatCheckBox.getResources().getColor(R.color.color_round_checkbox_selected));
                // The root is enabled only while the checkbox is checked, which here means only
                // for the selected look.
                itemSlotBinding.clDeliveryTimeRoot.setEnabled(appCompatCheckBox.isChecked());
                itemSlotBinding.tvTitle.setEnabled(isAvailable);
                itemSlotBinding.tvStatus.setText(StringResources.getString(R.string.label_taldetec_delivery_time_status_selected));
            } else if (!taldeTecSlotResponse.isChecked() && isAvailable) {
                appCompatCheckBox.setChecked(taldeTecSlotResponse.isChecked());
                itemSlotBinding.tvStatus.setTextColor(appCompatCheckBox.getResources().getColor(R.color.color_ink));
                itemSlotBinding.clDeliveryTimeRoot.setEnabled(appCompatCheckBox.isChecked());
                itemSlotBinding.tvTitle.setEnabled(isAvailable);
                itemSlotBinding.tvStatus.setText(StringResources.getString(R.string.label_taldetec_delivery_time_status_select));
            } else if (!taldeTecSlotResponse.isChecked() && !isAvailable) {
                appCompatCheckBox.setChecked(taldeTecSlotResponse.isChecked());
                itemSlotBinding.tvStatus.setTextColor(appCompatCheckBox.getResources().getColor(R.color.color_smoke_light));
                itemSlotBinding.clDeliveryTimeRoot.setEnabled(appCompatCheckBox.isChecked());
                // Only the full branch changes the container's clickability; the other two
                // branches leave it as it was.
                slotViewHolder.binding.container.setClickable(isAvailable);
                itemSlotBinding.tvTitle.setEnabled(isAvailable);
                itemSlotBinding.tvStatus.setText(StringResources.getString(R.string.label_taldetec_delivery_time_status_full));
            }
            // The checkbox is enabled exactly when the slot is available, whichever branch ran.
            appCompatCheckBox.setEnabled(isAvailable);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        ItemSlotBinding binding = ItemSlotBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        return new SlotViewHolder(binding);
    }
}
