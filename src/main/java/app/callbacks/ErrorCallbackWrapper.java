package app.callbacks;

import com.huawei.hmf.tasks.OnSuccessListener;

import app.auth.recaptcha.SafetyDetectUserDetector;

/**
 * The outcome of Safety Detect's user-detect start for its detector: 11 it started, so captcha
 * tokens are asked of it; 12 it failed, so they are not.
 */
public final class ErrorCallbackWrapper implements OnSuccessListener<Void>, ud.d_2 {
    public final Object target;
    public final int kind;

    public ErrorCallbackWrapper(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onSuccess(Void result) {
        ((SafetyDetectUserDetector) target).useDetection = kind == 11;
    }

    @Override
    public void onFailure(Exception e) {
        ((SafetyDetectUserDetector) target).useDetection = false;
    }
}
