package ey;

import java.util.concurrent.TimeUnit;

import okhttp3.internal.Util;

/** Stands for OkHttp's internal Util (its timeout duration check). */
public final class c_2 {
    private c_2() {
    }

    public static int b(long duration, TimeUnit unit) {
        return Util.checkDuration("timeout", duration, unit);
    }
}
