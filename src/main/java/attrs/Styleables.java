package attrs;

import com.norsavio.R;

/** The styleable attribute sets the custom views read. */
public final class Styleables {
    public static final int[] OpedoAssistantButton = R.styleable.OpedoAssistantButton;

    private Styleables() {
    }
}
