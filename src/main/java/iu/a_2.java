package iu;

import android.content.Context;

import java.util.Set;

import dagger.hilt.EntryPoints;
import dagger.hilt.internal.Preconditions;

/**
 * Stands for Hilt's FragmentGetContextFix: a(context) tells whether the fragment getContext() fix is
 * disabled, from the flag set the application component binds (none bound: disabled).
 */
public final class a_2 {
    private a_2() {
    }

    /** Stands for FragmentGetContextFix.FragmentGetContextFixEntryPoint. */
    public interface EntryPoint {
        Set<Boolean> getAllowedStates();
    }

    public static boolean a(Context context) {
        Set<Boolean> flags = EntryPoints.get(context.getApplicationContext(), EntryPoint.class).getAllowedStates();
        Preconditions.checkState(flags.size() <= 1, "Cannot bind the flag @DisableFragmentGetContextFix more than once.");
        if (flags.isEmpty()) {
            return true;
        }
        return flags.iterator().next();
    }
}
