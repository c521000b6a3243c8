/*
 * Input field that pins the shared validatable input to exactly one line, overriding the parent's
 * range of zero to unlimited lines.
 */
package com.norsavio.core.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * OPET Single line validatable input field.
 */
public final class SingleLineInputView extends OpetInputView {
    public SingleLineInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.setLines(1);
        this.setMinLines(1);
        this.setMaxLines(1);
    }

}
