/*
 * RecyclerView holder for one onboarding page. It keeps the generated ItemOnboardingPageBinding
 * and passes the binding's root view to the ViewHolder superclass as the item view.
 */
package onboarding;

import androidx.recyclerview.widget.RecyclerView;

import com.norsavio.databinding.ItemOnboardingPageBinding;

public final class OnboardingPageViewHolder extends RecyclerView.ViewHolder {

    public final ItemOnboardingPageBinding binding;

    public static final Companion Companion = new Companion();

    public static final class Companion {
        public Companion() {
        }
    }

    public OnboardingPageViewHolder(ItemOnboardingPageBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
