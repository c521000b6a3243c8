package singles;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.core.SingleObserver;

import stream.EmissionSource;
import stream.Emitter;

/**
 * A Single over an emission source: each subscription asks the source anew, and the last value it
 * emits before completing is the result. A completion without a value, or an error, fails.
 */
public final class CallableSingle<T> extends vv.i_2<T> {
    public final EmissionSource source;

    public CallableSingle(EmissionSource source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super T> observer) {
        Single.<T>create(emitter -> source.loadMessages(new SingleResult<>(emitter))).subscribe(observer);
    }

    private static final class SingleResult<T> implements Emitter {
        private final SingleEmitter<T> emitter;
        private T last;

        SingleResult(SingleEmitter<T> emitter) {
            this.emitter = emitter;
        }

        @Override
        @SuppressWarnings("unchecked")
        public void onNext(Object value) {
            last = (T) value;
        }

        @Override
        public void onComplete() {
            if (last != null) {
                emitter.onSuccess(last);
            } else {
                emitter.tryOnError(new IllegalStateException("The source completed without a value."));
            }
        }

        @Override
        public void onError(Throwable error) {
            emitter.tryOnError(error);
        }
    }
}
