package app.listeners;

/**
 * Answers requests through a response creator.
 */
public final class RequestHandler {
    // Number of requests answered so far
    public static int count;

    private RequestHandler() {
    }

    public interface ResponseCreator {
        Object createResponse(RequestInfo requestInfo, RequestManager.RequestState requestState);
    }
}
