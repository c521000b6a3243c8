/*
 * Renders station markers and cluster markers on a Google Map through the maps-utils
 * DefaultClusterRenderer hooks. A single item gets a bitmap drawn from one of two drawables,
 * chosen by its selected flag when the marker is first rendered. A cluster gets an IconGenerator
 * bitmap showing its item count in a styled, centred TextView over a circle background. That icon
 * is built both when the cluster marker is first rendered and when an existing marker is updated,
 * so the count follows membership changes. Each hook reads the context field and returns early if
 * it is null.
 */
package app.station2;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.widget.FrameLayout;
import android.widget.TextView;

import fonts.ServiceLocator;

import com.norsavio.R;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.maps.GoogleMap;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import compat.DrawableResolver;

import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterManager;

import com.google.maps.android.clustering.view.DefaultClusterRenderer;

import com.google.maps.android.ui.IconGenerator;

// Google Map Cluster Renderer
public final class StationClusterRenderer extends DefaultClusterRenderer<StationMapItem> {
    /**
     * Public and mutable; setting it to null makes every hook skip its custom icon.
     */
    public Context context;

    public StationClusterRenderer(Context context, GoogleMap map, ClusterManager<StationMapItem> clusterManager) {
        super(context, map, clusterManager);
        this.context = context;
    }

    // Create icon for each marker on the map
    @Override
    protected void onBeforeClusterItemRendered(StationMapItem item, MarkerOptions markerOptions) {
        // Throws NullPointerException for a null item before any rendering.
        Intrinsics.checkNotNullParameter(item, "item");

        Context ctx = this.context;
        if (ctx == null) {
            return;
        }

        // Selection is read only here. onClusterItemUpdated does nothing with it, so a changed
        // flag shows only when the marker is rendered again.
        if (item.selected) {
            markerOptions.icon(createMarkerIcon(ctx, R.drawable.ic_opet_map_marker_selected));
        } else {
            markerOptions.icon(createMarkerIcon(ctx, R.drawable.ic_opet_map_marker));
        }
    }

