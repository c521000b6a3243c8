package bindings;

import android.view.View;

import com.norsavio.R;
import com.norsavio.databinding.FragmentFavoriteStationsBinding;

/**
 * Posted once the favourites screen's detail panel has settled: shows the panel's content again
 * on its white background, scrolled to the top.
 */
public final class BindingRunnable implements Runnable {
    public final FragmentFavoriteStationsBinding binding;
    public final Object owner;
    public final int kind;

    public BindingRunnable(FragmentFavoriteStationsBinding binding, Object owner, int kind) {
        this.binding = binding;
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
        binding.scrollView.setVisibility(View.VISIBLE);
        binding.clSlidingLayout.setBackgroundResource(R.drawable.rect_white_top_round);
        binding.scrollView.fullScroll(View.FOCUS_UP);
    }
}
