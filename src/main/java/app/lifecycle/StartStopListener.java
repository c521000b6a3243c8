package app.lifecycle;

/** Told when its host starts and stops. */
public interface StartStopListener {
    void notifyStart(StartableHost host);

    void notifyStop(StartableHost host);
}
