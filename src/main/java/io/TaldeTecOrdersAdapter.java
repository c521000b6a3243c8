/*
 * Shows the supplied orders as rows and reports taps back through OnOrderClickListener.
 * onCreateViewHolder inflates one orders layout into an OrderViewHolder. onBindViewHolder fills
 * station, delivery window, price and status from the item at the bound position, then installs a
 * tracked click handler that carries the listener and that item. The title views get their text
 * from string resources on every bind.
 */
package io;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dratelix.data.model.TaldeTecOrdersResponse;
import com.norsavio.R;
import com.norsavio.databinding.ItemTaldeTecOrdersBinding;

import app.taldetec.ui2.OrderClickListener;
import app.taldetec.ui2.OrderViewHolder;

import extensions.ViewExtensions;

import java.util.Date;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;

import app.imageloading.DateUtils2;
import app.imageloading.NumberFormatUtils;
import app.imageloading.StringResources;
import app.imageloading.ViewUtils;

public final class TaldeTecOrdersAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Called with the order of the tapped row. It is handed to each row's click handler at bind
     * time.
     */
    public final OnOrderClickListener listener;
    public final List<TaldeTecOrdersResponse> orders;

    public interface OnOrderClickListener {
        void onOrderClick(TaldeTecOrdersResponse response);
    }

    public TaldeTecOrdersAdapter(List<TaldeTecOrdersResponse> orders, OnOrderClickListener listener) {
        this.orders = orders;
        this.listener = listener;
    }

    @Override
    public final int getItemCount() {
        return this.orders.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        OrderViewHolder.Companion companion = OrderViewHolder.Companion;
        ItemTaldeTecOrdersBinding binding = ItemTaldeTecOrdersBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new OrderViewHolder(binding);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof OrderViewHolder) {
            OrderViewHolder holderViewHolder = (OrderViewHolder) holder;
            TaldeTecOrdersResponse orderItem = this.orders.get(position);
            OnOrderClickListener listener = this.listener;
            ItemTaldeTecOrdersBinding itemTaldeTecOrdersBinding = holderViewHolder.binding;
            String station = orderItem.getStation();
            // A null station writes an empty string, so a recycled row does not keep another
            // order's station.
            itemTaldeTecOrdersBinding.tvStation.setText(station != null ? station : "");
            TextView textView = itemTaldeTecOrdersBinding.tvDeliveryDurationTitle;
            textView.setText(StringResources.getString(R.string.label_taldetec_orders_delivery_duration));
            String deliveryDate = orderItem.getDeliveryDate();
            // The field is cleared before parsing, so a missing delivery date leaves it empty
            // instead of showing a recycled row's value.
            itemTaldeTecOrdersBinding.tvDeliveryDate.setText("");
            if (deliveryDate != null) {
                Date date = DateUtils2.parseDate(deliveryDate);
                // An unparseable delivery date leaves tvDeliveryDate empty.
                if (date != null) {
                    String shortDateString = DateUtils2.formatDate(date);
                    TextView textView2 = itemTaldeTecOrdersBinding.tvDeliveryDate;
                    String deliveryStarts = orderItem.getDeliveryStarts();
                    // unit is set only when both the start and end times exist, and then the text
                    // reads date, start, " - ", end. With a start but no end, the start-time text
                    // written just before is replaced by the date alone. The date alone is also
                    // shown when there is no start time.
                    Unit unit = null;
                    if (deliveryStarts != null) {
                        textView2.setText(shortDateString + " " + DateUtils2.formatTime(deliveryStarts));
                        String deliveryEnds = orderItem.getDeliveryEnds();
                        if (deliveryEnds != null) {
                            textView2.setText(shortDateString + " " + DateUtils2.formatTime(deliveryStarts) + " - " + DateUtils2.formatTime(deliveryEnds));
                            unit = Unit.INSTANCE;
                        }
                    }
                    if (unit == null) {
                        textView2.setText(shortDateString);
                    }
                }
            }
            itemTaldeTecOrdersBinding.tvOrderPriceTitle.setText(StringResources.getString(R.string.label_taldetec_orders_order_price));
            Number amount = orderItem.getAmount();
            // A null amount leaves tvOrderPrice as it was. Otherwise the formatted number is put
            // into the price template under the key "price".
            if (amount != null) {
                double amountValue = amount.doubleValue();
                itemTaldeTecOrdersBinding.tvOrderPrice.setText(StringResources.getString(R.string.label_taldetec_orders_price, new Pair<>("price", NumberFormatUtils.formatNumber(Double.valueOf(amountValue), true))));
            }
            String orderStatus = orderItem.getOrderStatus();
            if (orderStatus != null) {
                TextView statusView = itemTaldeTecOrdersBinding.tvStatus;
                // ViewExtensions.setOrderStatus receives the raw status string, and only when it
                // is non-null.
                ViewExtensions.setOrderStatus(statusView, orderStatus);
            }
            ConstraintLayout mainLayout = itemTaldeTecOrdersBinding.mainLayout;
            // A new OrderClickListener is built on each bind, capturing the listener and this
            // position's order.
            ViewUtils.setOnClickTracked(mainLayout, new OrderClickListener(listener, orderItem));
        }
    }
}
