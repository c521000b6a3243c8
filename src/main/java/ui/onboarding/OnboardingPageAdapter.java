/*
 * Shows a list of onboarding pages, one row per OnboardingItem. onCreateViewHolder inflates a page
 * binding into an OnboardingPageViewHolder, and onBindViewHolder puts the item's image and title
 * into that holder's views.
 */
package ui.onboarding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.norsavio.databinding.ItemOnboardingPageBinding;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import app.opet.onboarding.OnboardingItem;

import onboarding.OnboardingPageViewHolder;

public final class OnboardingPageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Held as passed in; positions index into it and its size is the page count.
     */
    public final ArrayList<OnboardingItem> items;

    public OnboardingPageAdapter(ArrayList<OnboardingItem> items2) {
        this.items = items2;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Only OnboardingPageViewHolder rows are filled, and that is the only type
        // onCreateViewHolder returns.
        if (holder instanceof OnboardingPageViewHolder) {
            OnboardingPageViewHolder onboardingPageViewHolder = (OnboardingPageViewHolder) holder;
            OnboardingItem item = this.items.get(position);
            Intrinsics.checkNotNullExpressionValue(item, "get(...)");
            // image is used as a drawable resource id for the background, and title becomes the
            // description text.
            onboardingPageViewHolder.binding.imgContent.setBackgroundResource(item.image);
            onboardingPageViewHolder.binding.tvDescription.setText(item.title);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        OnboardingPageViewHolder.Companion companion = OnboardingPageViewHolder.Companion;
        // viewType is ignored, and the view is not attached here because RecyclerView adds it
        // itself.
        ItemOnboardingPageBinding binding = ItemOnboardingPageBinding.inflate(LayoutInflater.from(parent.getContext()),
                parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return new OnboardingPageViewHolder(binding);
    }

    @Override
    public final int getItemCount() {
        // An empty list gives zero pages.
        return this.items.size();
    }
}
