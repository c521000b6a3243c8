/*
 * Binds a list of AverageFuelConsumptionCardItem to RecyclerView cards. onCreateViewHolder
 * inflates the item layout binding and wraps it in a FuelConsumptionViewHolder. onBindViewHolder
 * then reads the item at the position, fixes the card height to 140dp, routes clicks to the
 * listener, and fills the icon, the subtitle and an optional title. When the title has a suffix,
 * the title is styled as two spans of different sizes. The list is held by reference and its size
 * is read on every getItemCount call.
 */
package app.fuel;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.k;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.g;

import app.ui.listeners.ClickDispatcher;
import app.ui.listeners.FuelConsumptionViewHolder;

import com.norsavio.R;
import com.norsavio.core.view.base.OpetTextView;
import com.norsavio.databinding.ItemToolsAverageFuelConsumptionViewBinding;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import viewutil.ViewFinder;

public final class FuelConsumptionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static interface OnItemClickListener {
        public abstract void onItemClick(AverageFuelConsumptionCardItem averageFuelConsumptionCardItem);
    }

    /**
     * The caller's list itself, not a copy; its current size is what getItemCount reports.
     */
    public final List<AverageFuelConsumptionCardItem> items;
    /**
     * Not checked in the constructor, but every bind checks it, so a null listener throws on the
     * first bind rather than on construction.
     */
    public final OnItemClickListener                  listener;

    /**
     * Only the list is checked here, and it is reported under the name "data" on null.
     */
    public FuelConsumptionAdapter(List<AverageFuelConsumptionCardItem> list, OnItemClickListener onItemClickListener) {
        Intrinsics.checkNotNullParameter(list, "data");
        this.items = list;
        this.listener = onItemClickListener;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // Holders of any other type are left as they are.
        if (viewHolder instanceof FuelConsumptionViewHolder) {
            FuelConsumptionViewHolder holder = (FuelConsumptionViewHolder) viewHolder;
            AverageFuelConsumptionCardItem item = this.items.get(i);
            OnItemClickListener onItemClickListener = this.listener;
            Intrinsics.checkNotNullParameter(item, "item");
            Intrinsics.checkNotNullParameter(onItemClickListener, "listener");
            Context context = holder.context;
            Intrinsics.checkNotNullExpressionValue(context, "context");
            // 140dp converted to pixels for this device; the width -1 makes the card fill its
            // parent.
            int height = ViewFinder.dpToPx(context, 140.0f);
            ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(-1, height);
            View container = holder.binding.container;
            container.setLayoutParams(layoutParams);
            // Each bind installs a new click handler built from the listener and this position's
            // item, so a recycled view never keeps the previous item.
            container.setOnClickListener(new ClickDispatcher(onItemClickListener, item, 0));
            holder.binding.ftvAverageFuelConsumptionIcon.setText(item.getIcon());
            OpetTextView opetTextView = holder.binding.otvAverageFuelConsumptionSubTitle;
            opetTextView.setText(item.getSubTitle());
            Context context2 = opetTextView.getContext();
            Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
            // The nested calls start from the app's asset manager and work through the font path
            // resources one after another. The value returned by the outermost call, with the
            // semi-bold path, becomes the subtitle typeface.
            Typeface typeface = g.e(context2, R.string.path_source_sans_pro_semi_bold,
                    k.d(context2, R.string.path_source_sans_pro_light_italic,
                    k.d(context2, R.string.path_source_sans_pro_light,
                    k.d(context2, R.string.path_source_sans_pro_italic,
                    k.d(context2, R.string.path_source_sans_pro_extra_light_italic,
                    k.d(context2, R.string.path_source_sans_pro_extra_light,
                    k.d(context2, R.string.path_source_sans_pro_black_italic,
                    k.d(context2, R.string.path_source_sans_pro_black,
                    k.d(context2, R.string.path_source_sans_pro_regular,
                    k.d(context2, R.string.path_source_sans_pro_bold_italic,
                    k.d(context2, R.string.path_source_sans_pro_bold,
                    k.d(context2, R.string.path_source_opet_mobile, context2.getAssets(), "createFromAsset(...)"),
                    "createFromAsset(...)"), "createFromAsset(...)"), "createFromAsset(...)"), "createFromAsset(...)"),
                    "createFromAsset(...)"), "createFromAsset(...)"), "createFromAsset(...)"), "createFromAsset(...)"),
                    "createFromAsset(...)"), "createFromAsset(...)"), "createFromAsset(...)");
            Intrinsics.checkNotNullExpressionValue(Typeface.createFromAsset(context2.getAssets(),
                    context2.getString(R.string.path_source_sans_pro_semi_bold_italic)), "createFromAsset(...)");
            opetTextView.setTypeface(typeface);
            // Hidden (8) first so that a recycled view from an item with a title shows nothing
            // when this item's title is null.
            holder.binding.otvAverageFuelConsumptionTitle.setVisibility(8);
            String title = item.getTitle();
            if (title != null) {
                OpetTextView opetTextView2 = holder.binding.otvAverageFuelConsumptionTitle;
                // Shown again (0) only when there is a title to display.
                opetTextView2.setVisibility(0);
                SpannableStringBuilder spannableString = new SpannableStringBuilder(title);
                String titleSuffix = item.getTitleSuffix();
                if (titleSuffix != null) {
                    // Longer titles get a smaller font size
                    int length = title.length();
                    // Base size is 32dp, shrinking by 3dp for each character past six. For
                    // example, a 6-character title stays at 32dp and a 9-character title gets 32 -
                    // 3*3 = 23dp.
                    int i2 = 32;
                    if (length > 6) {
                        i2 = 32 - ((title.length() - 6) * 3);
                    }
                    Context context3 = opetTextView2.getContext();
                    Intrinsics.checkNotNullExpressionValue(context3, "getContext(...)");
                    // Unit 1 converts the dp value to pixels, and the cast truncates it. The span
                    // covers only the title characters, and flag 18 makes it inclusive at both
                    // ends.
                    spannableString.setSpan(new AbsoluteSizeSpan((int) TypedValue.applyDimension(1, i2, context3.getResources().getDisplayMetrics())), 0, title.length(), 18);
                    // The suffix follows a single space. The second span starts at the old title
                    // length, so the space and the suffix are drawn at a fixed 12dp.
                    spannableString.append(" " + titleSuffix);
                    Context context4 = opetTextView2.getContext();
                    Intrinsics.checkNotNullExpressionValue(context4, "getContext(...)");
                    spannableString.setSpan(new AbsoluteSizeSpan((int) TypedValue.applyDimension(1, 12, context4.getResources().getDisplayMetrics())), title.length(), spannableString.length(), 18);
                }
                opetTextView2.setText(spannableString);
                Context context5 = opetTextView2.getContext();
                Intrinsics.checkNotNullExpressionValue(context5, "getContext(...)");
                // The title uses a typeface built from the bold path over the nested result seeded
                // from the assets.
                Typeface typeface2 = g.e(context5, R.string.path_source_sans_pro_bold,
                        k.d(context5, R.string.path_source_opet_mobile, context5.getAssets(), "createFromAsset(...)"),
                        "createFromAsset(...)");
                Intrinsics.checkNotNullExpressionValue(Typeface.createFromAsset(k.d(context5, R.string.path_source_sans_pro_semi_bold,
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
                        "createFromAsset(...)"), context5.getString(R.string.path_source_sans_pro_semi_bold_italic)),
                        "createFromAsset(...)");
                opetTextView2.setTypeface(typeface2);
                // Applied last, after the text and the typeface are in place.
                ViewFinder.applyAutoSize(opetTextView2, 5, 20.0f);
            }
        }
    }

    /**
     * The view type is ignored because every row uses the same layout. The binding is inflated
     * without attaching it to the parent, since RecyclerView attaches holder views itself.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        FuelConsumptionViewHolder.Companion companion = FuelConsumptionViewHolder.Companion;
        ItemToolsAverageFuelConsumptionViewBinding inflate = ItemToolsAverageFuelConsumptionViewBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return new FuelConsumptionViewHolder(inflate);
    }
}
