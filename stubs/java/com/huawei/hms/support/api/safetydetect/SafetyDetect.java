// Stand-in for Huawei's Safety Detect (no registry serves the SDK): there are no HMS here, so user detection is never available and its tasks fail.
package com.huawei.hms.support.api.safetydetect;

import android.content.Context;

import ud.f_2;

public final class SafetyDetect {
    private SafetyDetect() {
    }

    public static Client getClient(Context context) {
        return new Client();
    }

    public static final class Client {
        public f_2<Void> initUserDetect() {
            return f_2.failed(new IllegalStateException("HMS Core is not available"));
        }

        public f_2<String> userDetection(String appId) {
            return f_2.failed(new IllegalStateException("HMS Core is not available"));
        }
    }
}
