package app.taldetec.list;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.taldetec.stock.TaldeTecStockCache;

public final class PromoPagerAdapter extends FragmentStateAdapter {

    public PromoPagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }

    @Override
    public final int getItemCount() {
        // The page count follows the shared TaldeTecStockCache.stockLists, so changing that list
        // needs a notify on this adapter.
        return TaldeTecStockCache.stockLists.size();
    }
}
