package app.callback2;

/**
 * Receives string values, error strings and a final completion signal.
 */
public interface ValueListener {


    public void onValue(String address);
    public void onError(String value);
    public void onComplete();
}
