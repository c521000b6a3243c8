package styles;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

import tags.FontDescriptor;

/**
 * Sets the font of the text it covers, made bold and lowered as subscript when asked.
 */
public final class StyleSpan2 extends MetricAffectingSpan {
    public final FontDescriptor fontDescriptor;
    public boolean bold;
    public boolean subscript;

    public StyleSpan2(FontDescriptor fontDescriptor) {
        this.fontDescriptor = fontDescriptor;
    }

    @Override
    public void updateDrawState(TextPaint textPaint) {
        apply(textPaint);
    }

    @Override
    public void updateMeasureState(TextPaint textPaint) {
        apply(textPaint);
    }

    private void apply(TextPaint textPaint) {
        Typeface typeface = Typeface.create(fontDescriptor.typeface, bold ? Typeface.BOLD : Typeface.NORMAL);
        textPaint.setTypeface(typeface);
        // Bold that the typeface cannot show is drawn as fake bold.
        if (bold && !typeface.isBold()) {
            textPaint.setFakeBoldText(true);
        }
        if (subscript) {
            textPaint.baselineShift -= (int) (textPaint.ascent() / 2);
        }
    }
}
