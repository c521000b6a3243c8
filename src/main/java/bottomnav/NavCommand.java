package bottomnav;

import androidx.fragment.app.Fragment;

import app.navigation.FragmentTag;

import java.util.List;

/**
 * The fragment transactions the bottom navigator asks the activity to run.
 */
public abstract class NavCommand {

    /** Adds a new fragment and makes it the one shown. */
    public static final class Add extends NavCommand {
        public final Fragment fragment;
        public final FragmentTag tag;

        public Add(Fragment fragment, FragmentTag tag) {
            this.fragment = fragment;
            this.tag = tag;
        }
    }

    /** Shows a fragment that is already added. */
    public static final class Show extends NavCommand {
        public final FragmentTag tag;

        public Show(FragmentTag tag) {
            this.tag = tag;
        }
    }

    /** Removes source and shows target, as a pop does. */
    public static final class Transition extends NavCommand {
        public final FragmentTag target;
        public final FragmentTag source;

        public Transition(FragmentTag target, FragmentTag source) {
            this.target = target;
            this.source = source;
        }
    }

    /** Removes every navigator fragment. */
    public static final class ClearAll extends NavCommand {
    }

    /** Removes the tagged fragments, then adds one. */
    public static final class ClearAndAdd extends NavCommand {
        public final List<FragmentTag> tags;
        public final Add add;

        public ClearAndAdd(List<FragmentTag> tags, Add add) {
            this.tags = tags;
            this.add = add;
        }
    }

    /** Removes the tagged fragments, then shows an existing one. */
    public static final class ClearAndShow extends NavCommand {
        public final List<FragmentTag> tags;
        public final Show show;

        public ClearAndShow(List<FragmentTag> tags, Show show) {
            this.tags = tags;
            this.show = show;
        }
    }

    /** Removes the navigator fragments that are not kept, such as those left from a lost state. */
    public static final class ClearExcept extends NavCommand {
        public final List<FragmentTag> kept;

        public ClearExcept(List<FragmentTag> kept) {
            this.kept = kept;
        }
    }
}
