// Stand-in for Huawei's ML Kit speech recognition (no registry serves it): with no HMS engine, recognition ends at once with an error.
package com.huawei.hms.mlsdk.asr;

import android.os.Bundle;

public interface MLAsrListener {
    void onStartListening();

    void onStartingOfSpeech();

    void onVoiceDataReceived(byte[] bytes, float energy, Bundle bundle);

    void onState(int state, Bundle bundle);

    void onRecognizingResults(Bundle bundle);

    void onResults(Bundle bundle);

    void onError(int errorCode, String errorMessage);
}
