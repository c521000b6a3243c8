/*
 * Row holder for a profile item. It uses the binding's root as its item view and keeps the binding
 * so callers can reach its views.
 */
package app.profile;

import androidx.recyclerview.widget.RecyclerView;

import com.norsavio.databinding.ItemProfileViewBinding;

public final class ProfileViewHolder extends RecyclerView.ViewHolder {

    public static final Companion Companion = new Companion();

    public final ItemProfileViewBinding binding;

    public ProfileViewHolder(ItemProfileViewBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public static final class Companion {
    }
}
