/*
 * A Kotlin one-argument function that handles a network-unavailable error by passing control to
 * the fragment's `onNetworkUnavailable` handler. The exception itself is never examined.
 */
package app.core;

import app.location.NetworkUnavailableException;
import com.norsavio.core.platform.BaseFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NetworkUnavailableHandler extends Lambda<Unit> implements Function1<NetworkUnavailableException, Unit> {
    public final BaseFragment fragment;

    public NetworkUnavailableHandler(BaseFragment baseFragment) {
        // The arity passed to `Lambda` is 1 and must match `Function1`.
        super(1);
        this.fragment = baseFragment;
    }

    @Override
    public final Unit invoke(NetworkUnavailableException networkUnavailableException) {
        this.fragment.onNetworkUnavailable();
        return Unit.INSTANCE;
    }
}
