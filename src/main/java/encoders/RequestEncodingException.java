package encoders;

// Stands for firebase-encoders' EncodingException (a final class): a request that could not be encoded.
public class RequestEncodingException extends RuntimeException {
    public RequestEncodingException(String message) {
        super(message);
    }
}
