/*
 * Overrides c and d of jx.a_2 with the calling thread's ThreadLocalRandom. c returns origin
 * inclusive to bound exclusive and throws IllegalArgumentException unless origin < bound.
 */
package app.random;

import kotlin.jvm.internal.Intrinsics;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public final class ThreadLocalRandomSource extends jx.a_2 {
    @Override
    public final int c(int origin, int bound) {
        return ThreadLocalRandom.current().nextInt(origin, bound);
    }

    @Override
    public final Random d() {
        ThreadLocalRandom current = ThreadLocalRandom.current();
        Intrinsics.checkNotNullExpressionValue(current, "current()");
        return current;
    }
}
