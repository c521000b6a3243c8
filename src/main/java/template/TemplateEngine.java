/*
 * Compiles text templates through JMustache. Parser.parse takes the compiler from ParserSettings,
 * switches its delimiters to the Tokenizer's single braces, and wraps the compiled template in a
 * Template holding one Node.
 */
package template;

import java.io.Reader;
import java.util.Collections;

/** Reads a text template, handing on to JMustache. */
public final class TemplateEngine {
    private TemplateEngine() {
    }

    /** The marks around a placeholder: {name}. */
    public static final class Tokenizer {
        /**
         * JMustache splits this at the space into an opening mark and a closing mark.
         */
        public final String delims = "{ }";
    }

    public static final class Parser {
        public final ParserSettings settings;
        public final Tokenizer tokenizer;

        public Parser(ParserSettings settings, Tokenizer tokenizer) {
            this.settings = settings;
            this.tokenizer = tokenizer;
        }

        public Template parse(Reader source) {
            com.samskivert.mustache.Template compiled = settings.compiler.withDelims(tokenizer.delims).compile(source);
            return new Template(Collections.singletonList(new Template.Node(compiled)));
        }
    }
}
