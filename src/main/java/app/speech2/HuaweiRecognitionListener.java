/*
 * Adapts Huawei ML Kit ASR callbacks for HuaweiSpeechEngine. Interim and final transcripts are
 * read from the callback bundles, cleaned by formatTranscript and passed to the engine's listener,
 * and any error stops the engine. A final result is delivered only while the engine's listening
 * flag is set, and delivering it clears the flag, so later onResults calls are dropped until start
 * sets it again.
 */
package app.speech2;

import android.os.Bundle;

import com.huawei.hms.mlsdk.asr.MLAsrListener;

import java.util.List;

import kotlin.text.StringsKt;

import kotlin.collections.CollectionsKt;

public final class HuaweiRecognitionListener implements MLAsrListener {
    public final HuaweiSpeechEngine engine;

    public HuaweiRecognitionListener(final HuaweiSpeechEngine engine) {
        this.engine = engine;
    }

    @Override
    public void onStartListening() {}

    @Override
    public void onStartingOfSpeech() {}

    @Override
    public void onVoiceDataReceived(final byte[] bytes, final float energy, final Bundle bundle) {}

    @Override
    public void onState(final int state, final Bundle bundle) {}

    @Override
    public void onRecognizingResults(final Bundle bundle) {
        final String transcript = bundle != null ? bundle.getString("results_recognizing") : null;
        engine.listener.onPartialResult(formatTranscript(transcript));
    }

    @Override
    public void onResults(final Bundle bundle) {
        final String transcript = bundle != null ? bundle.getString("results_recognized") : null;
        if (engine.listening) {
            engine.listening = false;
            engine.listener.onFinalResult(formatTranscript(transcript));
        }
    }

    @Override
    public void onError(final int errorCode, final String errorMessage) {
        // Stopping destroys the engine's recognizer and reports onStop to its listener.
        engine.stop();
    }

    /**
     * Splits on single spaces and rejoins, prefixing each kept word with a space, so output
     * carries a leading space. Example: "i stanbul" glues index 0 into index 1, making "istanbul",
     * and returns " istanbul". A null transcript gives "", an empty one gives " ".
     */
    public String formatTranscript(final String transcript) {
        if (transcript != null) {
            final List<String> sentence = CollectionsKt.toMutableList(StringsKt.split(transcript, new String[] { " " }, false, 0));
            var result = "";
            for (var i = 0; i < sentence.size(); i++) {
                final String word = sentence.get(i);
                // A lone "i" / "\u0130" token is glued onto the following word instead of being emitted.
                if (word.length() == 1 && i + 1 < sentence.size() && (word.equals("i") || word.equals("\u0130"))) {
                    // The merged word is two or more characters long, so it is emitted next and
                    // never merged again; a final lone "i" has no follower and is kept.
                    sentence.set(i + 1, sentence.get(i) + sentence.get(i + 1));
                } else result += " " + word;
            }
            return result;
        }
        return "";
    }
}
