package dy;

import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.internal.connection.RouteDatabase;

/** Stands for OkHttp's OkHttpClient; a_2 stands for its Builder. */
public class w_2 extends OkHttpClient {

    public w_2(a_2 builder) {
        super(builder.applied());
    }

    /** Stands for OkHttpClient.Builder (a final class, so this holds one), with the setters and fields the files use. */
    public static class a_2 {
        private final OkHttpClient.Builder builder = new OkHttpClient.Builder();

        /** The route database, dropped (set to null) when the pinner changes. */
        public RouteDatabase C;

        public final a_2 a(Interceptor interceptor) {
            builder.addInterceptor(interceptor);
            return this;
        }

        public final a_2 b(long timeout, TimeUnit unit) {
            builder.connectTimeout(timeout, unit);
            return this;
        }

        public final a_2 c(long timeout, TimeUnit unit) {
            builder.readTimeout(timeout, unit);
            return this;
        }

        public final a_2 g(long timeout, TimeUnit unit) {
            builder.callTimeout(timeout, unit);
            return this;
        }

        public final a_2 h(SSLSocketFactory sslSocketFactory, X509TrustManager trustManager) {
            builder.sslSocketFactory(sslSocketFactory, trustManager);
            return this;
        }

        /** The write timeout in milliseconds. */
        public final int getZ() {
            return builder.getWriteTimeout$okhttp();
        }

        public final void setZ(int millis) {
            builder.setWriteTimeout$okhttp(millis);
        }

        /** The certificate pinner. */
        public final f_2 getU() {
            return new f_2(builder.getCertificatePinner$okhttp());
        }

        public final void setU(f_2 pinner) {
            builder.setCertificatePinner$okhttp(pinner.pinner);
        }

        OkHttpClient.Builder applied() {
            builder.setRouteDatabase$okhttp(C);
            return builder;
        }
    }
}
