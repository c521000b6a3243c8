package androidx.navigation;

import android.text.Spannable;

import java.io.Reader;

import dagger.hilt.EntryPoints;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.disposables.DisposableContainer;
import io.reactivex.rxjava3.exceptions.Exceptions;
import kotlin.io.TextStreamsKt;
import kotlin.ranges.IntRange;

/**
 * Stands for library helpers that R8 merged into one class: RxKotlin's addTo (q), RxJava's
 * Exceptions.throwIfFatal (Y), Kotlin's readText (N), core-ktx's Spannable.set (P) and Hilt's
 * EntryPoints.get (D). The screens also take an instance as their page theme (the app's light
 * page).
 */
public final class c_2 extends ui.theme.DefaultPageTheme {

    /** addTo: adds the disposable to the container and returns it. */
    public static <T extends Disposable> T q(T disposable, DisposableContainer container) {
        container.add(disposable);
        return disposable;
    }

    public static void Y(Throwable error) {
        Exceptions.throwIfFatal(error);
    }

    public static String N(Reader reader) {
        return TextStreamsKt.readText(reader);
    }

    public static void P(Spannable spannable, IntRange range, Object span) {
        androidx.core.text.SpannableStringKt.set(spannable, range, span);
    }

    public static Object D(Object component, Class<?> entryPoint) {
        return EntryPoints.get(component, entryPoint);
    }
}
