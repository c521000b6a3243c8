/*
 * Lists stations in a RecyclerView, one ItemStationListBinding row per StationResponse in items.
 * onBindViewHolder writes the station name as the title and an "address, district/province" line
 * as the subtitle. It then sets a typeface on each from the font path string resources, hides
 * viewBarrierStationTitle on the first row only, and attaches click handlers. A tap is handled by
 * an ItemActionClickListener built with the listener, the station and the value 2; a long press
 * goes to the shared StationLongClickListener.
 */
package app.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.k;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.g;

import app.ui.ItemActionClickListener;

import com.dratelix.data.model.StationResponse;
import com.norsavio.R;
import com.norsavio.databinding.ItemStationListBinding;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import kotlin.text.StringsKt;

import viewholders.StationLongClickListener;
import viewholders.StationViewHolder;

public final class StationListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Held by reference, not copied, so the caller's list is the one shown.
     */
    public final ArrayList<StationResponse> items;

    /**
     * The constructor accepts null here, but onBindViewHolder checks it and throws if it is null.
     */
    public final StationClickListener listener;

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // Holders of any other type are ignored; onCreateViewHolder only ever returns
        // StationViewHolder.
        if (holder instanceof StationViewHolder) {
            final StationViewHolder viewHolder = (StationViewHolder) holder;
            final StationResponse item = this.items.get(position);
            Intrinsics.checkNotNullExpressionValue(item, "get(...)");
            final StationClickListener listener = this.listener;
            Intrinsics.checkNotNullParameter(listener, "listener");
            final ItemStationListBinding binding = viewHolder.binding;
            final TextView tvStationTitle = binding.tvStationTitle;
            tvStationTitle.setText(item.getName());
            final Context context = tvStationTitle.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            // Loads the font assets and applies the resulting typeface to the title.
            final Typeface typeface = g.e(context, R.string.path_source_sans_pro_semi_bold,
                    k.d(context, R.string.path_source_sans_pro_light_italic,
                    k.d(context, R.string.path_source_sans_pro_light,
                    k.d(context, R.string.path_source_sans_pro_italic,
                    k.d(context, R.string.path_source_sans_pro_extra_light_italic,
                    k.d(context, R.string.path_source_sans_pro_extra_light,
                    k.d(context, R.string.path_source_sans_pro_black_italic,
                    k.d(context, R.string.path_source_sans_pro_black,
                    k.d(context, R.string.path_source_sans_pro_regular,
                    k.d(context, R.string.path_source_sans_pro_bold_italic,
                    k.d(context, R.string.path_source_sans_pro_bold,
                    k.d(context, R.string.path_source_opet_mobile, context.getAssets(), "createFromAsset(...)"),
                    "createFromAsset(...)"), "createFromAsset(...)"), "createFromAsset(...)"), "createFromAsset(...)"),
                    "createFromAsset(...)"), "createFromAsset(...)"), "createFromAsset(...)"), "createFromAsset(...)"),
                    "createFromAsset(...)"), "createFromAsset(...)"), "createFromAsset(...)");
            // The chain above is evaluated innermost first, starting from the
            // path_source_opet_mobile call on this context's asset manager. Its outermost result
            // is the typeface passed here together with tvStationTitle.
            a0.g.j(context, R.string.path_source_sans_pro_semi_bold_italic, context.getAssets(), "createFromAsset(...)",
                    tvStationTitle, typeface);
            final TextView tvStationSubTitle = binding.tvStationSubTitle;
            // Trims only outer whitespace, so separators stay. For example, "Main St", "Center",
            // "Ankara" gives "Main St, Center/Ankara", while an empty address gives ",
            // Center/Ankara". A null part is written out as the text null by string concatenation.
            tvStationSubTitle.setText(StringsKt.trim(item.getAddress() + ", " + item.getDistrict() + "/" + item.getProvince()).toString());
            final Context subtitleContext = tvStationSubTitle.getContext();
            Intrinsics.checkNotNullExpressionValue(subtitleContext, "getContext(...)");
            // Loads the font assets and applies the resulting typeface to the subtitle.
            final Typeface subtitleTypeface = g.e(subtitleContext, R.string.path_source_sans_pro_regular,
                    k.d(subtitleContext, R.string.path_source_sans_pro_bold_italic,
                    k.d(subtitleContext, R.string.path_source_sans_pro_bold,
                    k.d(subtitleContext, R.string.path_source_opet_mobile, subtitleContext.getAssets(), "createFromAsset(...)"),
                    "createFromAsset(...)"), "createFromAsset(...)"), "createFromAsset(...)");
            // Here the outer g.e call above yields the subtitle's typeface. A second chain,
            // evaluated innermost first from path_source_sans_pro_black on the same asset manager,
            // is built as an argument to this call.
            a0.g.j(subtitleContext, R.string.path_source_sans_pro_semi_bold_italic,
                    k.d(subtitleContext, R.string.path_source_sans_pro_semi_bold,
                    k.d(subtitleContext, R.string.path_source_sans_pro_light_italic,
                    k.d(subtitleContext, R.string.path_source_sans_pro_light,
                    k.d(subtitleContext, R.string.path_source_sans_pro_italic,
                    k.d(subtitleContext, R.string.path_source_sans_pro_extra_light_italic,
                    k.d(subtitleContext, R.string.path_source_sans_pro_extra_light,
                    k.d(subtitleContext, R.string.path_source_sans_pro_black_italic,
                    k.d(subtitleContext, R.string.path_source_sans_pro_black, subtitleContext.getAssets(), "createFromAsset(...)"),
                    "createFromAsset(...)"), "createFromAsset(...)"), "createFromAsset(...)"), "createFromAsset(...)"),
                    "createFromAsset(...)"), "createFromAsset(...)"), "createFromAsset(...)"), "createFromAsset(...)",
                    tvStationSubTitle, subtitleTypeface);
            // Only the first row hides viewBarrierStationTitle (GONE, 8), and every other row
            // shows it (VISIBLE, 0). Both branches are needed because rows are recycled.
            if (position == 0) {
                binding.viewBarrierStationTitle.setVisibility(8);
            } else {
                binding.viewBarrierStationTitle.setVisibility(0);
            }
            final View root = binding.getRoot();
            // One long-press handler instance serves all rows, while the click handler is built on
            // each bind with this row's station, so a tap refers to the station bound last.
            root.setOnLongClickListener(StationLongClickListener.INSTANCE);
            root.setOnClickListener(new ItemActionClickListener(listener, item, 2));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        final StationViewHolder.Companion companion = StationViewHolder.Companion;
        final ItemStationListBinding inflate = ItemStationListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return new StationViewHolder(inflate);
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    public StationListAdapter(final ArrayList<StationResponse> data, final StationClickListener listener) {
        super();
        Intrinsics.checkNotNullParameter(data, "data");
        this.items = data;
        this.listener = listener;
    }

    /**
     * Implemented by the owner of the adapter; the listener is handed to ItemActionClickListener
     * at bind time together with the row's StationResponse.
     */
    public interface StationClickListener {
        void onStationClick(final StationResponse station);
    }
}
