/*
 * Builds RippleDrawables from a GradientDrawable of the given colour as content and a white shape
 * with the same radii as mask, so the ripple stays inside the rounded outline. The one-radius and
 * top-only forms feed the two general builders, and the static form calls the instance method on
 * the factory it is given.
 */
package app.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.util.TypedValue;

import androidx.core.content.ContextCompat;

import com.norsavio.R;

/** Makes a button background: a rounded shape of the given colour that ripples when touched. */
public final class RippleDrawableFactory {

    public Drawable createRoundedRippleDrawable(Context context, float radius, int colorRes) {
        GradientDrawable content = new GradientDrawable();
        content.setCornerRadius(radius);
        content.setColor(ContextCompat.getColor(context, colorRes));
        // The mask is not drawn; only its shape limits the ripple, so its radius must match the
        // content's.
        GradientDrawable mask = new GradientDrawable();
        mask.setCornerRadius(radius);
        mask.setColor(ContextCompat.getColor(context, R.color.color_white));
        // The ripple colour here is always smoke darker, with no theme lookup.
        ColorStateList ripple = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.color_smoke_darker));
        return new RippleDrawable(ripple, content, mask);
    }

    /** A background with its own radius at each corner; the ripple takes the theme's highlight attribute. */
    public Drawable createRippleDrawable(Context context, float topLeft, float topRight, float bottomLeft,
                                         float bottomRight, int colorRes, int highlightAttr) {
        // GradientDrawable takes an x and a y radius for each corner in the order top-left,
        // top-right, bottom-right, bottom-left. For example, topLeft 8 with every other corner 0
        // gives {8,8,0,0,0,0,0,0}.
        float[] radii = {topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft};
        GradientDrawable content = new GradientDrawable();
        content.setCornerRadii(radii);
        content.setColor(ContextCompat.getColor(context, colorRes));
        GradientDrawable mask = new GradientDrawable();
        mask.setCornerRadii(radii);
        mask.setColor(ContextCompat.getColor(context, R.color.color_white));
        TypedValue highlight = new TypedValue();
        // When the theme resolves the attribute, its data is used as the colour; otherwise the
        // ripple falls back to smoke darker.
        int rippleColor = context.getTheme().resolveAttribute(highlightAttr, highlight, true)
                ? highlight.data : ContextCompat.getColor(context, R.color.color_smoke_darker);
        return new RippleDrawable(ColorStateList.valueOf(rippleColor), content, mask);
    }

    /** A white background rounded at its top corners. */
    public Drawable createTopRoundedRippleDrawable(Context context, float radius) {
        // The bottom corners stay square (radius 0), and the ripple takes the theme's
        // colorControlHighlight.
        return createRippleDrawable(context, radius, radius, 0f, 0f, R.color.color_white,
                android.R.attr.colorControlHighlight);
    }

    /** A white rounded background. */
    public Drawable createRoundedBackground(Context context, float radius) {
        return createRoundedRippleDrawable(context, radius, R.color.color_white);
    }

    /**
     * Gives the same result as calling createRoundedRippleDrawable on the factory passed in.
     */
    public static Drawable createRoundedRippleDrawable(RippleDrawableFactory factory, Context context, float radius, int colorRes) {
        return factory.createRoundedRippleDrawable(context, radius, colorRes);
    }
}
