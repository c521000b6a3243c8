package bindings;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import by.kirich1409.viewbindingdelegate.FragmentViewBindings;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;

import kotlin.jvm.functions.Function1;

/** Stands for the view binding delegate's Fragment.viewBinding. */
public final class BindingDelegates {
    private BindingDelegates() {
    }

    public static <F extends Fragment, T extends ViewBinding> ViewBindingProperty<F, T> viewBinding(Fragment fragment,
            Function1<? super F, ? extends T> factory) {
        return FragmentViewBindings.viewBindingFragment(fragment, factory);
    }
}
