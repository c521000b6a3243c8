/*
 * Bridges Android's recognizer callbacks to the owning AndroidSpeechEngine. Partial and final
 * bundles go through the same reduction before reaching the engine's SpeechResultListener, errors
 * cancel the engine's recognizer, and all other callbacks do nothing. The engine's public listener
 * and recognizer fields are read directly on each call.
 */
package app.speech2;

import android.os.Bundle;
import android.speech.RecognitionListener;
import android.speech.SpeechRecognizer;

import java.util.ArrayList;

import kotlin.text.StringsKt;

import kotlin.collections.CollectionsKt;

/**
 * Passes Android recognizer results to the engine's listener, taking only the entry CollectionsKt.first
 * picks and trimming it.
 */
public final class AndroidRecognitionListener implements RecognitionListener {
    /**
     * Owning engine; its listener and recognizer fields are shared with it rather than copied.
     */
    public final AndroidSpeechEngine engine;

    public AndroidRecognitionListener(final AndroidSpeechEngine engine) {
        this.engine = engine;
    }

    @Override
    public void onReadyForSpeech(final Bundle bundle) {}

    @Override
    public void onBeginningOfSpeech() {}

    @Override
    public void onRmsChanged(final float rmsdB) {}

    @Override
    public void onBufferReceived(final byte[] bytes) {}

    @Override
    public void onPartialResults(final Bundle bundle) {
        final ArrayList<String> results = bundle.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION);
        final String first = results != null ? CollectionsKt.first(results) : null;
        // With no result list in the bundle, null rather than an empty string reaches
        // onPartialResult.
        engine.listener.onPartialResult(first != null ? StringsKt.trim(first).toString() : null);
    }

    @Override
    public void onEvent(final int eventType, final Bundle bundle) {}

    @Override
    public void onEndOfSpeech() {}

    @Override
    public void onError(final int error) {
        // With no recognizer, nothing is cancelled and no onStop is reported either.
        if (engine.recognizer != null) {
            engine.recognizer.cancel();
            engine.listener.onStop();
        }
    }

    @Override
    public void onResults(Bundle bundle) {
        final ArrayList<String> results = bundle.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION);
        final String first = results != null ? CollectionsKt.first(results) : null;
        // Same reduction as onPartialResults, but delivered as the final result.
        engine.listener.onFinalResult(first != null ? StringsKt.trim(first).toString() : null);
    }
}
