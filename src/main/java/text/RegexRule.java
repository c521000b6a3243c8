package text;

import java.util.regex.Pattern;

/**
 * A regular expression the agent matches URLs against.
 */
public final class RegexRule {
    public final Pattern pattern;

    public RegexRule(String regex) {
        this.pattern = Pattern.compile(regex);
    }
}
