package hiltcontext;

import android.content.Context;

/** Stands for Hilt's FragmentGetContextFix.isFragmentGetContextFixDisabled, under the name the Hilt classes call; hands on to iu.a_2. */
public final class ContextChecks {
    private ContextChecks() {
    }

    public static boolean isHiltContext(Context context) {
        return iu.a_2.a(context);
    }
}
