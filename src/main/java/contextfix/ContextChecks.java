/*
 * Gives six names for one check: each method returns iu.a_2.a(context) unchanged, so all six give
 * the same answer for the same context.
 */
package contextfix;

import android.content.Context;

/** Stands for Hilt's FragmentGetContextFix.isFragmentGetContextFixDisabled, under the names the Hilt classes call; hands on to iu.a_2. */
public final class ContextChecks {
    private ContextChecks() {
    }

    /**
     * Whatever context is passed, including null, goes to iu.a_2.a as it is; nothing is checked
     * here.
     */
    public static boolean isContextValid(Context context) {
        return iu.a_2.a(context);
    }

    public static boolean isFixDisabled(Context context) {
        return iu.a_2.a(context);
    }

    public static boolean isInjectedContext(Context context) {
        return iu.a_2.a(context);
    }

    public static boolean isValid(Context context) {
        return iu.a_2.a(context);
    }

    public static boolean needsContextFix(Context context) {
        return iu.a_2.a(context);
    }

    public static boolean shouldDisableGetContextFix(Context context) {
        return iu.a_2.a(context);
    }
}
