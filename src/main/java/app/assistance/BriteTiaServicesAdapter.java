/*
 * Shows a list of BriteTiaAssistanceResponse items as RecyclerView rows and reports taps to an
 * OnServiceClickListener. onCreateViewHolder inflates ItemBriteTiaServicesBinding and wraps it in
 * a BriteTiaServiceViewHolder. onBindViewHolder then fills that binding's title, description and
 * image for the item at the given position and sets the row's click handler. The adapter keeps the
 * caller's list by reference, so the row count and contents follow that list, and the caller must
 * notify the adapter after changing it.
 */
package app.assistance;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.britetia.ui.BriteTiaServiceViewHolder;
import app.ui.ClickDispatcher;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.dratelix.data.model.BriteTiaAssistanceResponse;
import com.dratelix.data.model.MediaResponse;
import com.norsavio.R;
import com.norsavio.databinding.ItemBriteTiaServicesBinding;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class BriteTiaServicesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Read on every bind and count; the position given to onBindViewHolder must be a valid index
     * here, or get throws IndexOutOfBoundsException.
     */
    public final ArrayList<BriteTiaAssistanceResponse> items;
    public final OnServiceClickListener listener;

    /**
     * Receives the response of the row that was tapped.
     */
    public interface OnServiceClickListener {
        void onServiceClick(BriteTiaAssistanceResponse assistanceResponse);
    }

    public BriteTiaServicesAdapter(ArrayList<BriteTiaAssistanceResponse> items, OnServiceClickListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // onCreateViewHolder only creates BriteTiaServiceViewHolder, so this check always passes
        // here; other holder types would stay unbound.
        if (holder instanceof BriteTiaServiceViewHolder) {
            BriteTiaServiceViewHolder viewHolder = (BriteTiaServiceViewHolder) holder;
            Object item = this.items.get(position);
            Intrinsics.checkNotNullExpressionValue(item, "get(...)");
            BriteTiaAssistanceResponse response = (BriteTiaAssistanceResponse) item;
            OnServiceClickListener listener = this.listener;
            Intrinsics.checkNotNullParameter(listener, "listener");
            ItemBriteTiaServicesBinding binding = viewHolder.binding;
            binding.tvServicesTitle.setText(response.getTitle());
            binding.descriptionText.setText(response.getDescription());
            ImageView image = binding.ivServices;
            MediaResponse media = response.getMedia();
            // Without media or a URL no image request is made and the image view shows the placeholder.
            Glide.with(image.getContext()).clear(image);
            // The clear call above cancels any Glide load still pending for this recycled view, so
            // an image requested for an earlier item cannot replace the placeholder set here.
            image.setImageResource(R.drawable.ic_blue_chip_services);
            if (media != null) {
                String url = media.getUrl();
                // A non-null URL starts a Glide load, and the same drawable serves as placeholder
                // while it loads and as error image when it fails.
                if (url != null) {
                    ((RequestBuilder) ((RequestBuilder) Glide.with(image.getContext()).load(url).placeholder(R.drawable.ic_blue_chip_services))
                            .error(R.drawable.ic_blue_chip_services)).into(image);
                }
            }
            // Set on every bind so a recycled row dispatches the item it now shows, not the one
            // bound before.
            binding.rootLayout.setOnClickListener(new ClickDispatcher(listener, response, 4));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        BriteTiaServiceViewHolder.Companion companion = BriteTiaServiceViewHolder.companion;
        // Inflated with attachToParent false because RecyclerView adds the row view to the parent
        // itself.
        ItemBriteTiaServicesBinding binding = ItemBriteTiaServicesBinding.inflate(LayoutInflater.from(parent.getContext()),
                parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return new BriteTiaServiceViewHolder(binding);
    }

    @Override
    public final int getItemCount() {
        // An empty list yields zero rows.
        return this.items.size();
    }
}
