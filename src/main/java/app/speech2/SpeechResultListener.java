/*
 * Callbacks through which engines report recognition lifecycle and transcript text.
 */
package app.speech2;

public interface SpeechResultListener {
    void onStart();
    void onPartialResult(final String result);
    void onFinalResult(final String result);
    void onStop();
}
