package app.speech2;

import android.content.Context;

import com.norsavio.core.platform.OpetApplication;

/**
 * Picks one engine in the constructor; the switch covers every case, so engine is never null
 * afterwards.
 */
public final class SpeechEngineFactory {
    public SpeechEngine engine;

    public SpeechEngineFactory(final Context context, final SpeechResultListener listener) {
        // Platform types with ordinal 0 or 2 use the Android recognizer, all others Huawei ML Kit.
        switch (OpetApplication.platformType.ordinal()) {
            case 0, 2 -> engine = new AndroidSpeechEngine(context, listener);
            default -> engine = new HuaweiSpeechEngine(context, listener);
        }
    }
}
