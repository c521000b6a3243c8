/*
 * Extension helper that tints an EditText's cursor with a given colour. It builds a rectangular
 * gradient drawable two dp wide in that colour, and from API 29 sets it directly as the cursor
 * drawable. Below that, reflection reads the view's cursor resource and its editor, then installs
 * a tinted copy of that resource instead.
 */
package app.ui;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.widget.EditText;
import android.widget.TextView;

import java.lang.reflect.Field;

import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.ContextCompat;
import viewutils.ViewFinder;

public final class TextViewCursorKt {
    public static final void setCursorColor(EditText editText, int i) {
        Intrinsics.checkNotNullParameter(editText, "<this>");
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(0);
        Context context = editText.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        gradientDrawable.setSize(ViewFinder.dpToPx(context, 2.0f), 0);
        gradientDrawable.setColor(i);
        if (Build.VERSION.SDK_INT >= 29) {
            editText.setTextCursorDrawable(gradientDrawable);
            return;
        }
        // Older platforms have no public API for the cursor drawable, so it is replaced through reflection.
        try {
            Field declaredField = TextView.class.getDeclaredField("mCursorDrawableRes");
            declaredField.setAccessible(true);
            int i2 = declaredField.getInt(editText);
            Field declaredField2 = TextView.class.getDeclaredField("mEditor");
            Intrinsics.checkNotNullExpressionValue(declaredField2, "getDeclaredField(...)");
            declaredField2.setAccessible(true);
            Object obj = declaredField2.get(editText);
            Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
            // The older path tints the view's own cursor resource with SRC_IN rather than using
            // the gradient, so the resource's shape is kept and only its colour changes.
            Drawable loadDrawable = ContextCompat.getDrawable(editText.getContext(), i2);
            if (loadDrawable != null) {
                loadDrawable.setColorFilter(i, PorterDuff.Mode.SRC_IN);
            }
            Field declaredField3 = obj.getClass().getDeclaredField("mCursorDrawable");
            declaredField3.setAccessible(true);
            // Two copies of the same drawable fill the editor's cursor drawable array. Any
            // reflection failure is swallowed, and the cursor keeps its previous drawable.
            declaredField3.set(obj, new Drawable[]{loadDrawable, loadDrawable});
        } catch (Exception unused) {
        }
    }
}
