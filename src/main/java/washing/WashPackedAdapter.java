/*
 * Lists wash packages, one row each with name, price, validity date, fixed detail, station and
 * usage texts, a count stepper and a nested sub-tariff list. Each bind records the holder under
 * its package name in viewHolders; getCountByPackageId reads the stepper count back from that
 * holder, and refreshExpandedItems walks data to collect every named package whose count is not
 * zero. Counts thus live only in the bound views: a package with no recorded holder reads as 0.
 */
package washing;

import android.content.Context;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dratelix.data.model.BramevanSubTariffs;
import com.dratelix.data.model.WashServicesListResponse;
import com.norsavio.R;
import com.norsavio.core.view.AddSubProductCustomView;
import com.norsavio.databinding.ItemBramevanWashPackedBinding;

import holders.CountChangeListener;
import holders.WashPackedViewHolder;

import washservice.WashServiceItem;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Formatter;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import r0.b_2;

import tw.h_2;

import app.ui.listeners.ClickDispatcher;

import app.imageloading.DateUtils2;
import app.imageloading.NumberFormatUtils;
import app.imageloading.StringResources;
import app.imageloading.ViewUtils;

public final class WashPackedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final List<WashServicesListResponse> data;
    public final Context context;
    public final PackedListener listener;
    /**
     * Reused on every refreshExpandedItems call, so callers holding the returned list see it
     * rewritten.
     */
    public ArrayList<WashServiceItem> expandedItems;
    /**
     * Maps package name to the holder last bound for it; a holder appears under at most one name.
     */
    public final HashMap<String, RecyclerView.ViewHolder> viewHolders;

    public WashPackedAdapter(List<WashServicesListResponse> data, Context context, PackedListener listener) {
        this.data = data;
        this.context = context;
        this.listener = listener;
        expandedItems = new ArrayList<>();
        viewHolders = new HashMap<>();
    }

    @Override
    public final int getItemCount() {
        return data.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        WashPackedViewHolder.Companion companion = WashPackedViewHolder.Companion;
        ItemBramevanWashPackedBinding binding = ItemBramevanWashPackedBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        return new WashPackedViewHolder(binding);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof WashPackedViewHolder) {
            WashServicesListResponse item = data.get(position);
            WashPackedViewHolder viewHolder = (WashPackedViewHolder) holder;
            WashServicesListResponse service = data.get(position);
            ItemBramevanWashPackedBinding binding = viewHolder.binding;
            binding.tvName.setText(service.getName());

            // a non-empty price text is shown as HTML, otherwise the point price label
            TextView priceView = binding.tvPrice;
            String priceText = service.getPriceText();
            if (priceText != null && priceText.length() > 0) {
                priceView.setText(new SpannableString(b_2.a(priceText)));
            } else {
                String point = NumberFormatUtils.formatPrice(service.getPrice(), true);
                priceView.setText(StringResources.getString(R.string.label_bramevan_point_price,
                        new h_2[]{new h_2<>("point", point)}));
            }

            TextView validityView = binding.tvPackedBottomInfo;
            // The formatter takes three Calendar arguments because each of day, month and year
            // uses one.
            Calendar calendar = Calendar.getInstance();
            String validityDate = service.getValidityDate();
            // When the date is missing or does not parse, the validity text is cleared.
            Date date = validityDate != null ? DateUtils2.parseDate(validityDate) : null;
            if (date != null) {
                calendar.setTime(date);
                // Day of month as two digits, full month name in the default locale, then the
                // four-digit year.
                Formatter formatter = new Formatter().format("%td %tB %tY", calendar, calendar, calendar);
                validityView.setText(StringResources.getString(
                        R.string.label_bramevan_wash_services_packageValidity_text,
                        new h_2[]{new h_2<>("date", formatter.toString())}));
            } else {
                validityView.setText("");
            }

            binding.tvPackedContent.setText(StringResources.getString(R.string.label_bramevan_wash_services_tab_packed_detail));

            TextView stationView = binding.tvStation;
            stationView.setText(new SpannableString(b_2.a(StringResources.getString(
                    R.string.label_bramevan_wash_services_tab_packed_station))));
            // The lambda captures this bind's service, so a recycled row reports the package it
            // now shows.
            stationView.setOnClickListener(view -> listener.onStationClick(service));

            TextView usageView = binding.tvUsage;
            usageView.setText(new SpannableString(b_2.a(StringResources.getString(
                    R.string.label_bramevan_wash_services_tab_packed_usage))));
            usageView.setOnClickListener(new ClickDispatcher(listener, service, 6));

            AddSubProductCustomView addSubView = binding.addSubView;
            // Stored on the holder so getCountByPackageId can later read this stepper's count.
            viewHolder.addSubView = addSubView;
            Number maxCount = service.getPiece();
            // A null piece leaves the stepper's size as set by whatever package the row showed
            // before.
            if (maxCount != null) {
                addSubView.setViewSize(maxCount.intValue());
            }
            // A new listener per bind ties count changes to the current service and stepper.
            addSubView.setEventListener(new CountChangeListener(service, addSubView, listener));

            RecyclerView subTariffList = binding.rvProductDetail;
            subTariffList.setLayoutManager(new LinearLayoutManager(context));
            ArrayList<BramevanSubTariffs> subTariffs = service.getSubTariffs();
            if (subTariffs != null) {
                subTariffList.setAdapter(new SubTariffAdapter(subTariffs));
                subTariffList.setRecycledViewPool(viewHolder.viewPool);
            } else {
                // Clearing the adapter stops a recycled row from showing the previous package's
                // sub-tariffs.
                subTariffList.setAdapter(null);
            }

            String name = item.getName();
            // A recycled holder drops the key of the service it showed before; a null name leaves it unrecorded.
            viewHolders.values().remove(holder);
            if (name != null) {
                // Packages sharing a name share one entry: the later bind overwrites the earlier
                // holder.
                viewHolders.put(name, holder);
            }
        }
    }

    /**
     * Rebuilds expandedItems from data in data order; e.g. package A with count 2, package B never
     * bound and a package with a null name yield one item, for A with count 2.
     */
    public final ArrayList<WashServiceItem> refreshExpandedItems() {
        expandedItems.removeAll(expandedItems);
        expandedItems.clear();
        int size = data.size();
        for (int item = 0; item < size; item++) {
            String name = data.get(item).getName();
            if (name != null) {
                Integer count = getCountByPackageId(name);
                // getCountByPackageId always returns a value, so this keeps packages whose count
                // is not zero; unbound ones read 0 and are left out.
                if (count == null || count.intValue() != 0) {
                    expandedItems.add(
                            new WashServiceItem(
                                    data.get(item).getCode(),
                                    data.get(item).getName(),
                                    getCountByPackageId(name),
                                    data.get(item).getPrice()
                            )
                    );
                }
            }
        }
        return expandedItems;
    }

    /**
     * Returns 0 when no holder is recorded under the name or the holder is of another type.
     */
    public final Integer getCountByPackageId(String id) {
        RecyclerView.ViewHolder viewHolder = viewHolders.get(id);
        int count = 0;
        if (viewHolder != null) {
            if (viewHolder instanceof WashPackedViewHolder) {
                count = ((WashPackedViewHolder) viewHolder).addSubView.getCount();
            }
        }

        return count;
    }

    /**
     * What the package rows report: a changed count, and taps on a package's usage and station
     * texts (the screen reacts to the count only).
     */
    public interface PackedListener {
        /**
         * The only method implementers must supply; the others default to doing nothing.
         */
        void onCountChanged(WashServicesListResponse service);

        default void onDetailClick(WashServicesListResponse service) {
        }

        default void onUsageClick(WashServicesListResponse service) {
        }

        default void onStationsUpdated(ArrayList<String> stations) {
        }

        default void onStationClick(WashServicesListResponse service) {
        }
    }
}
