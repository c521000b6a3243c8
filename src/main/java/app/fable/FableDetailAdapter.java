/*
 * Shows a list of fable entries in a RecyclerView and lets a text query narrow it by title. The
 * adapter keeps the full list in items and the shown rows in filteredItems, and both start as the
 * same list. FableFilter builds a matching list off the main thread, then swaps it into
 * filteredItems and refreshes every row. Binding reads each row from filteredItems, picks an image
 * from the entry's media, formats the duration and dims inactive entries. Row clicks and each
 * search outcome, with a flag for an empty result, go to the Listener.
 */
package app.fable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.fable.category.FableCategoryViewHolder;
import app.imageloading.StringResources;
import app.imageloading.ViewUtils;

import com.bumptech.glide.Glide;
import com.dratelix.data.model.FableDetailResponse;
import com.dratelix.data.model.MediaPropertyName;
import com.dratelix.data.model.MediaResponse;
import com.norsavio.R;
import com.norsavio.databinding.ItemFableCategoryDetailBinding;

import java.util.ArrayList;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class FableDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {
    /**
     * Full, unfiltered list that every filter pass searches.
     */
    public final ArrayList<FableDetailResponse> items;
    /**
     * Rows currently shown; getItemCount and onBindViewHolder both read from it, so replacing it
     * needs a notify call for positions to stay valid.
     */
    public ArrayList<FableDetailResponse> filteredItems;
    public final Listener listener;

    /**
     * Callbacks to the screen: onItemClick gets the entry of a tapped row, and onSearchResult gets
     * the query text plus true when nothing matched or no results came back.
     */
    public interface Listener {
        void onItemClick(FableDetailResponse fableDetailResponse);

        void onSearchResult(String str, boolean z);
    }

    public static class FableFilter extends Filter {
        public final FableDetailAdapter adapter;

        public FableFilter(FableDetailAdapter adapter) {
            super();
            this.adapter = adapter;
        }

        /**
         * android.widget.Filter runs this on a worker thread. It only reads adapter.items and
         * builds a result, leaving the swap of filteredItems to publishResults on the main thread.
         */
        @Override
        public FilterResults performFiltering(CharSequence charSequence) {
            CharSequence charSequenceTrim = null;
            // Surrounding spaces are trimmed from the query, so they do not take part in the
            // match.
            if (charSequence != null) { charSequenceTrim = charSequence.toString().trim(); }
            if (charSequenceTrim == null) { charSequenceTrim = ""; }
            ArrayList<FableDetailResponse> list = new ArrayList<>();
            // A null, empty or all-space query returns the items list itself, not a copy, which
            // restores the unfiltered rows.
            if (charSequenceTrim.length() == 0) {
                list = this.adapter.items;
            } else {
                int i = 0;
                for (FableDetailResponse fableDetailResponse : this.adapter.items) {
                    int i3 = i + 1;
                    // i counts positions only for this overflow guard and plays no part in the
                    // match.
                    if (i < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    String title = fableDetailResponse.getTitle();
                    // A null title counts as empty, so it matches no non-empty query. Example: the
                    // query "fox" keeps an entry titled "The Red FOX" and drops one with a null
                    // title.
                    if (title == null) {
                        title = "";
                    }
                    // case-insensitive match on the title
                    if (StringsKt.contains(title, charSequenceTrim, true)) {
                        list.add(fableDetailResponse);
                    }
                    i = i3;
                }
            }
            FilterResults filterResults = new FilterResults();
            filterResults.values = list;
            return filterResults;
        }

        /**
         * Runs on the main thread after filtering. A null result set leaves the rows unchanged and
         * reports an empty result. A null query reaches the listener as the text "null" through
         * String.valueOf.
         */
        @Override
        public void publishResults(CharSequence charSequence, FilterResults filterResults) {
            Object obj;
            if (filterResults == null || (obj = filterResults.values) == null) {
                this.adapter.listener.onSearchResult(String.valueOf(charSequence), true);
                return;
            }
            FableDetailAdapter fableDetailAdapter = this.adapter;
            // The result list is shown as is, and notifyDataSetChanged redraws every row because
            // no per-item diff is computed.
            fableDetailAdapter.filteredItems = (ArrayList) obj;
            fableDetailAdapter.notifyDataSetChanged();
            this.adapter.listener.onSearchResult(String.valueOf(charSequence), this.adapter.filteredItems.isEmpty());
        }
    }

    /**
     * The same list object backs both items and filteredItems until the first filter pass. The
     * data argument is null-checked here.
     */
    public FableDetailAdapter(ArrayList<FableDetailResponse> arrayList, Listener listener) {
        Intrinsics.checkNotNullParameter(arrayList, "data");
        this.items = arrayList;
        this.listener = listener;
        this.filteredItems = arrayList;
    }

    /**
     * Binds only FableCategoryViewHolder rows, the one type onCreateViewHolder makes. The position
     * indexes filteredItems, so it refers to the list last published by the filter.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        View viewHolder2;
        String shortText;
        if (viewHolder instanceof FableCategoryViewHolder) {
            final FableDetailResponse fableDetailResponse = this.filteredItems.get(i);
            FableCategoryViewHolder fableDetailViewHolder = (FableCategoryViewHolder) viewHolder;
            Intrinsics.checkNotNull(fableDetailResponse);
            ItemFableCategoryDetailBinding itemFableCategoryDetailBinding = fableDetailViewHolder.binding;
            TextView textView = itemFableCategoryDetailBinding.tvFableTitle;
            String title2 = fableDetailResponse.getTitle();
            // Title, short text and duration are each set only when present; a null value leaves
            // that TextView's current text in place.
            if (title2 != null) {
                textView.setText(title2);
            }
            ImageView imageView = itemFableCategoryDetailBinding.ivFable;
            // The image model starts as the placeholder drawable id and becomes a URL only when a
            // qualifying media entry has one. Glide accepts either as the load model.
            Object drawable = Integer.valueOf(R.drawable.ic_product_placeholder);
            Iterable imageList = fableDetailResponse.getMedia();
            // Collects media whose property name equals the TaleListImage value, and only the
            // first of them is used. Null entries fail the safe-call comparison and are skipped.
            if (imageList != null) {
                ArrayList arrayList = new ArrayList();
                for (Object obj : imageList) {
                    MediaResponse mediaResponse = (MediaResponse) obj;
                    if (Intrinsics.areEqual(mediaResponse != null ? mediaResponse.getPropertyName() : null, MediaPropertyName.TaleListImage.getValue())) {
                        arrayList.add(obj);
                    }
                }
                if (!arrayList.isEmpty()) {
                    MediaResponse mediaResponse2 = (MediaResponse) CollectionsKt.first(arrayList);
                    if (mediaResponse2 != null) {
                        String propertyName = mediaResponse2.getPropertyName();
                        if (!(propertyName == null || propertyName.length() == 0)) {
                            MediaPropertyName mediaPropertyName;
                            // Maps the chosen media's property name back to a MediaPropertyName by
                            // comparing each constant's value, falling back to None when none
                            // matches. Only TaleListImage lets the URL through.
                            MediaPropertyName[] values = MediaPropertyName.values();
                            int length = values.length;
                            int i2 = 0;
                            while (true) {
                                if (i2 >= length) {
                                    mediaPropertyName = null;
                                    break;
                                }
                                MediaPropertyName mediaPropertyName2 = values[i2];
                                if (Intrinsics.areEqual(mediaPropertyName2.getValue(), mediaResponse2.getPropertyName())) {
                                    mediaPropertyName = mediaPropertyName2;
                                    break;
                                }
                                i2++;
                            }
                            if (mediaPropertyName == null) {
                                mediaPropertyName = MediaPropertyName.None;
                            }
                            if (mediaPropertyName == MediaPropertyName.TaleListImage) {
                                String url = mediaResponse2.getUrl();
                                if (url != null) {
                                    drawable = url;
                                }
                            }
                        }
                    }
                }
            }
            // Placeholder and error both use the product placeholder, so a missing or failing URL
            // shows the same image.
            Glide.with(imageView.getContext()).load(drawable).placeholder(R.drawable.ic_product_placeholder).error(R.drawable.ic_product_placeholder).into(imageView);
            TextView textView2 = itemFableCategoryDetailBinding.tvFableDescription;
            shortText = fableDetailResponse.getShortText();
            if (shortText != null) {
                textView2.setText(shortText);
            }
            TextView textView3 = itemFableCategoryDetailBinding.tvFableTime;
            Integer duration = fableDetailResponse.getDuration();
            if (duration != null) {
                // Splits the duration into whole minutes and remaining seconds for the string
                // resource. For example, 125 gives minutes "2" and seconds "5"; the seconds are
                // passed as "5", not "05".
                int iIntValue = duration.intValue();
                int i3 = iIntValue / 60;
                int i4 = iIntValue % 60;
                textView3.setText(StringResources.format(R.string.label_fable_duration_text, new Pair[]{new Pair<>("minutes", String.valueOf(i3)), new Pair<>("seconds", String.valueOf(i4))}));
            }
            Boolean isActive = fableDetailResponse.getIsActive();
            // Active entries hide the transparent overlay and lock icon and show text at full
            // opacity. Inactive ones show both and drop the text to half opacity. A null flag
            // changes none of these views.
            if (isActive != null) {
                if (isActive.booleanValue()) {
                    View view = itemFableCategoryDetailBinding.viewTransparent;
                    Intrinsics.checkNotNullExpressionValue(view, "viewTransparent");
                    ViewUtils.hide(view);
                    ImageView imageView2 = itemFableCategoryDetailBinding.ivLock;
                    Intrinsics.checkNotNullExpressionValue(imageView2, "ivLock");
                    ViewUtils.hide(imageView2);
                    itemFableCategoryDetailBinding.tvFableTitle.setAlpha(1.0f);
                    itemFableCategoryDetailBinding.tvFableDescription.setAlpha(1.0f);
                    itemFableCategoryDetailBinding.tvFableTime.setAlpha(1.0f);
                } else {
                    View view2 = itemFableCategoryDetailBinding.viewTransparent;
                    Intrinsics.checkNotNullExpressionValue(view2, "viewTransparent");
                    ViewUtils.show(view2);
                    ImageView imageView3 = itemFableCategoryDetailBinding.ivLock;
                    Intrinsics.checkNotNullExpressionValue(imageView3, "ivLock");
                    ViewUtils.show(imageView3);
                    itemFableCategoryDetailBinding.tvFableTitle.setAlpha(0.5f);
                    itemFableCategoryDetailBinding.tvFableDescription.setAlpha(0.5f);
                    itemFableCategoryDetailBinding.tvFableTime.setAlpha(0.5f);
                }
            }
            viewHolder2 = viewHolder.itemView;
            Intrinsics.checkNotNullExpressionValue(viewHolder2, "itemView");
            // Captures the entry of this bind, so a clicked row reports the entry it was last
            // bound to.
            final class OnItemClick extends Lambda<Unit> implements Function1<View, Unit> {
                OnItemClick() {
                    super(1);
                }

                @Override
                public Unit invoke(View view3) {
                    Intrinsics.checkNotNullParameter(view3, "it");
                    FableDetailAdapter.this.listener.onItemClick(fableDetailResponse);
                    return Unit.INSTANCE;
                }
            }
            ViewUtils.setOnClickTracked(viewHolder2, new OnItemClick());
        }
    }

    /**
     * Ignores the view type and always inflates the fable row layout. Passing false keeps the row
     * unattached, since RecyclerView attaches it itself.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        FableCategoryViewHolder.Companion companion = FableCategoryViewHolder.Companion;
        LayoutInflater layoutInflaterFrom = LayoutInflater.from(viewGroup.getContext());
        ItemFableCategoryDetailBinding itemFableCategoryDetailBindingInflate = ItemFableCategoryDetailBinding.inflate(layoutInflaterFrom, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(itemFableCategoryDetailBindingInflate, "inflate(...)");
        return new FableCategoryViewHolder(itemFableCategoryDetailBindingInflate);
    }

    /**
     * Counts filtered rows, so after a search with no match this returns 0.
     */
    @Override
    public int getItemCount() {
        return this.filteredItems.size();
    }

    /**
     * Each call returns a new FableFilter over this adapter; the filters share nothing but the
     * adapter's lists.
     */
    @Override
    public Filter getFilter() {
        return new FableFilter(this);
    }
}
