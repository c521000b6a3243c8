package com.norsavio.core.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/**
 * OPET button: a plain text button; its look comes from its layout.
 */
public class OpetButton extends AppCompatButton {
    public OpetButton(Context context) {
        super(context);
    }

    public OpetButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OpetButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** The same start and end padding; top and bottom stay. */
    public final void setHorizontalPadding(int padding) {
        setPaddingRelative(padding, getPaddingTop(), padding, getPaddingBottom());
    }
}
