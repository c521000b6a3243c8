/*
 * Checks that HandlerConfig.render turns an HTML fragment into a SpannableStringBuilder whose text
 * drops the tags and whose spans carry each tag's meaning: bold, links, superscript and subscript,
 * font colour, size and face, paragraph alignment, headers and numbered or bulleted list items. A
 * helper finds the span of a given type covering exactly a given substring, so each assertion
 * concerns a precise range rather than any overlapping span.
 */
package html.spans;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.SuperscriptSpan;
import android.text.style.URLSpan;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import styles.CenterAlignmentSpan;
import styles.ListBulletSpan;
import styles.StyleSpan2;
import tags.HandlerConfig;

@RunWith(RobolectricTestRunner.class)
public class HtmlSpansTest {

    /**
     * Looks at the first occurrence of part and returns a span of the type whose start and end
     * match it exactly; getSpans alone would also return spans that only overlap. If part is
     * absent, indexOf gives -1, no span starts there, and the method throws with the whole text in
     * the message.
     */
    private static <T> T spanOver(SpannableStringBuilder text, String part, Class<T> type) {
        int start = text.toString().indexOf(part);
        for (T span : text.getSpans(start, start + part.length(), type)) {
            if (text.getSpanStart(span) == start && text.getSpanEnd(span) == start + part.length()) {
                return span;
            }
        }
        throw new AssertionError("no " + type.getSimpleName() + " over \"" + part + "\" in \"" + text + "\"");
    }

    @Test
    public void tagsRenderAsTheirSpans() {
        SpannableStringBuilder text = new HandlerConfig().render(
                "<p align=\"center\">Fuel <b>prices</b> <a href=\"https://example.org/p\">here</a>"
                        + " m<sup>3</sup> <font color=\"#ff0000\" size=\"5\">red</font></p>"
                        + "<ol><li>one</li><li>two</li></ol><ul><li>dot</li></ul>");

        assertTrue(spanOver(text, "prices", StyleSpan2.class).bold);
        assertEquals("https://example.org/p", spanOver(text, "here", URLSpan.class).getURL());
        spanOver(text, "3", SuperscriptSpan.class);
        assertEquals(Color.RED, spanOver(text, "red", ForegroundColorSpan.class).getForegroundColor());
        // Font size 5 here and the h2 header in the next test are both asserted to scale text by
        // 1.4.
        assertEquals(1.4f, spanOver(text, "red", RelativeSizeSpan.class).getSizeChange(), 0f);
        // The alignment span must run from the very start through "red", the end of the centred p
        // element.
        String paragraph = text.toString().substring(0, text.toString().indexOf("red") + 3);
        assertEquals(Layout.Alignment.ALIGN_CENTER, spanOver(text, paragraph, CenterAlignmentSpan.class).getAlignment());
        // Ordered items are numbered from 1, so the second is 2; a bullet item carries 0 in the
        // same field.
        assertEquals(2, spanOver(text, "two", ListBulletSpan.class).number);
        assertEquals(0, spanOver(text, "dot", ListBulletSpan.class).number);
        // Only the start is compared: the paragraph end adds a blank line before the list and each
        // item ends in one newline, leaving any trailing characters unchecked.
        assertTrue(text.toString().startsWith("Fuel prices here m3 red\n\none\ntwo\ndot"));
    }

    @Test
    public void headersFontFacesAndSubscript() {
        SpannableStringBuilder text = new HandlerConfig().render("intro<h2>Title</h2><font face=\"serif\">x</font> H<sub>2</sub>O");
        // The header gets a single newline before it and a blank line after it.
        assertEquals("intro\nTitle\n\nx H2O", text.toString());
        assertTrue(spanOver(text, "Title", StyleSpan2.class).bold);
        assertEquals(1.4f, spanOver(text, "Title", RelativeSizeSpan.class).getSizeChange(), 0f);
        assertEquals("serif", spanOver(text, "x", StyleSpan2.class).fontDescriptor.name);
        // indexOf finds the 2 in H2O, the only digit in the text; that span must be subscript and
        // not bold, so neighbouring tags' styles do not spill into it.
        StyleSpan2 subscript = spanOver(text, "2", StyleSpan2.class);
        assertTrue(subscript.subscript);
        assertFalse(subscript.bold);
    }
}
