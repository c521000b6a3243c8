/*
 * A closed set of navigation notifications as value objects: a fragment was added, the selected
 * tab changed, or a fragment was removed and another shown. Each subclass compares and hashes by
 * all its fields, tolerates nulls, and prints them in a Name(field=value) form. Equal events
 * therefore match each other in hashed collections.
 */
package app.navigation;

import androidx.fragment.app.Fragment;

import java.util.Objects;

public abstract class NavigationEvent {
    public static final class NewFragmentAdded extends NavigationEvent {
        /**
         * Holds the fragment object itself, so equality relies on the fragment's own equals.
         */
        public final Fragment fragment;

        public NewFragmentAdded(Fragment fragment) {
            super();
            this.fragment = fragment;
        }

        @Override
        public final String toString() {
            return new StringBuilder("NewFragmentAdded(fragment=").append(fragment).append(")").toString();
        }

        @Override
        public final boolean equals(Object other) {
            if (this != other) {
                if (other instanceof NewFragmentAdded) {
                    NewFragmentAdded event = (NewFragmentAdded) other;
                    if (Objects.equals(fragment, event.fragment)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            Fragment fragment = this.fragment;
            // A null fragment hashes to 0, consistent with the null-tolerant equality.
            return fragment != null ? fragment.hashCode() : 0;
        }
    }

    public static final class TabSwitched extends NavigationEvent {
        /**
         * Plain ints with no range check, so any index is accepted, including a negative one.
         */
        public final int newTab;
        public final int previousTab;

        public TabSwitched(int newTab, int previousTab) {
            this.newTab = newTab;
            this.previousTab = previousTab;
        }

        @Override
        public final String toString() {
            return new StringBuilder("TabSwitched(newTab=").append(newTab)
                    .append(", previousTab=").append(previousTab).append(")").toString();
        }

        @Override
        public final boolean equals(Object other) {
            if (this != other) {
                if (other instanceof TabSwitched) {
                    TabSwitched event = (TabSwitched) other;
                    if (newTab == event.newTab && previousTab == event.previousTab) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Order matters: switching from tab 0 to tab 2 hashes to 2*31+0 = 62, and the reverse
            // hashes to 0*31+2 = 2.
            return newTab * 31 + previousTab;
        }
    }

    public static final class FragmentRemoved extends NavigationEvent {
        /**
         * Holds class names as strings rather than fragment references, so the event carries no
         * fragment instance.
         */
        public final String removedFragmentClassName;
        public final String newShownFragmentClassName;

        public FragmentRemoved(String removedFragmentClassName, String newShownFragmentClassName) {
            this.removedFragmentClassName = removedFragmentClassName;
            this.newShownFragmentClassName = newShownFragmentClassName;
        }

        @Override
        public final String toString() {
            return new StringBuilder("FragmentRemoved(removedFragmentClassName=").append(removedFragmentClassName)
                    .append(", newShownFragmentClassName=").append(newShownFragmentClassName).append(")").toString();
        }

        @Override
        public final boolean equals(Object other) {
            if (this != other) {
                if (other instanceof FragmentRemoved) {
                    FragmentRemoved event = (FragmentRemoved) other;
                    // Both names must match; two null names count as equal.
                    if (Objects.equals(removedFragmentClassName, event.removedFragmentClassName)
                            && Objects.equals(newShownFragmentClassName, event.newShownFragmentClassName)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            String removed = removedFragmentClassName;
            // A null name contributes 0. The removed name is weighted by 31, so swapping the two
            // names usually changes the hash.
            int result = (removed != null ? removed.hashCode() : 0) * 31;
            String shown = newShownFragmentClassName;
            return result + (shown != null ? shown.hashCode() : 0);
        }
    }
}
