/*
 * Control surface every speech engine implements: start, stop and release recognition.
 */
package app.speech2;

public interface SpeechEngine {
    void start();
    void stop();
    void release();
}
