/*
 * Checks FormatParser.parseTrimmed on text typed with the caret at its end: the parsed text holds
 * only what the mask extracts, the caret string is the formatted result, and in both tests the
 * flag is true only for input that fills the mask.
 */
package notation.parser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.text.caret.CaretString;
import app.text.caret.CustomNotation;

import java.util.Collections;

import org.junit.Test;

public class FormatParserTest {

    private static ParseResult type(String format, String text) {
        return new FormatParser(format, Collections.singletonList(new CustomNotation()))
                .parseTrimmed(new CaretString(text, text.length(), new CaretString.CaretGravity.FORWARD(true)));
    }

    @Test
    public void loginMaskTakesDigitsAndNoLeadingZero() {
        // Spaces, the letter and the leading zero are dropped, leaving 1234; sixteen digits, one
        // plus fifteen, set the flag.
        ParseResult result = type("[N][000000000000000]", " 0a12 34 ");
        assertEquals("1234", result.getText());
        assertEquals("1234", result.getCaret().getString());
        assertFalse(result.getFlag());
        assertTrue(type("[N][000000000000000]", "1234567890123456").getFlag());
    }

    @Test
    public void literalsAreWrittenButNotExtracted() {
        // Literals outside brackets are written around the digits; seven digits fill 532, 123 and
        // one of the last two slots, so the flag stays false until nine.
        ParseResult result = type("+90 ([000]) [000] [00]", "5321234");
        assertEquals("+90 (532) 123 4", result.getCaret().getString());
        assertEquals("5321234", result.getText());
        assertFalse(result.getFlag());
        ParseResult full = type("+90 ([000]) [000] [00]", "532123456");
        assertEquals("+90 (532) 123 45", full.getCaret().getString());
        assertTrue(full.getFlag());
    }
}
