// Stand-in for the SegmentedButton view of the addisonelliott SegmentedButton library (not served by a registry): a plain view that a SegmentedButtonGroup holds.
package com.addisonelliott.segmentedbutton;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class SegmentedButton extends View {
    public SegmentedButton(Context context) {
        super(context);
    }

    public SegmentedButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
