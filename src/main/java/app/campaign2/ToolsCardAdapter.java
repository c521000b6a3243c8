/*
 * Shows a list of ToolsCardItem values as fixed-size cards in a RecyclerView and reports taps
 * through OnToolCardClickListener. onCreateViewHolder inflates an ItemToolsCardViewBinding into a
 * ToolsCardViewHolder. onBindViewHolder then sizes the card's container, fills the icon and
 * subtitle, and shows an optional title with a smaller suffix. It also sets typefaces and attaches
 * a click handler that hands the bound item to the listener. The item list is kept by reference,
 * so the count and every bind read the caller's list as it stands when RecyclerView asks.
 */
package app.campaign2;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.activity.k;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.g;

import app.imageloading.ViewUtils;
import in.ToolsCardViewHolder;

import com.norsavio.R;
import com.norsavio.core.view.base.OpetTextView;
import com.norsavio.databinding.ItemToolsCardViewBinding;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import viewutil.ViewFinder;

import java.util.List;

public final class ToolsCardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    // app.campaign2.ToolsCardAdapter

    public ToolsCardAdapter(List<ToolsCardItem> data, OnToolCardClickListener listener) {
        this.items = data;
        this.listener = listener;
    }

    public interface OnToolCardClickListener {
        void onItemClick(ToolsCardItem toolsCardItem);
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Holders of other types are left unbound. onCreateViewHolder creates only
        // ToolsCardViewHolder, so in practice every holder passes this check.
        if (holder instanceof ToolsCardViewHolder) {
            ToolsCardItem item = (ToolsCardItem) this.items.get(position);


            // bind
            ToolsCardViewHolder viewHolder = (ToolsCardViewHolder) holder;

            // bind dimensions

            Context context = viewHolder.context;
            // The card is fixed at 143 by 140 dp, converted to pixels for the device density, so
            // every card has the same size whatever its text.
            int width = ViewFinder.dpToPx(context, 143.0f);
            Context context2 = viewHolder.context;
            int height = ViewFinder.dpToPx(context2, 140.0f);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(width, height);
            viewHolder.binding.container.setLayoutParams(lp);

            // bind icon
            viewHolder.binding.cardIcon.setText(item.getIcon());

            // bind subtitle

            viewHolder.binding.cardSubTitle.setText(item.getSubTitle());

            //bind fonts


            OpetTextView cardSubTitle = viewHolder.binding.cardSubTitle;
            Context context3 = cardSubTitle.getContext();
            // The whole font set is loaded; the subtitle uses semi-bold.
            Typeface typeface = g.e(context3, R.string.path_source_sans_pro_semi_bold,
                    k.d(context3, R.string.path_source_sans_pro_light_italic,
                    k.d(context3, R.string.path_source_sans_pro_light,
                    k.d(context3, R.string.path_source_sans_pro_italic,
                    k.d(context3, R.string.path_source_sans_pro_extra_light_italic,
                    k.d(context3, R.string.path_source_sans_pro_extra_light,
                    k.d(context3, R.string.path_source_sans_pro_black_italic,
                    k.d(context3, R.string.path_source_sans_pro_black,
                    k.d(context3, R.string.path_source_sans_pro_regular,
                    k.d(context3, R.string.path_source_sans_pro_bold_italic,
                    k.d(context3, R.string.path_source_sans_pro_bold,
                    k.d(context3, R.string.path_source_opet_mobile, context3.getAssets(), "createFromAsset(...)"),
                    "createFromAsset(...)"), "createFromAsset(...)"), "createFromAsset(...)"), "createFromAsset(...)"),
                    "createFromAsset(...)"), "createFromAsset(...)"), "createFromAsset(...)"), "createFromAsset(...)"),
                    "createFromAsset(...)"), "createFromAsset(...)"), "createFromAsset(...)");
            Typeface.createFromAsset(context3.getAssets(),
                    context3.getString(R.string.path_source_sans_pro_semi_bold_italic));
            cardSubTitle.setTypeface(typeface);

            // bind title
            viewHolder.binding.cardTitle.setVisibility(View.GONE);
            // cardTitle was hidden just above so that a reused holder never keeps a previous
            // item's title. It becomes visible again only when this item has a non-null title.
            String title = item.getTitle();
            if (title != null) {
                OpetTextView cardTitle = viewHolder.binding.cardTitle;
                cardTitle.setVisibility(View.VISIBLE);

                String title2 = item.getTitle();
                SpannableStringBuilder builder = new SpannableStringBuilder(title2);

                // A non-null suffix is appended after a space and only that part is shrunk. For
                // example, title "40" with suffix "TL" gives "40 TL", and the span runs from index
                // 2, the title's length, to 5, covering " TL".
                String titleSuffix = item.getTitleSuffix();
                if (titleSuffix != null) {
                    builder.append(" " + titleSuffix);
                    Context context4 = cardTitle.getContext();
                    // Converting 12 sp through the display metrics makes the suffix size follow
                    // both screen density and the user's font scale.
                    int scaledTextSize = (int) android.util.TypedValue.applyDimension(android.util.TypedValue.COMPLEX_UNIT_SP, 12, context4.getResources().getDisplayMetrics());
                    builder.setSpan(new AbsoluteSizeSpan(scaledTextSize), title.length(), builder.length(), 18);
                }
                cardTitle.setText(builder);

                // bind typeface
                Context context5 = cardTitle.getContext();
                Typeface typeface1 = g.e(context5, R.string.path_source_sans_pro_bold,
                        k.d(context5, R.string.path_source_opet_mobile, context5.getAssets(),
                        "createFromAsset(...)"), "createFromAsset(...)");
                Typeface.createFromAsset(k.d(context5, R.string.path_source_sans_pro_semi_bold,
                        k.d(context5, R.string.path_source_sans_pro_light_italic,
                        k.d(context5, R.string.path_source_sans_pro_light,
                        k.d(context5, R.string.path_source_sans_pro_italic,
                        k.d(context5, R.string.path_source_sans_pro_extra_light_italic,
                        k.d(context5, R.string.path_source_sans_pro_extra_light,
                        k.d(context5, R.string.path_source_sans_pro_black_italic,
                        k.d(context5, R.string.path_source_sans_pro_black,
                        k.d(context5, R.string.path_source_sans_pro_regular,
                        k.d(context5, R.string.path_source_sans_pro_bold_italic, context5.getAssets(),
                        "createFromAsset(...)"), "createFromAsset(...)"), "createFromAsset(...)"),
                        "createFromAsset(...)"), "createFromAsset(...)"), "createFromAsset(...)"),
                        "createFromAsset(...)"), "createFromAsset(...)"), "createFromAsset(...)"),
                        "createFromAsset(...)"),
                        context5.getString(R.string.path_source_sans_pro_semi_bold_italic));
                cardTitle.setTypeface(typeface1);

                // bind size
                ViewFinder.applyTextSize(cardTitle, 10, 20.0f);
            }

            // bind click
            View itemView = holder.itemView;
            // The handler captures the item from this bind, so a tap reports the item that was
            // bound, not one looked up by position at click time.
            final class OnCardClick extends Lambda implements Function1 {
                @Override
                public final Object invoke(Object o) {
                    ToolsCardAdapter.this.listener.onItemClick(item);
                    // The click argument is ignored. Unit.INSTANCE is returned because Function1
                    // must return a value.
                    return Unit.INSTANCE;
                }

                public OnCardClick() {
                    // Arity 1 matches the single parameter of Function1.
                    super(1);
                }
            }
            // The handler covers the whole item view, not just the title or icon.
            ViewUtils.setOnClickTracked(itemView, new OnCardClick());
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ToolsCardViewHolder.ToolsCardViewHolderCompanion companion = ToolsCardViewHolder.companion;
        // attachToParent is false because RecyclerView attaches item views itself.
        ItemToolsCardViewBinding binding = ItemToolsCardViewBinding.inflate(LayoutInflater.from(parent.getContext()),
                parent, false);
        // viewType is ignored, so every row uses the same card layout.
        return new ToolsCardViewHolder(binding);
    }

    /**
     * Indexed by adapter position in onBindViewHolder; its size is the item count.
     */
    public final List<ToolsCardItem> items;
    public final OnToolCardClickListener listener;
}
