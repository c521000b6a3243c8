/*
 * Builds one Retrofit instance in the constructor and hands out one proxy per service interface
 * through createService. The constructor sets up an OkHttp builder with a response cache,
 * timeouts, an SDK header interceptor and a logging network interceptor. It passes the builder
 * through applyCertificatePinning and then applyTrustPolicy, checks the base URL, and builds the
 * client that Retrofit uses with a null-safe converter. createService checks that the class is a
 * non-generic interface, up through its superinterfaces, and stores the proxy in serviceCache so
 * repeated calls return the same object.
 */
package com.valranix.appconnect.sdk.network;

import com.valranix.appconnect.sdk.AppConnectConfig;
import com.valranix.appconnect.sdk.ApplicationContextProvider;
import com.valranix.appconnect.sdk.network.converter.NullSafeRetrofitConverterFactoryWrapper;
import com.valranix.appconnect.sdk.network.networkconfig.AppConnectCertificatePinningConfig;
import com.valranix.appconnect.sdk.network.networkconfig.AppConnectTrustPolicyConfig;
import com.valranix.appconnect.sdk.util.ConnectLog;
import com.valranix.appconnect.sdk.util.Logger;
import com.valranix.appconnect.sdk.util.SetMap;
import com.valranix.appconnect.sdk.util.packaging.AppConnectPackageManagerProvider;

import java.util.ArrayDeque;
import java.util.Collections;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import javax.net.SocketFactory;
import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import n6.h_2;

import okhttp3.Cache;
import okhttp3.CertificatePinner;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * Creates the retrofit service instances, one per service interface.
 */
final class ApiServiceFactory {

    /**
     * System property that, when set, replaces the configured server URL.
     */
    static final String SERVER_URL_PROPERTY = "appconnect.serverUrl";

    /**
     * 10 * 1024 * 1024 = 10,485,760 bytes, the size limit given to the OkHttp response cache.
     */
    private static final long CACHE_SIZE_BYTES = 10L * 1024L * 1024L;

    /**
     * Used for the connect, read and write timeouts separately; no overall call timeout is set, so
     * one call can run past 10 seconds in total.
     */
    private static final long TIMEOUT_SECONDS = 10L;

    private final Retrofit retrofit;

    private final ConcurrentHashMap<Class<?>, Object> serviceCache = new ConcurrentHashMap<>();

    /**
     * Constructor.
     *
     * @param appConnectConfig configuration to be used
     * @param converterMoshi   moshi instance to be used to parse the server responses
     * @param requestLogger    logger to be used for network logs
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public ApiServiceFactory(final AppConnectConfig appConnectConfig,
                             final h_2 converterMoshi,
                             final Logger requestLogger) {
        final OkHttpClient.Builder okHttpBuilder = new OkHttpClient.Builder();

        okHttpBuilder.cache(new Cache(
                ApplicationContextProvider.getInstance().getCacheDirectory(), CACHE_SIZE_BYTES));
        final TimeUnit unit = TimeUnit.SECONDS;
        // Timeouts
        okHttpBuilder.connectTimeout(TIMEOUT_SECONDS, unit);
        okHttpBuilder.readTimeout(TIMEOUT_SECONDS, unit);
        okHttpBuilder.writeTimeout(TIMEOUT_SECONDS, unit);
        // Lets OkHttp retry a request on another route after a connection failure; true is also
        // OkHttp's default.
        okHttpBuilder.retryOnConnectionFailure(true);

        // As an application interceptor it runs once per call, so the SDK headers are added before
        // retries, redirects and cache lookups.
        okHttpBuilder.addInterceptor(
                new SdkHeadersInterceptor(appConnectConfig.getSdkKey(),
                        AppConnectPackageManagerProvider.getPackageManager().getAppConnectSdkVersion(),
                        appConnectConfig.getFramework())
        );

        // As a network interceptor it logs the request as actually sent, SDK and OkHttp headers
        // included; the cast throws ClassCastException if requestLogger is not a ConnectLog.
        okHttpBuilder.addNetworkInterceptor(new MultipartAwareLoggingInterceptor((ConnectLog) requestLogger));

        // Both helpers change and return the builder they receive, so clientBuilder is
        // okHttpBuilder with pinning and then trust settings applied.
        final OkHttpClient.Builder clientBuilder = applyTrustPolicy(
                applyCertificatePinning(
                        okHttpBuilder,
                        appConnectConfig.getNetworkConfig().getCertificatePinningConfig()
                ),
                appConnectConfig.getNetworkConfig().getTrustPolicyConfig()
        );

        // The system property SERVER_URL_PROPERTY, when set, takes the place of the configured
        // server URL (so a run can point the SDK at a server on this machine).
        final String serverUrl = System.getProperty(SERVER_URL_PROPERTY, appConnectConfig.getServerUrl());
        // Fails with "baseUrl == null" when neither the property nor the configured URL is set.
        Objects.requireNonNull(serverUrl, "baseUrl == null");
        final HttpUrl baseUrl = HttpUrl.get(serverUrl);
        final java.util.List<String> pathSegments = baseUrl.pathSegments();
        if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
            throw new IllegalArgumentException("baseUrl must end in /: " + baseUrl);
        }

        final OkHttpClient client = clientBuilder.build();

        Objects.requireNonNull(converterMoshi, "moshi == null");

        final NullSafeRetrofitConverterFactoryWrapper converterFactory =
                NullSafeRetrofitConverterFactoryWrapper.create(new c7.a_2(converterMoshi));
        Objects.requireNonNull(converterFactory, "factory == null");

        // Retrofit puts its built-in converter first and the platform defaults (converters and call
        // adapters, with the platform's callback executor) after the given ones, so the built-in
        // one gets the first chance at every type, then the null-safe Moshi converter.
        this.retrofit = new Retrofit.Builder()
                .client(client)
                .baseUrl(baseUrl)
                .addConverterFactory(converterFactory)
                .build();
    }

    /**
     * When pinning is disabled, CertificatePinner.DEFAULT is installed, which holds no pins.
     * Otherwise every value in the SetMap becomes a pin for its key pattern. A pattern with two
     * values gets two pins, and OkHttp accepts a matching host when any one of them matches.
     * OkHttp's add throws IllegalArgumentException for a pin it cannot parse.
     */
    @SuppressWarnings("ConstantConditions")
    private static OkHttpClient.Builder applyCertificatePinning(
            final OkHttpClient.Builder builder,
            final AppConnectCertificatePinningConfig certificatePinningConfig) {
        // Pinning disabled: use the default certificate pinner.
        if (!certificatePinningConfig.isEnabled()) {
            CertificatePinner certificatePinner = CertificatePinner.DEFAULT;

            Objects.requireNonNull(certificatePinner, "certificatePinner == null");
            builder.certificatePinner(certificatePinner);

            return builder;
        }

        final CertificatePinner.Builder pins = new CertificatePinner.Builder();

        final SetMap<String, String> certificates = certificatePinningConfig.getCertificates();

        for (final String certificateKey : certificates.getKeySet()) {
            for (final String certificateValue : certificates.get(certificateKey)) {
                String[] pinArray = {certificateValue};

                Objects.requireNonNull(certificateKey, "pattern == null");

                for (String pin : pinArray) {
                    pins.add(certificateKey, pin);
                }
            }
        }

        // The pinner is built once after every pattern and pin has been added, and it replaces any
        // pinner already on the builder.
        builder.certificatePinner(pins.build());

        return builder;
    }

