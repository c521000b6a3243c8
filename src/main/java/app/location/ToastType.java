package app.location;

/** The kinds of message the custom toast shows. */
public enum ToastType {
    INFO
}
