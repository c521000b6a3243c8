/*
 * Response callback that casts its argument to qz.y_2, null-checks it and returns Unit, so a
 * MasterPass card authentication result is dropped without any code being read.
 */
package prileza.state;

public final class IgnoreResponseHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final IgnoreResponseHandler INSTANCE = new IgnoreResponseHandler();

    public IgnoreResponseHandler() {
        super(1);
    }

    @Override
    public final Object invoke(Object arg) {
        qz.y_2 it = (qz.y_2) arg;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        return kotlin.Unit.INSTANCE;
    }
}
