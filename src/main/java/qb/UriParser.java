/*
 * Groups static helpers: two pass straight through to delegates.UriParser, and checkState throws
 * when its condition is false.
 */
package qb;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import kotlin.jvm.functions.Function1;

/** Stands for the view binding delegate's Fragment.viewBinding, Uri.parse and a state check, merged by R8. */
public final class UriParser {
    /**
     * Private, so the class cannot be instantiated from outside.
     */
    private UriParser() {
    }

    public static <F extends Fragment, T extends ViewBinding> by.kirich1409.viewbindingdelegate.ViewBindingProperty<F, T> viewBinding(Fragment fragment, Function1<? super F, ? extends T> factory) {
        return delegates.UriParser.viewBinding(fragment, factory);
    }

    public static android.net.Uri parse(String uri) {
        return delegates.UriParser.parse(uri);
    }

    /**
     * True returns quietly; false throws an IllegalStateException with no message.
     */
    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }
}
