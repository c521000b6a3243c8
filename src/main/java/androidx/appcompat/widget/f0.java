package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;

/** Stands for AppCompat's LinearLayoutCompat under its short name (a view group the files inflate their layout into). */
public class f0 extends LinearLayoutCompat {
    public f0(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
