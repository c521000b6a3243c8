package qy;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

/** Stands for OkHttp's HttpLoggingInterceptor (a final class, so this hands on to one). */
public final class b_2 implements Interceptor {
    private final HttpLoggingInterceptor interceptor;

    public b_2(HttpLoggingInterceptor.Logger logger) {
        this.interceptor = new HttpLoggingInterceptor(logger);
    }

    /** The level as R8 stores an unboxed enum: its ordinal plus one (1 NONE ... 4 BODY). */
    public int getB() {
        return interceptor.getLevel().ordinal() + 1;
    }

    public void setB(int level) {
        interceptor.setLevel(HttpLoggingInterceptor.Level.values()[level - 1]);
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        return interceptor.intercept(chain);
    }
}
