package assistant;

/** The kind of a conversation item: a text message (a card travels with its message). */
public enum MessageType {
    Text
}
