package util;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;
import kotlin.jvm.functions.Function1;

/** Stands for the view binding delegate's Fragment.viewBinding; hands on to delegates.UriParser. */
public final class UriParser {
    private UriParser() {
    }

    public static <F extends Fragment, T extends ViewBinding> by.kirich1409.viewbindingdelegate.b_2<F, T> viewBinding(Fragment fragment, Function1<? super F, ? extends T> factory) {
        return delegates.UriParser.viewBinding(fragment, factory);
    }
}
