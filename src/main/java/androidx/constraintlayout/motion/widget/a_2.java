/*
 * Helper that records a progress value and collects its referenced views whenever progress is set.
 * setProgress stores the value in k. When the count b is positive, it fills the array g with one
 * entry per id in a and shares that array as l. With no ids, it walks the parent's children
 * instead. The k override reads two boolean flags into i and j from styled attributes, and the
 * four MotionLayout.g callbacks do nothing.
 */
package androidx.constraintlayout.motion.widget;

import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class a_2 extends androidx.constraintlayout.widget.a_2 implements MotionLayout.g {
    public boolean i;
    public boolean j;
    public float k;
    public View[] l;

    public void setProgress(float f) {
        this.k = f;
        int count = this.b;
        int i = 0;
        if (count > 0) {
            ConstraintLayout parent = (ConstraintLayout) getParent();
            View[] views = this.g;
            // The array is rebuilt only when it is missing or its length differs from b, so
            // repeated calls with an unchanged count reuse it; for example, b=3 with an existing
            // length-3 array keeps that array.
            if (views == null || views.length != this.b) {
                this.g = new View[this.b];
            }
            for (int index = 0; index < this.b; index++) {
                int id = this.a[index];
                this.g[index] = parent.g(id);
            }
            this.l = this.g;
            // The collected views are visited but not changed.
            for (; i < this.b; i++) {
                View view = this.l[i];
            }
        } else {
            ViewGroup parent = (ViewGroup) getParent();
            int childCount = parent.getChildCount();
            for (; i < childCount; i++) {
                boolean isHelper = parent.getChildAt(i) instanceof a_2;
            }
        }
    }

    public float getProgress() {
        return this.k;
    }

    @Override
    public final void a() {
    }

    @Override
    public final void b() {
    }

    @Override
    public final void c() {
    }

    @Override
    public final void d() {
    }

    @Override
    public final void k(AttributeSet attributeSet) {
        super.k(attributeSet);
        // Without an attribute set, i and j keep their current values.
        if (attributeSet != null) {
            TypedArray obtainStyledAttributes = getContext().obtainStyledAttributes(attributeSet, androidx.navigation.c_2.n);
            int indexCount = obtainStyledAttributes.getIndexCount();
            for (int i = 0; i < indexCount; i++) {
                int index = obtainStyledAttributes.getIndex(i);
                // Index 1 sets i and index 0 sets j, and each read falls back to the field's
                // current value.
                if (index == 1) {
                    this.i = obtainStyledAttributes.getBoolean(index, this.i);
                } else if (index == 0) {
                    this.j = obtainStyledAttributes.getBoolean(index, this.j);
                }
            }
            obtainStyledAttributes.recycle();
        }
    }

    protected a_2() {
        super(null);
    }
}
