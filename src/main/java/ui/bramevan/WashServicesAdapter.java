/*
 * Binds a list of wash services to rows that each carry an add/subtract counter, and later reads
 * those counters back to build the list of chosen services. onBindViewHolder fills a row and
 * records its holder under the service name in viewHolderById. getCountById reads a counter
 * through that map. buildFilteredItems walks the services and keeps those whose counter is not
 * zero. Counts come from live views, so a service whose holder was never bound, or was rebound to
 * another service, counts as zero.
 */
package ui.bramevan;

import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dratelix.data.model.WashServicesListResponse;
import com.norsavio.R;
import com.norsavio.core.view.AddSubProductCustomView;
import com.norsavio.databinding.ItemBramevanProductListBinding;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import app.imageloading.DateUtils2;
import app.imageloading.NumberFormatUtils;
import app.imageloading.StringResources;

import app.ui.listeners.ClickDispatcher;

import washservice.WashServiceItem;

import productlist.AddSubProductViewHolder;
import productlist.WashServiceCountListener;

import html.TextFormatUtils;

import kotlin.Pair;

public final class WashServicesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The same instance is reused: buildFilteredItems empties it, refills it and returns it, so a
     * list returned earlier changes on the next build.
     */
    public ArrayList<WashServiceItem> filteredItems;
    /**
     * This is not checked at construction. onBindViewHolder checks it and throws on null, so a
     * null listener fails on the first bind.
     */
    public final WashServiceListener listener;
    /**
     * Held as passed in and read by adapter position; its size is the row count.
     */
    public final List<WashServicesListResponse> services;
    /**
     * Keyed by service name, so services that share a name share one entry; an entry is dropped
     * when its holder is bound to another service.
     */
    public final HashMap<String, RecyclerView.ViewHolder> viewHolderById;

    /**
     * These callbacks reach the rows through the click dispatcher and count listener that
     * onBindViewHolder attaches.
     */
    public interface WashServiceListener {
        void onServiceEdited(WashServicesListResponse washServicesListResponse);

        void onServiceRemoved(WashServicesListResponse washServicesListResponse);

        void onServiceSelected(WashServicesListResponse washServicesListResponse);
    }

    public WashServicesAdapter(List<WashServicesListResponse> data, WashServiceListener listener2) {
        Intrinsics.checkNotNullParameter(data, "data");
        this.services = data;
        this.listener = listener2;
        this.filteredItems = new ArrayList<>();
        this.viewHolderById = new HashMap<>();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // onCreateViewHolder only makes AddSubProductViewHolder, so every row created here goes
        // through this branch.
        if (holder instanceof AddSubProductViewHolder) {
            WashServicesListResponse washServicesListResponse = this.services.get(position);
            AddSubProductViewHolder addSubProductViewHolder = (AddSubProductViewHolder) holder;
            WashServicesListResponse item = this.services.get(position);
            WashServiceListener listener = this.listener;
            // True only for the final position, for example position 4 of 5 services; it decides
            // the divider's visibility below.
            boolean isLast = this.services.size() - 1 == position;
            Intrinsics.checkNotNullParameter(item, "item");
            Intrinsics.checkNotNullParameter(listener, "listener");
            ItemBramevanProductListBinding binding = addSubProductViewHolder.binding;
            binding.textName.setText(item.getName());
            TextView pointPriceView = binding.textPointPrice;
            Pair[] formatArgs = new Pair[1];
            // The price is formatted, then passed as the named argument "point" to the price label
            // resource.
            String price = NumberFormatUtils.format(item.getPrice(), true);
            formatArgs[0] = new Pair<>("point", price);
            pointPriceView.setText(StringResources.format(R.string.label_bramevan_point_price, formatArgs));
            TextView infoView = binding.textInfo;
            // The info text is built from an HTML string resource. Clicks on it go to a
            // ClickDispatcher given the listener, this item and 2.
            infoView.setText(new SpannableString(TextFormatUtils.fromHtml(StringResources.getString(R.string.label_bramevan_product_list_info))));
            infoView.setOnClickListener(new ClickDispatcher(listener, item, 2));
            AddSubProductCustomView addSubView = binding.addSubView;
            Number viewSize = item.getPiece();
            // When piece is null the size is not set, so a reused holder keeps the size from its
            // previous binding.
            if (viewSize != null) {
                addSubView.setViewSize(viewSize.intValue());
            }
            // A new count listener tied to this item and this counter view is set on every bind.
            addSubView.setEventListener(new WashServiceCountListener(item, addSubView, listener));
            String expiryDate = item.getValidityDate();
            // Expiry texts are set only when a date string is present; otherwise, or if parsing
            // gives null, the stale texts are cleared.
            if (expiryDate != null) {
                binding.expireInfoTitle.setText(StringResources.getString(R.string.label_bramevan_expiry_info_text));
                Date date = DateUtils2.parseDate(expiryDate);
                if (date != null) {
                    String formattedDate = DateUtils2.format(date);
                    binding.expireInfo.setText(formattedDate);
                } else {
                    binding.expireInfo.setText("");
                }
            } else {
                binding.expireInfoTitle.setText("");
                binding.expireInfo.setText("");
            }
            // The divider is hidden under the last item.
            binding.divider.setVisibility(isLast ? View.INVISIBLE : View.VISIBLE);
            // Records this holder under the service name for getCountById; a null name leaves it
            // unrecorded.
            HashMap<String, RecyclerView.ViewHolder> hashMap = this.viewHolderById;
            // Removing the old mapping before putting the new one keeps each holder under at most
            // one name, since put replaces only the value for the same key.
            hashMap.values().remove(holder);
            String name = washServicesListResponse.getName();
            if (name != null) {
                hashMap.put(name, holder);
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every view type gets the same row layout. The binding is inflated with attachToRoot
        // false because RecyclerView adds the view itself.
        Intrinsics.checkNotNullParameter(parent, "parent");
        AddSubProductViewHolder.Companion companion = AddSubProductViewHolder.Companion;
        ItemBramevanProductListBinding binding = ItemBramevanProductListBinding.inflate(LayoutInflater.from(parent.getContext()),
                parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return new AddSubProductViewHolder(binding);
    }

    @Override
    public final int getItemCount() {
        return this.services.size();
    }

    /**
     * Returns 0 when no holder is recorded for the name, otherwise the counter's current value.
     * For example, if "A" was bound and set to 2 while "B" was never bound, "A" gives 2 and "B"
     * gives 0. It never returns null.
     */
    public final Integer getCountById(String id) {
        RecyclerView.ViewHolder viewHolder = this.viewHolderById.get(id);
        Integer num = 0;
        if (viewHolder == null || !(viewHolder instanceof AddSubProductViewHolder)) {
            return num;
        }
        return Integer.valueOf(((AddSubProductViewHolder) viewHolder).addSubView.getCount());
    }

    public final ArrayList<WashServiceItem> buildFilteredItems() {
        ArrayList<WashServiceItem> arrayList = this.filteredItems;
        // Both this line and the next leave the list empty before it is refilled.
        arrayList.removeAll(arrayList);
        this.filteredItems.clear();
        int size = this.services.size();
        for (int i = 0; i < size; i++) {
            WashServicesListResponse washServicesListResponse = this.services.get(i);
            String name = washServicesListResponse.getName();
            // Services with a null name are skipped, since they were never recorded in the map.
            if (name != null) {
                Integer countById = getCountById(name);
                // getCountById never returns null, so this keeps only services whose count is not
                // zero. For example, A at 3, B at 0 and a nameless C yield one item, A with count
                // 3.
                if (!(countById != null && countById.intValue() == 0)) {
                    // The count is read again for the item. Services sharing a name share the one
                    // recorded holder, so each of them gets that holder's count.
                    this.filteredItems.add(new WashServiceItem(this.services.get(i).getCode(), this.services.get(i).getName(), getCountById(name), this.services.get(i).getPrice()));
                }
            }
        }
        return this.filteredItems;
    }
}
