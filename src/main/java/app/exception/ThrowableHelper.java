/*
 * Attaches one throwable to another as suppressed, choosing how by Android SDK level. The nested
 * SdkInt holder reads the level once, by reflection, when it is first used. addSuppressed then
 * calls Throwable.addSuppressed at level 19 or above, and otherwise hands both throwables to the
 * base helper.
 */
package app.exception;

import kotlin.jvm.internal.Intrinsics;
import platform.BaseThrowableHelper;

public class ThrowableHelper extends BaseThrowableHelper {
    @Override
    public final void addSuppressed(Throwable cause, Throwable exception) {
        Intrinsics.checkNotNull(cause, "cause");
        Intrinsics.checkNotNull(exception, "exception");
        Integer sdkVersion = SdkInt.sdkInt;
        // An unknown SDK level is treated as supporting suppressed exceptions
        if (sdkVersion == null || sdkVersion.intValue() >= 19) {
            cause.addSuppressed(exception);
        } else {
            super.addSuppressed(cause, exception);
        }
    }

    public static final class SdkInt {
        // Android SDK level read by reflection; null when unavailable or not positive
        public static final Integer sdkInt;

        static {
            Integer value;
            Integer result = null;
            // Catching Throwable means that a missing class off Android, or any reflection
            // failure, yields null instead of failing class initialisation.
            try {
                Object obj = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
                if (obj instanceof Integer) {
                    value = (Integer) obj;
                } else {
                    value = null;
                }
            } catch (Throwable ignored) {
                value = null;
            }
            if (value != null && value.intValue() > 0) {
                result = value;
            }
            sdkInt = result;
        }
    }
}
