/*
 * Binds a list of PushItem records to RecyclerView rows. onCreateViewHolder inflates an
 * ItemLanneZaBinding into a LanneZaViewHolder, and onBindViewHolder fills that row's title, date
 * and container style from the item at the same position. getItemCount reports the size of the
 * same list. The adapter keeps the caller's ArrayList itself, not a copy, so outside changes to it
 * appear once the adapter is notified, as clearItems does. Row taps are forwarded to the listener
 * given to the constructor.
 */
package lanneza;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.norsavio.R;
import com.norsavio.databinding.ItemLanneZaBinding;

import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Date;

import kotlin.jvm.functions.Function1;

import kotlin.text.StringsKt;

import app.imageloading.DateUtils2;
import app.imageloading.StringResources;
import app.imageloading.ViewUtils;

import veldavex.LanneZaViewHolder;

import kotlin.Unit;

public final class LanneZaAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * May be null; the click handler checks it before every call.
     */
    public final OnPushItemActionListener listener;
    public final ArrayList<PushItem> items;

    /**
     * Row event callbacks; within this adapter, only onItemClick is called.
     */
    public interface OnPushItemActionListener {

        void onItemClick(PushItem pushItem);
        void onItemAction(PushItem pushItem, int actionCode);
    }

    public LanneZaAdapter(ArrayList<PushItem> data, OnPushItemActionListener listener) {
        super();
        this.items = data;
        this.listener = listener;
    }


    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int i) {

        // onCreateViewHolder only ever makes LanneZaViewHolder, so other holder types are simply
        // left unbound.
        if (holder instanceof LanneZaViewHolder) {
            final PushItem item = items.get(i);
            LanneZaViewHolder viewHolder = (LanneZaViewHolder) holder;
            // The body, not the title, is written into the title view, and a null body leaves the
            // view's current text in place.
            String body = item.body;
            if (body != null) {
                viewHolder.binding.tvPushTitle.setText(body);
            }
            String date = item.date;
            if (date != null) {
                // The raw date string goes through the Date(String) constructor. If that throws
                // IllegalArgumentException, the raw string is shown as is, so an unparseable date
                // still appears.
                try {
                    Date parsedDate = new Date(date);
                    // "#" in the formatted date is replaced by the localized "today" text
                    viewHolder.binding.tvPushDate.setText(StringsKt.replace(DateUtils2.formatDate(parsedDate), "#",
                            StringResources.getString(R.string.date_today_text), false));
                } catch (IllegalArgumentException e) {
                    viewHolder.binding.tvPushDate.setText(date);
                }
            }
            // READ and DELETED rows get the light background with elevation 4, and UNREAD rows get
            // the white yellow-stroked background with elevation 0. A null status leaves whatever
            // style the recycled view already had.
            PushMessageStatus status = item.messageStatus;
            if (status != null) {
                switch (status) {
                    case READ:
                    case DELETED: {
                        View container = viewHolder.binding.container;
                        container.setBackgroundResource(R.drawable.rect_smoke_light_rad_default);
                        container.setElevation(4.0F);
                        break;
                    }
                    case UNREAD: {
                        View container = viewHolder.binding.container;
                        container.setBackgroundResource(R.drawable.rect_white_stroke_yellow_round);
                        container.setElevation(0.0F);
                        break;
                    }
                    default:
                        break;
                }
            }
            View itemView = holder.itemView;
            // Captures this bind's item, so each tap reports the item currently shown in the row;
            // it returns Unit as a Kotlin Function1 must.
            final class ItemClickAction extends Lambda implements Function1 {
                ItemClickAction() {
                    super(1);
                }

                @Override
                public Object invoke(Object it) {
                    OnPushItemActionListener clickListener = LanneZaAdapter.this.listener;
                    if (clickListener != null) {
                        clickListener.onItemClick(item);
                    }
                    return Unit.INSTANCE;
                }
            }
            // Installed on every bind, replacing the handler left from the item the recycled view
            // held before.
            ViewUtils.setOnClickTracked(itemView, new ItemClickAction());
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        // attachToParent is false because RecyclerView adds the row view to the parent itself.
        ItemLanneZaBinding binding = ItemLanneZaBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new LanneZaViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    /** Empties the list and redraws it. */
    public final void clearItems() {
        // This also empties the caller's list, since items is that same object.
        this.items.clear();
        notifyDataSetChanged();
    }

}
