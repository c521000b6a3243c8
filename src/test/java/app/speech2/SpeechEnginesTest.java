/*
 * Drives AndroidSpeechEngine through Robolectric's ShadowSpeechRecognizer and records each
 * SpeechResultListener callback in heard as a tagged string, so a single list comparison checks
 * the whole callback sequence. The recognizer is looked up after start has run and the main looper
 * has been drained; the shadow then fires partial, final and error callbacks by hand.
 * HuaweiRecognitionListener's formatTranscript is called directly, with no listener.
 */
package app.speech2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSpeechRecognizer;

/** The assistant's speech engines: what they hand on, and how they end when recognition fails. */
@RunWith(RobolectricTestRunner.class)
public class SpeechEnginesTest {
    /**
     * Callbacks land here in the order they arrive; JUnit makes a new test instance for each test,
     * so every test starts with an empty list.
     */
    private final List<String> heard = new ArrayList<>();
    private final SpeechResultListener listener = new SpeechResultListener() {
        @Override
        public void onStart() {
            heard.add("start");
        }

        @Override
        public void onPartialResult(String result) {
            heard.add("partial:" + result);
        }

        @Override
        public void onFinalResult(String result) {
            heard.add("final:" + result);
        }

        @Override
        public void onStop() {
            heard.add("stop");
        }
    };

    /**
     * Puts the texts, in the order given, under RESULTS_RECOGNITION, the key the engine reads its
     * results from.
     */
    private static Bundle results(String... texts) {
        Bundle bundle = new Bundle();
        ArrayList<String> list = new ArrayList<>();
        for (String text : texts) {
            list.add(text);
        }
        bundle.putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, list);
        return bundle;
    }

    @Test
    public void androidEngineHandsOnTheFirstResultTrimmedAndStopsOnError() {
        AndroidSpeechEngine engine = new AndroidSpeechEngine(RuntimeEnvironment.getApplication(), listener);
        engine.start();
        // The recognizer is fetched only after the main looper is drained, so any work that start
        // queued there has already run.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowSpeechRecognizer recognizer = shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer());
        assertEquals("tr-TR", recognizer.getLastRecognizerIntent().getStringExtra(RecognizerIntent.EXTRA_LANGUAGE));

        // Only the first entry is passed on, trimmed: "  en yakin  " becomes "partial:en yakin",
        // and the second entry never appears in heard.
        recognizer.triggerOnPartialResults(results("  en yakin  ", "en yakın istasyon"));
        recognizer.triggerOnResults(results(" en yakin istasyon ", "other"));
        // No microphone or speech service: recognition fails and the engine stops.
        recognizer.triggerOnError(SpeechRecognizer.ERROR_NO_MATCH);

        assertEquals(List.of("start", "partial:en yakin", "final:en yakin istasyon", "stop"), heard);
    }

    @Test
    public void androidEngineWithoutResultsHandsOnNull() {
        AndroidSpeechEngine engine = new AndroidSpeechEngine(RuntimeEnvironment.getApplication(), listener);
        engine.start();
        shadowOf(Looper.getMainLooper()).idle();
        // An empty Bundle has no RESULTS_RECOGNITION list, so the engine passes null, which string
        // concatenation records as "final:null".
        shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).triggerOnResults(new Bundle());
        // release adds "stop" and destroys the recognizer; both are checked below.
        engine.release();

        assertEquals(List.of("start", "final:null", "stop"), heard);
        assertTrue(shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).isDestroyed());
    }

    @Test
    public void huaweiTranscriptGluesALoneIOntoTheNextWord() {
        // A null listener is enough because this test only calls formatTranscript and fires no
        // callback.
        HuaweiRecognitionListener recognition = new HuaweiRecognitionListener(null);

        // A lone "i" is joined to the next word and the result starts with a space: "i ki bin"
        // gives " iki bin". The dotted capital works the same way, a trailing lone "i" stays as it
        // is, and null gives "".
        assertEquals(" iki bin", recognition.formatTranscript("i ki bin"));
        assertEquals(" İstanbul", recognition.formatTranscript("İ stanbul"));
        assertEquals(" sonra i", recognition.formatTranscript("sonra i"));
        assertEquals("", recognition.formatTranscript(null));
    }
}
