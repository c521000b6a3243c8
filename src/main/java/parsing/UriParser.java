package parsing;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import kotlin.jvm.functions.Function1;

/** Stands for the view binding delegate's Fragment.viewBinding and Uri.parse, merged by R8; hands on to delegates.UriParser. An instance is a light page theme. */
public final class UriParser extends ui.theme.DefaultPageTheme {

    public static <F extends Fragment, T extends ViewBinding> by.kirich1409.viewbindingdelegate.ViewBindingProperty<F, T> viewBinding(Fragment fragment, Function1<? super F, ? extends T> factory) {
        return delegates.UriParser.viewBinding(fragment, factory);
    }

    public static android.net.Uri parse(String uri) {
        return delegates.UriParser.parse(uri);
    }
}
