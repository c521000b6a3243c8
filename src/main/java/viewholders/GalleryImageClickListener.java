package viewholders;

import android.view.View;

import app.adapters.GalleryAdapter;

/** The delete mark of a gallery tile: reports the tile's position. */
public final class GalleryImageClickListener implements View.OnClickListener {
    public final GalleryAdapter.ImageClickListener listener;
    public final int position;

    public GalleryImageClickListener(GalleryAdapter.ImageClickListener listener, int position) {
        this.listener = listener;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        listener.onImageClick(position);
    }
}
