package s0;

import androidx.core.util.Pair;

/** Stands for androidx.core.util.Pair; a and b are its first and second. */
public final class c_2<F, S> extends Pair<F, S> {
    public final F a;
    public final S b;

    public c_2(final F first, final S second) {
        super(first, second);
        this.a = first;
        this.b = second;
    }
}
