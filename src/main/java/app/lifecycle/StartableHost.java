package app.lifecycle;

/** Something a StartStopListener starts. */
public interface StartableHost {
    void onStart();
}
