/*
 * Runs Turkish speech recognition through Android's SpeechRecognizer. The constructor builds one
 * recognition intent and one recognizer, then registers an AndroidRecognitionListener that
 * forwards results to the given SpeechResultListener. start, stop and release drive that
 * recognizer and report onStart or onStop. Each control method does nothing, and reports nothing,
 * when the recognizer field is null.
 */
package app.speech2;

import android.content.Context;
import android.content.Intent;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;

public final class AndroidSpeechEngine implements SpeechEngine {
    public final SpeechResultListener listener;
    public final Intent intent;
    /**
     * Every method checks this for null before use.
     */
    public SpeechRecognizer recognizer;

    public AndroidSpeechEngine(final Context context, final SpeechResultListener listener) {
        this.listener = listener;
        intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        recognizer = SpeechRecognizer.createSpeechRecognizer(context);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "tr-TR");
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_PREFERENCE, "tr-TR");
        intent.putExtra(RecognizerIntent.EXTRA_SUPPORTED_LANGUAGES, "tr-TR");
        intent.putExtra(RecognizerIntent.EXTRA_ONLY_RETURN_LANGUAGE_PREFERENCE, true);
        intent.putExtra(RecognizerIntent.EXTRA_CALLING_PACKAGE, context.getPackageName());
        intent.putExtra(RecognizerIntent.EXTRA_RESULTS, "tr-TR");
        // Needed for onPartialResults in AndroidRecognitionListener to fire with interim text.
        intent.putExtra(RecognizerIntent.EXTRA_PARTIAL_RESULTS, true);
        // Up to 100 alternatives are requested, though the listener forwards only one.
        intent.putExtra(RecognizerIntent.EXTRA_MAX_RESULTS, 100);
        if (recognizer != null) recognizer.setRecognitionListener(new AndroidRecognitionListener(this));
    }

    public void start() {
        if (recognizer != null) {
            recognizer.startListening(intent);
            // onStart is reported after listening has been requested, not when speech begins.
            listener.onStart();
        }
    }

    public void stop() {
        if (recognizer != null) {
            // cancel keeps the recognizer usable for a later start, unlike destroy in release.
            recognizer.cancel();
            listener.onStop();
        }
    }

    public void release() {
        if (recognizer != null) {
            recognizer.destroy();
            listener.onStop();
        }
    }
}
