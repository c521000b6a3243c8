/*
 * Shows a list of bitmaps, one ItemGalleryBinding row per entry in bitmaps. onBindViewHolder puts
 * the bitmap into ivPhoto and gives the ivDelete view a GalleryImageClickListener built with the
 * ImageClickListener and the row's position. What a click does is decided by the
 * ImageClickListener passed to the constructor.
 */
package app.adapters;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.norsavio.databinding.ItemGalleryBinding;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import viewholders.GalleryImageClickListener;
import viewholders.GalleryViewHolder;

public final class GalleryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final ArrayList<Bitmap> bitmaps;

    /**
     * The constructor accepts null here, but onBindViewHolder checks it and throws if it is null,
     * so it must be non-null before any row binds.
     */
    public final ImageClickListener listener;

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof GalleryViewHolder) {
            final GalleryViewHolder viewHolder = (GalleryViewHolder) holder;
            final Bitmap bitmap = this.bitmaps.get(position);
            Intrinsics.checkNotNullExpressionValue(bitmap, "get(...)");
            final ImageClickListener listener = this.listener;
            Intrinsics.checkNotNullParameter(listener, "listener");
            final ItemGalleryBinding binding = viewHolder.binding;
            binding.ivPhoto.setImageBitmap(bitmap);
            binding.ivDelete.setOnClickListener(new GalleryImageClickListener(listener, position));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        final GalleryViewHolder.Companion companion = GalleryViewHolder.Companion;
        final ItemGalleryBinding inflate = ItemGalleryBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return new GalleryViewHolder(inflate);
    }

    @Override
    public final int getItemCount() {
        return this.bitmaps.size();
    }

    public GalleryAdapter(final ArrayList<Bitmap> data, final ImageClickListener listener) {
        super();
        Intrinsics.checkNotNullParameter(data, "data");
        this.bitmaps = data;
        this.listener = listener;
    }

    /**
     * Implemented by the owner of the adapter; GalleryImageClickListener is built with it and the
     * bound row's position.
     */
    public interface ImageClickListener {
        void onImageClick(final int position);
    }
}
