package validation;

/** Reads the value a Validatable's validations check (the field's text, the chosen item, the box's state). */
public interface InputReceiver<T> {
    T getValue();
}
