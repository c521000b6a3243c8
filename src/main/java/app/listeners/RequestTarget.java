package app.listeners;

/**
 * What a request is made on.
 */
public class RequestTarget {
}
