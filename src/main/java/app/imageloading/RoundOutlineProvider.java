/*
 * Gives a view a rounded-rectangle outline and turns on clipping to it. The two flags decide
 * whether the top or bottom corners are pushed outside the view by cornerRadius, which hides them,
 * so only one edge looks rounded.
 */
package app.imageloading;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

public final class RoundOutlineProvider extends ViewOutlineProvider {
    public final float cornerRadius;
    public final boolean extendsBottom;
    public final boolean extendsTop;
    public final View view;

    public RoundOutlineProvider(boolean extendsTop, float cornerRadius, boolean extendsBottom, View view) {
        this.extendsTop = extendsTop;
        this.cornerRadius = cornerRadius;
        this.extendsBottom = extendsBottom;
        this.view = view;
    }

    @Override
    public final void getOutline(View target, Outline outline) {
        int top;
        if (outline != null) {
            boolean extendsTop = this.extendsTop;
            float cornerRadius = this.cornerRadius;
            boolean extendsBottom = this.extendsBottom;
            View clipped = this.view;
            if (target != null) {
                if (extendsTop) {
                    top = 0;
                } else {
                    // A negative top places the top corners above the view, so the top edge shows
                    // square.
                    top = -((int) cornerRadius);
                }
                // With radius 16, height 100, extendsTop false and extendsBottom true, the rect
                // spans -16..100, so only the bottom corners look rounded.
                int height = extendsBottom ? target.getHeight() : (int) (((float) target.getHeight()) + cornerRadius);
                outline.setRoundRect(0, top, target.getWidth(), height, cornerRadius);
                // Clipping is switched on for the stored view, which need not be the target passed
                // in.
                clipped.setClipToOutline(true);
            }
        }
    }
}
