/*
 * Row holder for a profile title item that keeps its view binding. The companion's create method
 * inflates that layout for a given parent and wraps it in a new holder.
 */
package app.profile;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.norsavio.databinding.ItemProfileTitleViewBinding;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileTitleViewHolder extends RecyclerView.ViewHolder {

    public static final Companion Companion = new Companion();

    public final ItemProfileTitleViewBinding binding;

    public ProfileTitleViewHolder(ItemProfileTitleViewBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public static final class Companion {

        public final ProfileTitleViewHolder create(ViewGroup parent) {
            Intrinsics.checkNotNullParameter(parent, "parent");
            // Inflating with the parent but with attachToParent set to false gives the row the
            // parent's layout params. It leaves adding the view to RecyclerView, which attaches
            // item views itself.
            ItemProfileTitleViewBinding inflate = ItemProfileTitleViewBinding.inflate(
                    LayoutInflater.from(parent.getContext()),
                    parent,
                    false
            );
            Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
            return new ProfileTitleViewHolder(inflate);
        }
    }
}
