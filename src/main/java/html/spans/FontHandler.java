/*
 * Translates an HTML font element's face, size and color attributes into spans over the range. A
 * style span is always added. Its font is the config's serif or sans-serif font when face names
 * one, otherwise the font of a style span already over the range, otherwise the default. The size
 * and color attributes each add a span only when present and usable.
 */
package html.spans;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;

import tags.TagHandler;
import styles.StyleSpan2;
import dom.HtmlElement;

public final class FontHandler extends TagHandler {

    @Override
    public final void apply(HtmlElement htmlElement, SpannableStringBuilder spannableStringBuilder, int start, int end) {
        String face = htmlElement.attr("face");
        String size = htmlElement.attr("size");
        String color = htmlElement.attr("color");
        StyleSpan2 existingSpan = findStyleSpan(spannableStringBuilder, start, end);
        StyleSpan2 styleSpan = "serif".equalsIgnoreCase(face) ? new StyleSpan2(this.config.serifFont) : "sans-serif".equalsIgnoreCase(face) ? new StyleSpan2(this.config.sansSerifFont) : existingSpan != null ? new StyleSpan2(existingSpan.fontDescriptor) : new StyleSpan2(this.config.defaultFont);
        // The bold and subscript flags are inherited from an existing span even when face picks a
        // new font.
        if (existingSpan != null) {
            styleSpan.bold = existingSpan.bold;
            styleSpan.subscript = existingSpan.subscript;
        }
        spannableStringBuilder.setSpan(styleSpan, start, end, 33);
        if (size != null) {
            try {
                // HTML font sizes 1-7, where 3 is the normal size
                float scale;
                // size="5" gives 1.4. Integers outside 1-7, such as 0 or 9, fall to default and
                // give 1.0. Text that is not an integer throws, and no size span is added.
                switch (Integer.parseInt(size)) {
                    case 1:
                        scale = 0.6f;
                        break;
                    case 2:
                        scale = 0.8f;
                        break;
                    case 3:
                    default:
                        scale = 1.0f;
                        break;
                    case 4:
                        scale = 1.2f;
                        break;
                    case 5:
                        scale = 1.4f;
                        break;
                    case 6:
                        scale = 1.6f;
                        break;
                    case 7:
                        scale = 1.8f;
                        break;
                }
                spannableStringBuilder.setSpan(new RelativeSizeSpan(scale), start, end, 33);
            } catch (NumberFormatException ignored) {
            }
        }
        if (color != null) {
            int colorValue;
            try {
                // Accepts the forms Color.parseColor understands, such as #RRGGBB or a colour
                // name. Anything else becomes black instead of being skipped.
                colorValue = Color.parseColor(color);
            } catch (IllegalArgumentException ignored) {
                colorValue = Color.BLACK;
            }
            spannableStringBuilder.setSpan(new ForegroundColorSpan(colorValue), start, end, 33);
        }
    }
}
