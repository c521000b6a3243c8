package contexts;

import android.content.Context;

/** Stands for Hilt's FragmentGetContextFix.isFragmentGetContextFixDisabled, under the names the Hilt classes call; hands on to iu.a_2. */
public final class ContextChecks {
    private ContextChecks() {
    }

    public static boolean isAvailable(Context context) {
        return iu.a_2.a(context);
    }

    public static boolean isGetContextFixDisabled(Context context) {
        return iu.a_2.a(context);
    }

    public static boolean isHiltContext(Context context) {
        return iu.a_2.a(context);
    }

    public static boolean isValid(Context context) {
        return iu.a_2.a(context);
    }
}
