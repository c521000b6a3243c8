package tasks;

import com.google.android.material.tabs.TabLayout;
import com.norsavio.features.taldetec.catalog.presentation.TaldeTecSelectProductFragment;

/** Posted after the product tabs are laid out: selects the category tab the screen was opened with. */
public final class TabSelectTask implements Runnable {
    public final TaldeTecSelectProductFragment fragment;
    public final TabLayout tabLayout;

    public TabSelectTask(TaldeTecSelectProductFragment fragment, TabLayout tabLayout, int kind) {
        this.fragment = fragment;
        this.tabLayout = tabLayout;
    }

    @Override
    public void run() {
        Integer position = fragment.categoryPosition;
        if (position != null) {
            tabLayout.selectTab(tabLayout.getTabAt(position));
        }
    }
}
