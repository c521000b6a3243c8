/*
 * Holds two separate helpers. viewBinding wraps the view binding library's fragment property in a
 * private Property that forwards getValue and clear unchanged. parse passes a string straight to
 * Uri.parse.
 */
package delegates;

import android.net.Uri;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import by.kirich1409.viewbindingdelegate.FragmentViewBindings;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

/** Stands for the view binding delegate's Fragment.viewBinding and Uri.parse, merged by R8. */
public final class UriParser {

    /** Fragment.viewBinding(factory), as the ViewBindingProperty the fragments read their binding from. */
    public static <F extends Fragment, T extends ViewBinding> ViewBindingProperty<F, T> viewBinding(Fragment fragment, Function1<? super F, ? extends T> factory) {
        // The library property creates and caches the binding using factory; the wrapper only
        // forwards to it.
        return new Property<>(FragmentViewBindings.viewBindingFragment(fragment, factory));
    }

    public static Uri parse(String uri) {
        return Uri.parse(uri);
    }

    private static final class Property<F, T extends ViewBinding> implements ViewBindingProperty<F, T> {
        private final ViewBindingProperty<F, T> property;

        Property(ViewBindingProperty<F, T> property) {
            this.property = property;
        }

        @Override
        public T getValue(F thisRef, KProperty<?> kProperty) {
            // Reads of a delegated property land here, with thisRef as the owning object and
            // kProperty as the property being read.
            return property.getValue(thisRef, kProperty);
        }

        @Override
        public void clear() {
            // Forwarded so the wrapped property can let go of its binding.
            property.clear();
        }
    }
}
