package fragments;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.d0_2;
import androidx.fragment.app.k0_2;

import app.navigation.FragmentTag;

/**
 * The fragment manager and container that the bottom navigator's commands act on. Only
 * fragments whose tag parses as a navigator tag are touched.
 */
public final class FragmentNavigator {
    public final d0_2 fragmentManager;
    public final int containerId;

    public FragmentNavigator(d0_2 fragmentManager, int containerId) {
        this.fragmentManager = fragmentManager;
        this.containerId = containerId;
    }

    /**
     * Makes the fragment the primary one: every other navigator fragment is detached, or hidden
     * when its tag does not say detachable.
     */
    public final k0_2 setPrimary(k0_2 transaction, Fragment fragment) {
        for (Fragment other : fragmentManager.K()) {
            if (other != fragment) {
                FragmentTag tag = FragmentTag.parser.parse(other.getTag());
                if (tag.isValid) {
                    if (tag.isDetachable) {
                        transaction.transaction.detach(other);
                    } else {
                        transaction.transaction.hide(other);
                    }
                }
            }
        }
        transaction.transaction.setPrimaryNavigationFragment(fragment);
        return transaction;
    }

    /**
     * Attaches a detachable fragment again, or shows a hidden one.
     */
    public final k0_2 showFragment(k0_2 transaction, Fragment fragment) {
        if (FragmentTag.parser.parse(fragment.getTag()).isDetachable) {
            transaction.transaction.attach(fragment);
        } else {
            transaction.transaction.show(fragment);
        }
        return transaction;
    }
}
