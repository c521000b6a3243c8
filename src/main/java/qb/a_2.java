package qb;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.core.graphics.drawable.DrawableKt;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import kotlin.jvm.functions.Function1;

/**
 * Stands for static helpers of several libraries that R8 merged into one class: the view binding
 * delegate's Fragment.viewBinding, Uri.parse, the player's Assertions and core-ktx's Drawable.toBitmap.
 */
public final class a_2 {
    private a_2() {
    }

    /** Fragment.viewBinding(factory); hands on to delegates.UriParser. */
    public static <F extends Fragment, T extends ViewBinding> by.kirich1409.viewbindingdelegate.ViewBindingProperty<F, T> b0(Fragment fragment, Function1<? super F, ? extends T> factory) {
        return delegates.UriParser.viewBinding(fragment, factory);
    }

    /** Uri.parse. */
    public static Uri a0(String uri) {
        return Uri.parse(uri);
    }

    /** Assertions.checkArgument. */
    public static void w(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    /** Assertions.checkState. */
    public static void B(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    /** Assertions.checkNotNull. */
    public static <T> T C(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }

    /** Assertions.checkNotNull with a message. */
    public static <T> T A(T reference, Object errorMessage) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(errorMessage));
        }
        return reference;
    }

    /** Drawable.toBitmap() at the drawable's own size. */
    public static Bitmap X(Drawable drawable) {
        return DrawableKt.toBitmap(drawable, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), null);
    }
}