    /**
     * Returns the builder unchanged when the policy is disabled; otherwise each setting is applied
     * only when the config supplies it, so anything left null keeps OkHttp's default.
     */
    @SuppressWarnings("ConstantConditions")
    private static OkHttpClient.Builder applyTrustPolicy(
            final OkHttpClient.Builder builder,
            final AppConnectTrustPolicyConfig trustPolicyConfig) {
        if (!trustPolicyConfig.isEnabled()) {
            // Trust policy disabled: keep the defaults.
            return builder;
        }

        if (trustPolicyConfig.getSocketFactory() != null) {
            final SocketFactory socketFactory = trustPolicyConfig.getSocketFactory();
            Objects.requireNonNull(socketFactory, "socketFactory == null");
            // OkHttp's socketFactory rejects an SSLSocketFactory, because TLS sockets go through
            // sslSocketFactory with a trust manager; the same check is made here first, with the
            // same message.
            if (socketFactory instanceof SSLSocketFactory) {
                throw new IllegalArgumentException("socketFactory instanceof SSLSocketFactory");
            }
            builder.socketFactory(socketFactory);
        }

        // The SSL socket factory and trust manager are applied only as a pair; if the config
        // supplies just one of them, neither is applied.
        if (trustPolicyConfig.getSslSocketFactory() != null
                && trustPolicyConfig.getX509TrustManager() != null) {
            final SSLSocketFactory sslSocketFactory = trustPolicyConfig.getSslSocketFactory();
            final X509TrustManager trustManager = trustPolicyConfig.getX509TrustManager();
            Objects.requireNonNull(sslSocketFactory, "sslSocketFactory == null");
            Objects.requireNonNull(trustManager, "trustManager == null");
            builder.sslSocketFactory(sslSocketFactory, trustManager);
        }

        if (trustPolicyConfig.getHostnameVerifier() != null) {
            final HostnameVerifier hostnameVerifier = trustPolicyConfig.getHostnameVerifier();
            Objects.requireNonNull(hostnameVerifier, "hostnameVerifier == null");
            builder.hostnameVerifier(hostnameVerifier);
        }

        return builder;
    }

    /**
     * Creates an instance of service interface, it will create a one service
     * instance per service class.
     *
     * @param service target service interface class
     * @param <T>     type of service
     * @return an instance of service implementation
     */
    @SuppressWarnings("unchecked")
    public <T> T createService(final Class<T> service) {
        Object result = serviceCache.get(service);

        if (result == null) {
            final Retrofit retrofit = this.retrofit;

            if (!service.isInterface()) {
                throw new IllegalArgumentException("API declarations must be interfaces.");
            }

            // The service and all of its super interfaces must not be generic.
            final ArrayDeque<Class<?>> interfacesToCheck = new ArrayDeque<>(1);
            // Walks the service and its superinterfaces breadth first and rejects any that
            // declares type parameters. For example, if A extends B<String> and B is declared
            // B<T>, the message is "Type parameters are unsupported on B which is an interface of
            // A".
            interfacesToCheck.add(service);
            while (!interfacesToCheck.isEmpty()) {
                final Class<?> candidate = interfacesToCheck.removeFirst();
                if (candidate.getTypeParameters().length != 0) {
                    final StringBuilder message = new StringBuilder("Type parameters are unsupported on ");
                    message.append(candidate.getName());
                    if (candidate != service) {
                        message.append(" which is an interface of ");
                        message.append(service.getName());
                    }
                    throw new IllegalArgumentException(message.toString());
                }
                Collections.addAll(interfacesToCheck, candidate.getInterfaces());
            }

            result = retrofit.create(service);

            serviceCache.put(service, result);
        }

        // The cast holds because every value was put under the class it was created from.
        return (T) result;
    }
}
