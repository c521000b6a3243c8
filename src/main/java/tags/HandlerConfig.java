/*
 * Turns an HTML string into a SpannableStringBuilder. The constructor sets up HtmlCleaner and
 * fills the tag handler map. render cleans the input, and write then walks the tree recursively,
 * appending text nodes with their white space collapsed. For each element that has a handler,
 * ensureNewline runs before the element's children are written, and apply runs after them with the
 * offsets of the text those children produced.
 */
package tags;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;

import dom.HtmlElement;

import html.spans.AlignmentHandler;
import html.spans.BigTextHandler;
import html.spans.BoldOrListHandler;
import html.spans.CenterOrCodeHandler;
import html.spans.FontHandler;
import html.spans.IndentHandler;
import html.spans.LinkOrSuperscriptHandler;
import html.spans.RelativeSizeHandler;
import html.spans.RepeatNewlineHandler;
import html.spans.SubscriptHandler;

import org.htmlcleaner.CleanerProperties;
import org.htmlcleaner.HtmlCleaner;

import java.util.HashMap;
import java.util.Map;

/**
 * Renders HTML text as spanned text: HtmlCleaner parses it, and each element is handed to the
 * handler registered for its tag name. The html.spans handlers are registered for the usual tags.
 */
public class HandlerConfig {
    public final FontDescriptor defaultFont = new FontDescriptor("sans-serif", Typeface.SANS_SERIF);
    public final FontDescriptor serifFont = new FontDescriptor("serif", Typeface.SERIF);
    public final FontDescriptor sansSerifFont = new FontDescriptor("sans-serif", Typeface.SANS_SERIF);
    public final Map<String, TagHandler> handlers = new HashMap<>();
    public final HtmlCleaner cleaner;

    public HandlerConfig() {
        CleanerProperties properties = new CleanerProperties();
        // Comments are dropped and entities are decoded during cleaning, before any text reaches
        // write.
        properties.setOmitComments(true);
        properties.setTranslateSpecialEntities(true);
        properties.setRecognizeUnicodeChars(true);
        properties.setDeserializeEntities(true);
        cleaner = new HtmlCleaner(properties);

        // One handler instance can serve several tags: b and strong here, code and tt, and p and
        // div. addHandler attaches this config to the instance once for each registration.
        TagHandler bold = new BoldOrListHandler(0);
        addHandler("b", bold);
        addHandler("strong", bold);
        addHandler("li", new BoldOrListHandler(1));
        addHandler("sub", new SubscriptHandler(0));
        addHandler("sup", new LinkOrSuperscriptHandler(1));
        addHandler("a", new LinkOrSuperscriptHandler(0));
        addHandler("center", new CenterOrCodeHandler(0));
        TagHandler code = new CenterOrCodeHandler(1);
        addHandler("code", code);
        addHandler("tt", code);
        addHandler("font", new FontHandler());
        addHandler("blockquote", new IndentHandler());
        addHandler("big", new RelativeSizeHandler(1.25f));
        addHandler("small", new RelativeSizeHandler(0.8f));
        // The size is picked by index level - 1, so h1 gets 1.5, h3 gets 1.3 and h6 gets 1.0.
        float[] headerSizes = {1.5f, 1.4f, 1.3f, 1.2f, 1.1f, 1.0f};
        for (int level = 1; level <= headerSizes.length; level++) {
            addHandler("h" + level, new BigTextHandler(headerSizes[level - 1]));
        }
        addHandler("br", new RepeatNewlineHandler(1));
        TagHandler paragraph = new AlignmentHandler(new RepeatNewlineHandler(2));
        addHandler("p", paragraph);
        addHandler("div", paragraph);
    }

    public final void addHandler(String tag, TagHandler handler) {
        // Registering a tag again replaces its earlier handler.
        handlers.put(tag, handler);
        handler.attachConfig(this);
    }

    public final SpannableStringBuilder render(String html) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        write(builder, new HtmlElement(cleaner.clean(html), null));
        return builder;
    }

    private void write(SpannableStringBuilder builder, Object node) {
        if (node instanceof String) {
            // Runs of white space count as one space, and none starts a line.
            String text = ((String) node).replaceAll("\\s+", " ");
            // Example: a text node made of a newline, two spaces and Hi collapses to " Hi". It is
            // appended as "Hi" when the builder is empty or ends in a newline, and as " Hi"
            // otherwise.
            if (text.startsWith(" ") && (builder.length() == 0 || builder.charAt(builder.length() - 1) == '\n')) {
                text = text.substring(1);
            }
            builder.append(text);
            return;
        }
        HtmlElement element = (HtmlElement) node;
        TagHandler handler = handlers.get(element.name);
        if (handler != null) {
            handler.ensureNewline(builder);
        }
        // start is taken after ensureNewline, so any newline that ensureNewline adds lies outside
        // the element's span range.
        int start = builder.length();
        for (Object child : element.children) {
            write(builder, child);
        }
        if (handler != null) {
            // Children are written first, so inner elements get their spans before outer ones.
            // Elements without a handler still contribute their children's text.
            handler.apply(element, builder, start, builder.length());
        }
    }
}
