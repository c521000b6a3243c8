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
        super(a_2.withRouteDatabase(builder));
    }

    /** Stands for OkHttpClient.Builder, with the setters and fields the files use. */
    public static class a_2 extends OkHttpClient.Builder {

        public final a_2 a(Interceptor interceptor) {
            addInterceptor(interceptor);
            return this;
        }

        public final a_2 b(long timeout, TimeUnit unit) {
            connectTimeout(timeout, unit);
            return this;
        }

        public final a_2 c(long timeout, TimeUnit unit) {
            readTimeout(timeout, unit);
            return this;
        }

        public final a_2 g(long timeout, TimeUnit unit) {
            callTimeout(timeout, unit);
            return this;
        }

        public final a_2 h(SSLSocketFactory sslSocketFactory, X509TrustManager trustManager) {
            sslSocketFactory(sslSocketFactory, trustManager);
            return this;
        }

        /** The write timeout in milliseconds. */
        public final int getZ() {
            return getWriteTimeout$okhttp();
        }

        public final void setZ(int millis) {
            setWriteTimeout$okhttp(millis);
        }

        /** The certificate pinner. */
        public final f_2 getU() {
            return new f_2(getCertificatePinner$okhttp());
        }

        public final void setU(f_2 pinner) {
            setCertificatePinner$okhttp(pinner.pinner);
        }

        /** The route database, dropped (set to null) when the pinner changes. */
        public RouteDatabase C;

        static a_2 withRouteDatabase(a_2 builder) {
            builder.setRouteDatabase$okhttp(builder.C);
            return builder;
        }
    }
}
