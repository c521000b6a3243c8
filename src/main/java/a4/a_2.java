package a4;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;

import dagger.hilt.EntryPoints;
import dagger.hilt.internal.Preconditions;

import java.io.Closeable;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.io.CloseableKt;

/** Stands for static helpers of several libraries that R8 merged into one class: ViewBindings, Hilt, Kotlin stdlib, ContextCompat, Maps, Log. */
public final class a_2 {
    private a_2() {
    }

    /** ViewBindings.findChildViewById. */
    public static <T extends View> T O(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    /** Hilt's Preconditions.checkState. */
    public static void p(boolean expression, String message) {
        Preconditions.checkState(expression, message);
    }

    /** Hilt's EntryPoints.get. */
    public static <T> T R(Object component, Class<T> entryPoint) {
        return EntryPoints.get(component, entryPoint);
    }

    /** Kotlin's closeFinally (the end of use {}). */
    public static void r(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }

    /** Kotlin's Iterable.toList(). */
    public static <T> List<T> U(Iterable<? extends T> iterable) {
        return CollectionsKt.toList(iterable);
    }

    /** BitmapDescriptorFactory.fromBitmap. */
    public static BitmapDescriptor Q(Bitmap bitmap) {
        return BitmapDescriptorFactory.fromBitmap(bitmap);
    }

    /** ContextCompat.getDrawable, arguments swapped. */
    public static Drawable B0(int drawableRes, Context context) {
        return ContextCompat.getDrawable(context, drawableRes);
    }

    /** Log.i. */
    public static void Z(String tag, String message) {
        Log.i(tag, message);
    }
}
