package app.callback2;

/**
 * Receives string values, error strings, a final completion signal and redirects.
 */
public interface ValueListener {


    public void onValue(String address);
    public void onError(String value);
    public void onComplete();

    /** A redirect the bot asked for: the address to open. */
    public void redirect(String url);
}
