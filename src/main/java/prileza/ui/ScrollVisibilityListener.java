/*
 * Scroll listener for the past-prices screen that swaps the header bar title depending on whether
 * the form container is still visible inside the scroll view. It reads and updates the fragment's
 * isDefaultTitleShown flag, which records which title the header holds.
 */
package prileza.ui;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.core.widget.NestedScrollView;

import com.norsavio.databinding.FragmentPastPrileZaBinding;
import com.norsavio.features.prileza.presentation.PastPrileZaFragment;

public final class ScrollVisibilityListener implements ViewTreeObserver.OnScrollChangedListener {

    public final PastPrileZaFragment fragment;

    public final NestedScrollView scrollView;

    public final FragmentPastPrileZaBinding binding;

    @Override
    public  void onScrollChanged() {
        View finalScrollView = this.scrollView;
        FragmentPastPrileZaBinding binding = this.binding;
        PastPrileZaFragment fragment = this.fragment;
        PastPrileZaFragment.Companion companion = PastPrileZaFragment.Companion;
        // Shows the default title while the header is on screen, the selected district otherwise
        Rect rect = new Rect();
        // getLocalVisibleRect overwrites this rect, so only its boolean result counts: true while
        // any part of clFormContainer is on screen.
        finalScrollView.getHitRect(rect);
        if (binding.clFormContainer.getLocalVisibleRect(rect)) {
            // The flag makes withPageTitle run only when visibility flips; further scrolling while
            // the container stays visible and the default title is shown does nothing.
            if (!fragment.isDefaultTitleShown) {
                binding.headerBar.withPageTitle(PastPrileZaTitleApplier.INSTANCE);
                fragment.isDefaultTitleShown = true;
            }
        } else if (fragment.isDefaultTitleShown) {
            // A new SelectedItemTitleApplier reads the district picker when applied, so the title
            // matches the selection at that moment.
            binding.headerBar.withPageTitle(new SelectedItemTitleApplier(binding));
            fragment.isDefaultTitleShown = false;
        }
    }


    public ScrollVisibilityListener(NestedScrollView scrollView,
                                    FragmentPastPrileZaBinding binding,
                                    PastPrileZaFragment pastPrileZaFragment) {
        this.scrollView = scrollView;
        this.binding = binding;
        this.fragment = pastPrileZaFragment;



    }

}
