package futures;

import java.util.concurrent.CompletableFuture;

/**
 * A future already done with its value.
 */
public final class ImmediateFuture<V> extends CompletableFuture<V> {
    public ImmediateFuture(V value) {
        complete(value);
    }
}
