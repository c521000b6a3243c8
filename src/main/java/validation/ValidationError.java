package validation;

/** A failed validation as TaggedCallback reads it: its message. */
public interface ValidationError {
    String message();
}