    // Create icon for cluster group
    @Override
    protected void onBeforeClusterRendered(Cluster<StationMapItem> cluster, MarkerOptions markerOptions) {
        Intrinsics.checkNotNullParameter(cluster, "cluster");

        // The library's default cluster icon is set first, so a cluster still has an icon when the
        // context is null and the method returns.
        markerOptions.icon(getDescriptorForCluster(cluster));
        Context ctx = this.context;
        if (ctx == null) {
            return;
        }

        // A new generator is made on every call; nothing is cached between clusters.
        IconGenerator iconFactory = new IconGenerator(ctx);
        Drawable drawable = DrawableResolver.DrawableLoader.load(ctx, R.drawable.circle_brand_secondary_white_border);
        // If the circle drawable cannot be loaded, this class does not style the generator.
        if (drawable != null) {
            styleClusterIcon(iconFactory, drawable, ctx);
        }

        // For example, a cluster of 12 items gets the label "12"; this replaces the default icon
        // set above.
        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(iconFactory.makeIcon(String.valueOf(cluster.getSize()))));
    }

    @Override
    protected void onClusterItemUpdated(StationMapItem stationMapItem, Marker marker) {
        // Apart from the null check, nothing changes here, so an updated item's marker keeps its
        // current icon.
        Intrinsics.checkNotNullParameter(stationMapItem, "clusterItem");
    }

    @Override
    protected void onClusterUpdated(Cluster<StationMapItem> cluster, Marker markerDelegate) {
        Intrinsics.checkNotNullParameter(cluster, "cluster");

        Context ctx = this.context;
        if (ctx == null) {
            return;
        }

        IconGenerator iconFactory = new IconGenerator(ctx);

        Drawable drawable = DrawableResolver.DrawableLoader.load(ctx, R.drawable.circle_brand_secondary_white_border);
        if (drawable != null) {
            styleClusterIcon(iconFactory, drawable, ctx);
        }

        // Changes the icon of the existing marker directly, since no MarkerOptions exist at update
        // time.
        markerDelegate.setIcon(BitmapDescriptorFactory.fromBitmap(iconFactory.makeIcon(String.valueOf(cluster.getSize()))));
    }

    /**
     * Returns null when the drawable resource cannot be loaded. The drawable must have a fixed
     * size: one without an intrinsic size reports -1, and createBitmap throws for non-positive
     * sizes.
     */
    public BitmapDescriptor createMarkerIcon(Context context, int resDrawable) {
        Drawable drawable = DrawableResolver.DrawableLoader.load(context, resDrawable);
        if (drawable != null) {
            // Bounds are set before drawing so the drawable fills the whole bitmap.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
            Intrinsics.checkNotNullExpressionValue(bitmap, "createBitmap(...)");
            Canvas canvas = new Canvas(bitmap);
            drawable.draw(canvas);
            return BitmapDescriptorFactory.fromBitmap(bitmap);
        }
        return null;
    }

    public void styleClusterIcon(IconGenerator iconGenerator, Drawable drawable, Context context) {
        TextView clusterTextView = new TextView(context);
        // IconGenerator looks for a TextView with this id in its content view and puts the
        // makeIcon text into it; without this id the count would not show.
        clusterTextView.setId(R.id.amu_text);
        // 17 is Gravity.CENTER.
        clusterTextView.setGravity(17);

        TextView clusterText = clusterTextView;
        Typeface boldTypeface = androidx.recyclerview.widget.g.e(context, R.string.path_source_sans_pro_bold, androidx.activity.k.d(context, R.string.path_source_opet_mobile, context.getAssets(), "createFromAsset(...)"), "createFromAsset(...)");

        // Each step loads one font asset and passes the AssetManager to the next step, like the
        // nested chains in the adapter.
        AssetManager boldItalicAssets = androidx.activity.k.d(context, R.string.path_source_sans_pro_bold_italic, context.getAssets(), "createFromAsset(...)");
        AssetManager regularAssets = androidx.activity.k.d(context, R.string.path_source_sans_pro_regular, boldItalicAssets, "createFromAsset(...)");
        AssetManager blackAssets = androidx.activity.k.d(context, R.string.path_source_sans_pro_black, regularAssets, "createFromAsset(...)");
        AssetManager blackItalicAssets = androidx.activity.k.d(context, R.string.path_source_sans_pro_black_italic, blackAssets, "createFromAsset(...)");
        AssetManager extraLightAssets = androidx.activity.k.d(context, R.string.path_source_sans_pro_extra_light, blackItalicAssets, "createFromAsset(...)");
        AssetManager extraLightItalicAssets = androidx.activity.k.d(context, R.string.path_source_sans_pro_extra_light_italic, extraLightAssets, "createFromAsset(...)");
        AssetManager italicAssets = androidx.activity.k.d(context, R.string.path_source_sans_pro_italic, extraLightItalicAssets, "createFromAsset(...)");
        AssetManager lightAssets = androidx.activity.k.d(context, R.string.path_source_sans_pro_light, italicAssets, "createFromAsset(...)");
        AssetManager lightItalicAssets = androidx.activity.k.d(context, R.string.path_source_sans_pro_light_italic, lightAssets, "createFromAsset(...)");
        AssetManager semiBoldAssets = androidx.activity.k.d(context, R.string.path_source_sans_pro_semi_bold, lightItalicAssets, "createFromAsset(...)");
        // Receives the cluster text view and the bold typeface built above.
        ServiceLocator.applyFonts(context, R.string.path_source_sans_pro_semi_bold_italic, semiBoldAssets, "createFromAsset(...)", clusterText, boldTypeface);
        clusterTextView.setTextColor(DrawableResolver.ColorResolver.getColor(context, R.color.color_brand_primary));

        // Sizing the text view to the circle's intrinsic size keeps the count centred over the
        // circle.
        clusterTextView.setLayoutParams(new FrameLayout.LayoutParams(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight()));

        clusterTextView.setBackgroundResource(R.drawable.circle_brand_secondary_white_border);
        iconGenerator.setContentView(clusterTextView);

        // The generator's own background is the same circle drawable used as the text view's
        // background.
        iconGenerator.setBackground(DrawableResolver.DrawableLoader.load(context, R.drawable.circle_brand_secondary_white_border));
    }
}
