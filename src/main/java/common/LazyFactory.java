package common;

import android.util.Log;

import kotlin.jvm.functions.Function0;

// Stands for kotlin.LazyKt (lazy), which R8 merged with the Evtetra agent's logger (warn, info).
public final class LazyFactory {
    private static final String TAG = "Evtetra";

    private LazyFactory() {
    }

    public static <T> kotlin.Lazy<T> lazy(Function0<? extends T> initializer) {
        return kotlin.LazyKt.lazy(initializer);
    }

    public static void warn(String message) {
        Log.w(TAG, message);
    }

    public static void info(String message) {
        Log.i(TAG, message);
    }
}
