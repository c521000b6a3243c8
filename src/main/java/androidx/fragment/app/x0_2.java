/*
 * Static helpers. a returns the owner's stored ViewModel of the given type, and the factory builds
 * one only when none is stored. c and d each append a value and then a closing character to the
 * builder, and return the whole built string.
 */
package androidx.fragment.app;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

/** Stands for R8's outlined helpers: ViewModelProvider(owner, factory).get(type) and builder.append(value).append(end). */
public final class x0_2 {
    private x0_2() {
    }

    public static <T extends ViewModel> T a(ViewModelStoreOwner owner, ViewModelProvider.Factory factory, Class<T> type) {
        return new ViewModelProvider(owner, factory).get(type);
    }

    public static String c(StringBuilder builder, Object value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    public static String d(StringBuilder builder, Object value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }
}
