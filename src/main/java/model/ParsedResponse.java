package model;

/**
 * The transport backend's answer: how long to wait before the next request.
 */
public final class ParsedResponse {
    public final long nextRequestWaitMillis;

    public ParsedResponse(long nextRequestWaitMillis) {
        this.nextRequestWaitMillis = nextRequestWaitMillis;
    }
}
