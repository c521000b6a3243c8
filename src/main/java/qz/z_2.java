package qz;

import java.util.List;

import okhttp3.OkHttpClient;
import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;

/** Stands for Retrofit (a final class, so this holds one); b_2 stands for its Builder. */
public final class z_2 {
    public final Retrofit retrofit;

    z_2(Retrofit retrofit) {
        this.retrofit = retrofit;
    }

    /** create(service) */
    public <T> T b(Class<T> service) {
        return retrofit.create(service);
    }

    /** Stands for Retrofit.Builder: d the converter factories, e the call adapter factories. */
    public static final class b_2 {
        private final Retrofit.Builder builder = new Retrofit.Builder();
        public final List<Converter.Factory> d = builder.converterFactories();
        public final List<CallAdapter.Factory> e = builder.callAdapterFactories();

        /** baseUrl */
        public b_2 b(String baseUrl) {
            builder.baseUrl(baseUrl);
            return this;
        }

        /** build */
        public z_2 c() {
            return new z_2(builder.build());
        }

        /** client */
        public b_2 d(OkHttpClient client) {
            builder.client(client);
            return this;
        }
    }
}
