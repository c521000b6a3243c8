package styles;

import android.text.Layout;
import android.text.style.AlignmentSpan;

// Aligns the paragraphs it covers: Layout.Alignment.ALIGN_OPPOSITE.
public final class RightAlignmentSpan extends AlignmentSpan.Standard {
    public RightAlignmentSpan() {
        super(Layout.Alignment.ALIGN_OPPOSITE);
    }
}
