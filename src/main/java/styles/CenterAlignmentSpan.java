package styles;

import android.text.Layout;
import android.text.style.AlignmentSpan;

// Aligns the paragraphs it covers: Layout.Alignment.ALIGN_CENTER.
public final class CenterAlignmentSpan extends AlignmentSpan.Standard {
    public CenterAlignmentSpan() {
        super(Layout.Alignment.ALIGN_CENTER);
    }
}
