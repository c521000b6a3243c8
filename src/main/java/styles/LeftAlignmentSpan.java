package styles;

import android.text.Layout;
import android.text.style.AlignmentSpan;

// Aligns the paragraphs it covers: Layout.Alignment.ALIGN_NORMAL.
public final class LeftAlignmentSpan extends AlignmentSpan.Standard {
    public LeftAlignmentSpan() {
        super(Layout.Alignment.ALIGN_NORMAL);
    }
}
