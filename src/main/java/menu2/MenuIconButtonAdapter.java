/*
 * Lays out MenuIconItem values as fixed-size tiles in a RecyclerView. onCreateViewHolder makes an
 * IconButtonViewHolder, and onBindViewHolder sizes the tile from the system screen width, sets the
 * click handler, image and title, and then applies the item's theme. Title visibility is settled
 * in stages: the theme's text colour decides first, then an explicit false in isTitleVisible can
 * hide it. The items list and listener are shared across all binds, and getItemCount reads that
 * list.
 */
package menu2;

import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.k;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.g;

import app.imageloading.ViewUtils;

import kotlin.jvm.internal.Intrinsics;

import com.norsavio.R;
import com.norsavio.databinding.ItemMenuIconButtonBinding;

import kotlin.Unit;

import java.util.List;

import services.ServiceLocator;

import ui.menu.IconButtonClickListener;
import ui.menu.IconButtonViewHolder;

public final class MenuIconButtonAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Kept as passed in; each bind reads the element at its position.
     */
    public final List<MenuIconItem> items;
    public final OnIconItemClickListener listener;

    public MenuIconButtonAdapter(List<MenuIconItem> items, OnIconItemClickListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Throws at once if parent is null.
        Intrinsics.checkNotNullParameter(parent, "parent");
        IconButtonViewHolder.Companion companion = IconButtonViewHolder.Companion;
        ItemMenuIconButtonBinding binding = ItemMenuIconButtonBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNull(binding, "inflate(...)");
        return new IconButtonViewHolder(binding);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Holders of any other type are not bound.
        if (holder instanceof IconButtonViewHolder) {
            IconButtonViewHolder iconButtonHolder = (IconButtonViewHolder) holder;
            MenuIconItem item = items.get(position);
            OnIconItemClickListener listener = this.listener;
            Intrinsics.checkNotNullParameter(item, "item");
            Intrinsics.checkNotNullParameter(listener, "listener");
            View root = iconButtonHolder.binding.getRoot();
            Context context = root.getContext();
            Intrinsics.checkNotNull(context, "getContext(...)");
            // Both spacings come from dimension resources in pixels, so the tile size depends on
            // the device density.
            int componentSpacing = context.getResources().getDimensionPixelSize(R.dimen.spacing_component_2x);
            int iconSpacing = context.getResources().getDimensionPixelSize(R.dimen.spacing_icon_3x);
            // A quarter of the screen width less the side spacing; the height is 5% more than the width.
            int itemWidth = (Resources.getSystem().getDisplayMetrics().widthPixels - ((componentSpacing + iconSpacing) * 2)) / 4;
            ViewGroup.MarginLayoutParams layoutParams = new androidx.constraintlayout.widget.c_2.a_2(itemWidth, (int) (itemWidth * 1.05));
            // The end margin is the gap to the next tile, and the bottom margin is the gap to the
            // row below.
            layoutParams.setMarginEnd(iconSpacing);
            layoutParams.bottomMargin = context.getResources().getDimensionPixelSize(R.dimen.spacing_icon_2x);
            // New params are set on every bind, so a recycled tile never keeps a size or margins
            // from an earlier layout.
            root.setLayoutParams(layoutParams);

            ConstraintLayout clBase = iconButtonHolder.binding.container;
            Intrinsics.checkNotNull(clBase);
            // The listener holds this item, so taps on a recycled tile report the item now bound.
            ViewUtils.setOnClickTracked(clBase, new IconButtonClickListener(listener, item));
            // Here the icon is a drawable resource id, unlike the String icon of MenuItem2.
            iconButtonHolder.binding.imIcon.setImageResource(item.icon);
            TextView titleView = iconButtonHolder.binding.tvTitle;
            titleView.setText(item.title);
            Context titleContext = titleView.getContext();
            Intrinsics.checkNotNull(titleContext, "getContext(...)");
            // Font assets are read in turn; the semi-bold face is set on the title.
            AssetManager assets = k.d(titleContext, R.string.path_source_opet_mobile, titleContext.getAssets(), "createFromAsset(...)");
            assets = k.d(titleContext, R.string.path_source_sans_pro_bold, assets, "createFromAsset(...)");
            assets = k.d(titleContext, R.string.path_source_sans_pro_bold_italic, assets, "createFromAsset(...)");
            assets = k.d(titleContext, R.string.path_source_sans_pro_regular, assets, "createFromAsset(...)");
            assets = k.d(titleContext, R.string.path_source_sans_pro_black, assets, "createFromAsset(...)");
            assets = k.d(titleContext, R.string.path_source_sans_pro_black_italic, assets, "createFromAsset(...)");
            assets = k.d(titleContext, R.string.path_source_sans_pro_extra_light, assets, "createFromAsset(...)");
            assets = k.d(titleContext, R.string.path_source_sans_pro_extra_light_italic, assets, "createFromAsset(...)");
            assets = k.d(titleContext, R.string.path_source_sans_pro_italic, assets, "createFromAsset(...)");
            assets = k.d(titleContext, R.string.path_source_sans_pro_light, assets, "createFromAsset(...)");
            assets = k.d(titleContext, R.string.path_source_sans_pro_light_italic, assets, "createFromAsset(...)");
            Typeface typeface = g.e(titleContext, R.string.path_source_sans_pro_semi_bold, assets, "createFromAsset(...)");
            ServiceLocator.applyTypeface(titleContext, R.string.path_source_sans_pro_semi_bold_italic, titleContext.getAssets(), "createFromAsset(...)", titleView, typeface);

            MenuIconTheme menuIconTheme = item.menuIconTheme;
            // unit is only a marker: it becomes null when no colour could be applied, and that
            // hides the title below.
            Unit unit = Unit.INSTANCE;
            Number textColorRes;
            // A title shows only when the item has a theme with a non-null textColorRes. A null
            // theme or a null colour hides it.
            if (menuIconTheme == null || (textColorRes = menuIconTheme.textColorRes) == null) {
                unit = null;
            } else {
                int intValue = textColorRes.intValue();
                titleView.setVisibility(View.VISIBLE);
                titleView.setTextColor(titleView.getResources().getColor(intValue));
            }
            if (unit == null) {
                titleView.setVisibility(View.GONE);
            }
            Boolean titleVisible = item.isTitleVisible;
            // A null isTitleVisible leaves the theme's decision in place, and only an explicit
            // FALSE hides the title. For example, a theme with a colour plus FALSE gives GONE,
            // while the same theme with null or TRUE gives VISIBLE.
            if (titleVisible != null && !titleVisible.booleanValue()) {
                titleView.setVisibility(View.GONE);
            }
            ConstraintLayout constraintLayout = iconButtonHolder.binding.container;
            MenuIconTheme backgroundTheme = item.menuIconTheme;
            // With a null theme, neither the background nor the icon padding is set, so a recycled
            // tile keeps what the last bound item gave it.
            if (backgroundTheme != null) {
                int backgroundRes = backgroundTheme.backgroundRes;
                if (backgroundRes == R.drawable.rect_orange_round) {
                    // Raw pixels, not dp: the image gets 25 px of inset inside the orange rounded
                    // background, and any other background gets none.
                    iconButtonHolder.binding.imIcon.setPadding(25, 25, 25, 25);
                } else {
                    iconButtonHolder.binding.imIcon.setPadding(0, 0, 0, 0);
                }
                constraintLayout.setBackgroundResource(backgroundRes);
            }
        }
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    /**
     * Receives the MenuIconItem of the tile that was tapped.
     */
    public interface OnIconItemClickListener {
        void onIconItemClick(MenuIconItem item);
    }
}
