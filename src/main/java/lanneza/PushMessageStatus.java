package lanneza;

/**
 * An inbox message's status, named as the messaging SDK writes it.
 */
public enum PushMessageStatus {
    UNREAD,
    READ,
    DELETED
}
