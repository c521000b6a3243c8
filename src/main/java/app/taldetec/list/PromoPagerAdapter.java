package app.taldetec.list;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.norsavio.features.taldetec.catalog.presentation.TaldeTecStockListFragment;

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

    /** The page of a category: its stock list. */
    @Override
    public final Fragment createFragment(int position) {
        TaldeTecStockListFragment fragment = new TaldeTecStockListFragment();
        Bundle arguments = new Bundle();
        arguments.putInt("ARG_STOCK_LIST_POSITION", position);
        fragment.setArguments(arguments);
        return fragment;
    }
}
