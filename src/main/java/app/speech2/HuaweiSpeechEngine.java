/*
 * Runs Turkish speech recognition through Huawei ML Kit's MLAsrRecognizer. The recognizer is
 * configured by an intent carrying language, feature and scene extras and is wired to a
 * HuaweiRecognitionListener. start sets the listening flag before starting, so that listener
 * accepts one final result. stop destroys the recognizer and reports onStop, and release does the
 * same through stop.
 */
package app.speech2;

import android.content.Context;
import android.content.Intent;

import com.huawei.hms.mlsdk.asr.MLAsrRecognizer;
import com.huawei.hms.mlsdk.common.MLApplication;

public final class HuaweiSpeechEngine implements SpeechEngine {
    public final SpeechResultListener listener;
    public final Intent intent;
    public MLAsrRecognizer recognizer;
    /**
     * Shared with HuaweiRecognitionListener, which clears it when it delivers a final result.
     */
    public boolean listening;

    public HuaweiSpeechEngine(final Context context, final SpeechResultListener listener) {
        this.listener = listener;
        intent = new Intent("com.huawei.hms.mlsdk.action.RECOGNIZE_SPEECH");
        MLApplication.getInstance().setApiKey("YOUR_API_KEY");
        recognizer = MLAsrRecognizer.createAsrRecognizer(context);
        intent.putExtra("LANGUAGE", "tr-TR");
        intent.putExtra("FEATURE", 11);
        intent.putExtra("scenes", "shopping");
        if (recognizer != null) recognizer.setAsrListener(new HuaweiRecognitionListener(this));
    }

    @Override
    public void start() {
        if (recognizer != null) {
            // Set before starting so a result arriving right away is not dropped.
            listening = true;
            recognizer.startRecognizing(intent);
            listener.onStart();
        }
    }

    @Override
    public void stop() {
        if (recognizer != null) {
            recognizer.destroy();
            listener.onStop();
        }
    }

    @Override
    public void release() {
        stop();
    }
}
