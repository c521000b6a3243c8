// Stand-in for Huawei's ML Kit speech recognition (no registry serves it): with no HMS engine, recognition ends at once with an error.
package com.huawei.hms.mlsdk.asr;

import android.content.Context;
import android.content.Intent;

public class MLAsrRecognizer {
    // MLAsrConstants.ERR_SERVICE_UNAVAILABLE
    public static final int ERR_SERVICE_UNAVAILABLE = 11203;
    private MLAsrListener listener;

    public static MLAsrRecognizer createAsrRecognizer(Context context) {
        return new MLAsrRecognizer();
    }

    public void setAsrListener(MLAsrListener listener) {
        this.listener = listener;
    }

    public void startRecognizing(Intent intent) {
        if (listener != null) {
            listener.onError(ERR_SERVICE_UNAVAILABLE, "HMS speech recognition is not available");
        }
    }

    public void destroy() {
        listener = null;
    }
}
