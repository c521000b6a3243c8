package tw;

// Stands for the kotlin stdlib exception (R8 name) that its one user throws around the QR encoder's
// failure: an unchecked exception carrying that cause.
public class f_2 extends RuntimeException {
    public f_2(Throwable cause) {
        super(cause);
    }
}
