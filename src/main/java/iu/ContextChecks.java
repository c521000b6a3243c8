package iu;

import android.content.Context;

/** Stands for Hilt's FragmentGetContextFix.isFragmentGetContextFixDisabled, under the names the Hilt classes call; hands on to iu.a_2. */
public final class ContextChecks {
    private ContextChecks() {
    }

    public static boolean checkHiltContext(Context context) {
        return iu.a_2.a(context);
    }

    public static boolean isGetContextFixDisabled(Context context) {
        return iu.a_2.a(context);
    }

    public static boolean needsContextWrapper(Context context) {
        return iu.a_2.a(context);
    }
}
