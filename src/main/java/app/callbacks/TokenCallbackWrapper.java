package app.callbacks;

import com.huawei.hmf.tasks.OnSuccessListener;

import app.datasource.TokenCallback;

/** Safety Detect's user detection answered: its token goes to the waiting caller (9). */
public final class TokenCallbackWrapper implements OnSuccessListener<String> {
    public final TokenCallback callback;
    public final int kind;

    public TokenCallbackWrapper(TokenCallback callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void onSuccess(String token) {
        callback.onToken(token);
    }
}
