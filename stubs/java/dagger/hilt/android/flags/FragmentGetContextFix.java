// Stand-in for Hilt's FragmentGetContextFix (newer than the hilt-android 2.38.1 served here); hands on to iu.a_2.
package dagger.hilt.android.flags;

import android.content.Context;

public final class FragmentGetContextFix {
    private FragmentGetContextFix() {
    }

    /** Whether the fragment getContext() fix is disabled, from the flag the application component binds. */
    public static boolean isFragmentGetContextFixDisabled(Context context) {
        return iu.a_2.a(context);
    }
}
