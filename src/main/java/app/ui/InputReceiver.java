package app.ui;

/** validation.InputReceiver as ViewCallbackDispatcher gives it for a date picker: the value is the field's text. */
public interface InputReceiver extends validation.InputReceiver<Object> {
    Object getText();

    @Override
    default Object getValue() {
        return getText();
    }
}
