/*
 * Shows station features as fixed-width tiles, four across the screen. Each tile gets the feature
 * name and an icon loaded by Glide into a LazyImageView, with a fallback drawable. When a feature
 * has no icon URL, any earlier image is cleared and the loader is hidden. Clicks go to an
 * ItemActionClickListener built from the listener, the feature and 5.
 */
package app.station2;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import com.dratelix.data.model.StationFeatures;
import com.norsavio.R;
import com.norsavio.core.view.LazyImageView;
import com.norsavio.databinding.ItemStationDetailServicesButtonViewBinding;

import app.ui.ItemActionClickListener;

import kotlin.jvm.internal.Intrinsics;

import com.bumptech.glide.request.BaseRequestOptions;

import java.util.List;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import station.ui.StationServicesButtonViewHolder;

import compat.DrawableResolver;

public final class StationFeaturesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Checked non-null on construction and kept as passed; getItemCount reads its current size.
     */
    public final List<StationFeatures> features;
    /**
     * May be null here, but bind throws NullPointerException when it is.
     */
    public final FeatureClickListener listener;

    public interface FeatureClickListener {
        void onFeatureClick(StationFeatures feature);
    }

    public StationFeaturesAdapter(List<StationFeatures> data, FeatureClickListener listener) {
        Intrinsics.checkNotNullParameter(data, "data");
        this.features = data;
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        ItemStationDetailServicesButtonViewBinding binding = ItemStationDetailServicesButtonViewBinding.inflate(LayoutInflater.from(parent.getContext()),
                parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        StationServicesButtonViewHolder holder = new StationServicesButtonViewHolder(binding);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof StationServicesButtonViewHolder) {
            StationServicesButtonViewHolder servicesHolder = (StationServicesButtonViewHolder) holder;
            StationFeatures feature = features.get(position);
            FeatureClickListener clickListener = listener;
            Intrinsics.checkNotNullParameter(feature, "item");
            Intrinsics.checkNotNullParameter(clickListener, "listener");
            ItemStationDetailServicesButtonViewBinding binding = servicesHolder.binding;
            View root = binding.getRoot();
            Context context = root.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            int outerSpacing = context.getResources().getDimensionPixelSize(R.dimen.spacing_component_2x);
            // Both spacings are resource dimensions converted to whole pixels.
            int itemSpacing = context.getResources().getDimensionPixelSize(R.dimen.spacing_icon_3x);
            // Four items share the screen width left after the spacing on both sides
            int availableWidth = Resources.getSystem().getDisplayMetrics().widthPixels
                    - (outerSpacing + itemSpacing) * 2;
            // The height -2 is WRAP_CONTENT. Resources.getSystem() measures the device display,
            // not the list. For example, a width of 1080 with 32 and 24 px spacing gives 1080 -
            // 112 = 968, and 968 / 4 = 242 px per tile.
            ViewGroup.MarginLayoutParams params = new androidx.constraintlayout.widget.c_2.a_2(availableWidth / 4, -2);
            // Each tile ends with an itemSpacing margin.
            params.setMarginEnd(itemSpacing);
            root.setLayoutParams(params);
            binding.tvTitle.setText(feature.getName());
            LazyImageView image = binding.imgIcon;
            // FIT_XY stretches the icon to the view's bounds, ignoring its aspect ratio.
            image.getImageView().setScaleType(ImageView.ScaleType.FIT_XY);
            String imageUrl = feature.getIconUrl();
            // With no icon URL no request is made, so a recycled view is cleared of the previous
            // feature's image.
            if (imageUrl != null) {
                // AUTOMATIC leaves it to Glide to choose what to cache on disk for this URL.
                BaseRequestOptions options = Glide.with(image.getContext()).load(imageUrl).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
                Intrinsics.checkNotNullExpressionValue(options, "diskCacheStrategy(...)");
                RequestBuilder request = (RequestBuilder) options;
                Context imageContext = image.getContext();
                Intrinsics.checkNotNullExpressionValue(imageContext, "getContext(...)");
                image.loadImage(request, DrawableResolver.DrawableLoader.load(imageContext, R.drawable.circle_not_found_illis));
            } else {
                // Clearing cancels any request still pending for this view, so a late load for an
                // earlier feature cannot fill it.
                Glide.with(image.getContext()).clear(image.getImageView());
                image.getImageView().setImageDrawable(null);
                // No load runs in this branch, so the loading indicator is hidden here.
                image.loadingController.hide();
            }
            // A new listener is made on each bind, so a reused tile reports the feature it was
            // last bound to.
            binding.getRoot().setOnClickListener(new ItemActionClickListener(clickListener, feature, 5));
        }
    }

    @Override
    public int getItemCount() {
        return features.size();
    }
}
