package template;

import com.samskivert.mustache.Mustache;

/**
 * How text templates are compiled (JMustache): a name missing from the values is left empty.
 */
public final class ParserSettings {
    public final Mustache.Compiler compiler = Mustache.compiler().defaultValue("").escapeHTML(false);
}
