package app.inputmask;

/**
 * Formats typed input against a mask (see {@link inputmask.FormattedInputWatcher}).
 */
public final class InputFormatter {
    private InputFormatter() {
    }

    /** Receives the value taken from the field and the text the field shows, after each change. */
    public interface FormattedInputListener {
        void onInputExtracted(String extractedValue, String formattedValue);
    }
}
