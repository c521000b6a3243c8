package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;

/** Stands for AppCompat's AppCompatEditText under its short name. */
public class j_2 extends AppCompatEditText {
    public j_2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
