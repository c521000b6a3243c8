/*
 * Supplies assistance tokens from HMS Safety Detect user detection. fetchStatus starts user-detect
 * initialisation on the activity. fetchAssistance either runs a detection for appId and routes its
 * outcome to the token callback, or answers at once with an empty string when useDetection is
 * false. Both methods return Unit without suspending, so results arrive only through the
 * registered callbacks.
 */
package app.auth.recaptcha;

import android.app.Activity;

import app.callbacks.ErrorCallbackWrapper;
import app.callbacks.TaggedCallback;
import app.callbacks.TokenCallbackWrapper;
import app.datasource.AssistanceDataSource;
import app.datasource.TokenCallback;

import com.huawei.hms.support.api.safetydetect.SafetyDetect;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import ud.f_2;

public final class SafetyDetectUserDetector implements AssistanceDataSource {
    public final String appId;
    public final Activity activity;
    /**
     * Defaults to false, so fetchAssistance skips detection until something sets it.
     */
    public boolean useDetection;

    public SafetyDetectUserDetector(Activity activity) {
        this.activity = activity;
        this.appId = "YOUR_HUAWEI_APP_ID";
    }

    @Override
    public final Object fetchStatus(Continuation<? super Unit> continuation) {
        f_2 initTask = SafetyDetect.getClient(activity).initUserDetect();
        initTask.b(new ErrorCallbackWrapper(this, 11));
        initTask.a(new ErrorCallbackWrapper(this, 12));
        return Unit.INSTANCE;
    }

    @Override
    public final Object fetchAssistance(TokenCallback tokenCallback, Continuation<? super Unit> continuation) {
        if (this.useDetection) {
            f_2 userDetection = SafetyDetect.getClient(this.activity.getApplication()).userDetection(appId);
            userDetection.b(new TokenCallbackWrapper(tokenCallback, 9));
            userDetection.a(new TaggedCallback(tokenCallback, 17));
        } else {
            tokenCallback.onToken(new String());
        }
        return Unit.INSTANCE;
    }
}
