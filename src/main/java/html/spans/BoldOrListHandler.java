/*
 * Either bolds a range or marks a list item, chosen by the variant passed to the constructor.
 * Variant 0 adds a bold style span that keeps the font and subscript flag of any style span
 * already over the range. Every other variant treats the element as a list item, and its parent,
 * held in info, decides the span: a numbered bullet for "ol", a plain bullet for "ul".
 */
package html.spans;

import android.text.SpannableStringBuilder;

import tags.FontDescriptor;
import tags.TagHandler;
import styles.ListBulletSpan;
import styles.StyleSpan2;
import dom.HtmlElement;

public final class BoldOrListHandler extends TagHandler {
    public final int variant;

    public BoldOrListHandler(int i) {
        this.variant = i;
    }

    @Override
    public final void apply(HtmlElement htmlElement, SpannableStringBuilder spannableStringBuilder, int start, int end) {
        switch (this.variant) {
            case 0: {
                StyleSpan2 existingSpan = findStyleSpan(spannableStringBuilder, start, end);
                StyleSpan2 styleSpan;
                if (existingSpan != null) {
                    FontDescriptor fontDescriptor = existingSpan.fontDescriptor;
                    styleSpan = new StyleSpan2(fontDescriptor);
                    styleSpan.subscript = existingSpan.subscript;
                } else {
                    styleSpan = new StyleSpan2(this.config.defaultFont);
                }
                styleSpan.bold = true;
                spannableStringBuilder.setSpan(styleSpan, start, end, 33);
                return;
            }
            default: {
                // A list item starts on its own line: a '\n' is appended unless the text is empty
                // or already ends with one. This happens even when the parent is neither list
                // type.
                if (spannableStringBuilder.length() > 0 && spannableStringBuilder.charAt(spannableStringBuilder.length() - 1) != '\n') {
                    spannableStringBuilder.append("\n");
                }
                if ("ol".equals(htmlElement.info != null ? htmlElement.info.name : null)) {
                    // 1-based index of this item among the parent's "li" children, -1 if not found
                    int position = -1;
                    HtmlElement parent = htmlElement.info;
                    if (parent != null) {
                        int itemCount = 0;
                        // Only "li" elements before this one are counted, so text nodes and other
                        // tags are skipped: children [text, li, li(this)] give position 2. If this
                        // element is not among the children, the number stays -1.
                        for (Object child : parent.children) {
                            if (child == htmlElement) {
                                position = itemCount + 1;
                                break;
                            }
                            if ((child instanceof HtmlElement) && "li".equals(((HtmlElement) child).name)) {
                                itemCount++;
                            }
                        }
                    }
                    spannableStringBuilder.setSpan(new ListBulletSpan(position), start, end, 33);
                    return;
                }
                if ("ul".equals(htmlElement.info != null ? htmlElement.info.name : null)) {
                    spannableStringBuilder.setSpan(new ListBulletSpan(), start, end, 33);
                    return;
                }
                // Any other parent, or none, adds no span.
                return;
            }
        }
    }
}
