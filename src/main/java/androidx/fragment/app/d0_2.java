package androidx.fragment.app;

import java.util.List;

// Stands for FragmentManager (R8 short name): hands each call on to the activity's manager.
public class d0_2 {
    public final FragmentManager manager;

    public d0_2(FragmentManager manager) {
        this.manager = manager;
    }

    public final Fragment F(String tag) {
        return manager.findFragmentByTag(tag);
    }

    public final List<Fragment> K() {
        return manager.getFragments();
    }
}
