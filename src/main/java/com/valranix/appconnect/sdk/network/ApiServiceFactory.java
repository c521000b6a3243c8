package com.valranix.appconnect.sdk.network;

import network.coroutines.m_2;
import network.coroutines.n_2;
import network.coroutines.p_2;
import network.coroutines.q_2;
import network.coroutines.s_2;
import network.coroutines.v;
import network.coroutines.z_2;

import com.valranix.appconnect.sdk.AppConnectConfig;
import com.valranix.appconnect.sdk.ApplicationContextProvider;
import com.valranix.appconnect.sdk.network.converter.NullSafeRetrofitConverterFactoryWrapper;
import com.valranix.appconnect.sdk.network.networkconfig.AppConnectCertificatePinningConfig;
import com.valranix.appconnect.sdk.network.networkconfig.AppConnectTrustPolicyConfig;
import com.valranix.appconnect.sdk.util.ConnectLog;
import com.valranix.appconnect.sdk.util.Logger;
import com.valranix.appconnect.sdk.util.SetMap;
import com.valranix.appconnect.sdk.util.packaging.AppConnectPackageManagerProvider;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import javax.net.SocketFactory;
import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import n6.h_2;

import o6.u_2;
import o6.y_2;

/**
 * Creates the retrofit service instances, one per service interface.
 */
final class ApiServiceFactory {

    private final n_2 retrofit;

    /**
     * A concurrent map lets createService run from several threads. Two racing first calls may
     * each build a proxy, and the later put wins.
     */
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
        final y_2.a_2 okHttpBuilder = new y_2.a_2();

        // The cache directory is read while the factory is built, so the application context
        // provider must already be set up.
        okHttpBuilder.i = new o6.d_2(
                ApplicationContextProvider.getInstance().getCacheDirectory());
        final TimeUnit unit = TimeUnit.SECONDS;
        // Timeouts
        okHttpBuilder.v = p6.d_2.c();
        okHttpBuilder.w = p6.d_2.c();
        okHttpBuilder.x = p6.d_2.c();
        okHttpBuilder.u = true;

        okHttpBuilder.d.add(
                new SdkHeadersInterceptor(appConnectConfig.getSdkKey(),
                        AppConnectPackageManagerProvider.getPackageManager().getAppConnectSdkVersion(),
                        appConnectConfig.getFramework())
        );

        // The cast requires requestLogger to be a ConnectLog. Any other Logger fails here with
        // ClassCastException.
        okHttpBuilder.e.add(new MultipartAwareLoggingInterceptor((ConnectLog) requestLogger));

        // Pinning only sets the pinner, and the trust policy only sets the socket factories, trust
        // manager and hostname verifier. Neither step overrides the other, so their order does not
        // matter.
        final y_2.a_2 clientBuilder = applyTrustPolicy(
                applyCertificatePinning(
                        okHttpBuilder,
                        appConnectConfig.getNetworkConfig().getCertificatePinningConfig()
                ),
                appConnectConfig.getNetworkConfig().getTrustPolicyConfig()
        );

        final z_2 platform = z_2.c;

        final List converterFactories = new ArrayList<>();
        final List callAdapterFactories = new ArrayList<>();

        final String serverUrl = appConnectConfig.getServerUrl();
        Objects.requireNonNull(serverUrl, "baseUrl == null");
        final u_2 baseUrl = u_2.l(serverUrl);
        final List<String> pathSegments = baseUrl.f;
        // The server URL must end with a slash, because service paths are resolved against it. For
        // example, a path of /api/ splits into "api" and "" and passes, while /api ends in "api"
        // and throws.
        if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
            throw new IllegalArgumentException("baseUrl must end in /: " + baseUrl);
        }

        // The client is built here, after pinning and the trust policy are applied, so later
        // builder changes would not reach it.
        final y_2 client = new y_2(clientBuilder);

        Objects.requireNonNull(converterMoshi, "moshi == null");

        final NullSafeRetrofitConverterFactoryWrapper converterFactory =
                NullSafeRetrofitConverterFactoryWrapper.create(new c7.a_2(converterMoshi));
        Objects.requireNonNull(converterFactory, "factory == null");
        converterFactories.add(converterFactory);

        // Call adapters: the given ones followed by the platform defaults.
        final Executor callbackExecutor = platform.c();
        // callAdapterFactories is always empty here, so the list holds only the platform defaults.
        final ArrayList callAdapters = new ArrayList<>(callAdapterFactories);
        final s_2 defaultCallAdapterFactory = new s_2(callbackExecutor);
        callAdapters.addAll(platform.a
                ? Arrays.asList(new b7.b_2.a_2[]{q_2.a, defaultCallAdapterFactory})
                : Collections.singletonList(defaultCallAdapterFactory));

        // Converters: the built-in one first, then the given ones, then the platform defaults.
        final ArrayList converters = new ArrayList<>(converterFactories.size() + 1 + (platform.a ? 1 : 0));
        // Converters are tried in list order. The built-in one therefore gets the first chance at
        // every type, then the null-safe Moshi converter, then the platform default.
        converters.add(new p_2());
        converters.addAll(converterFactories);
        converters.addAll(platform.a ? Collections.singletonList(v.a) : Collections.emptyList());

        final n_2 retrofit = new n_2(
                client,
                baseUrl,
                Collections.unmodifiableList(converters),
                Collections.unmodifiableList(callAdapters),
                callbackExecutor
        );

        this.retrofit = retrofit;
    }

    @SuppressWarnings("ConstantConditions")
    private static y_2.a_2 applyCertificatePinning(
            final y_2.a_2 builder,
            final AppConnectCertificatePinningConfig certificatePinningConfig) {
        // Pinning disabled: use the default certificate pinner.
        if (!certificatePinningConfig.isEnabled()) {
            // With pinning disabled, any pinner set earlier on this builder is replaced.
            o6.h_2 certificatePinner = o6.h_2.c;

            Objects.requireNonNull(certificatePinner, "certificatePinner == null");
            builder.n = certificatePinner;

            return builder;
        }

        final ArrayList<o6.h_2.a_2> pins = new ArrayList<>();

        final SetMap<String, String> certificates = certificatePinningConfig.getCertificates();

        // Each key is a host pattern and each of its values is one pin, so a key with two values
        // adds two entries. An enabled configuration with no certificates yields a pinner with an
        // empty set.
        for (final String certificateKey : certificates.getKeySet()) {
            for (final String certificateValue : certificates.get(certificateKey)) {
                String[] pinArray = {certificateValue};

                Objects.requireNonNull(certificateKey, "pattern == null");

                for (String pin : pinArray) {
                    pins.add(new o6.h_2.a_2(certificateKey, pin));
                }
            }
        }

        builder.n = new o6.h_2(new LinkedHashSet<>(pins), null);

        return builder;
    }

    @SuppressWarnings("ConstantConditions")
    private static y_2.a_2 applyTrustPolicy(
            final y_2.a_2 builder,
            final AppConnectTrustPolicyConfig trustPolicyConfig) {
        if (!trustPolicyConfig.isEnabled()) {
            // Trust policy disabled: keep the defaults.
            return builder;
        }

        // A plain socket factory may be set, but an SSLSocketFactory is rejected here. TLS
        // settings come only from the factory and trust manager pair below.
        if (trustPolicyConfig.getSocketFactory() != null) {
            final SocketFactory socketFactory = trustPolicyConfig.getSocketFactory();
            Objects.requireNonNull(socketFactory, "socketFactory == null");
            if (socketFactory instanceof SSLSocketFactory) {
                throw new IllegalArgumentException("socketFactory instanceof SSLSocketFactory");
            }
            builder.j = socketFactory;
        }

        // The SSL socket factory and trust manager are applied only as a pair. If either is
        // missing, both are ignored and the defaults stay.
        if (trustPolicyConfig.getSslSocketFactory() != null
                && trustPolicyConfig.getX509TrustManager() != null) {
            final SSLSocketFactory sslSocketFactory = trustPolicyConfig.getSslSocketFactory();
            final X509TrustManager trustManager = trustPolicyConfig.getX509TrustManager();
            Objects.requireNonNull(sslSocketFactory, "sslSocketFactory == null");
            Objects.requireNonNull(trustManager, "trustManager == null");
            builder.k = sslSocketFactory;
            builder.l = w6.b_2.a.d(trustManager);
        }

        if (trustPolicyConfig.getHostnameVerifier() != null) {
            final HostnameVerifier hostnameVerifier = trustPolicyConfig.getHostnameVerifier();
            Objects.requireNonNull(hostnameVerifier, "hostnameVerifier == null");
            builder.m = hostnameVerifier;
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
        // This lookup takes no lock. Once stored, the proxy is reused for the lifetime of this
        // factory.
        Object result = serviceCache.get(service);

        if (result == null) {
            final n_2 retrofit = this.retrofit;

            if (!service.isInterface()) {
                throw new IllegalArgumentException("API declarations must be interfaces.");
            }

            // The service and all of its super interfaces must not be generic.
            final ArrayDeque<Class<?>> interfacesToCheck = new ArrayDeque<>(1);
            // Super interfaces are checked breadth first. For example, Service extends Base<T>
            // fails with a message naming both Base and Service.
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

            if (retrofit.g) {
                final z_2 platform = z_2.c;
                for (Method method : service.getDeclaredMethods()) {
                    if (!platform.b(method) && !Modifier.isStatic(method.getModifiers())) {
                        retrofit.a(method);
                    }
                }
            }

            // The proxy is stored, so later calls for this interface skip the interface and type
            // parameter checks.
            result = Proxy.newProxyInstance(service.getClassLoader(), new Class[]{service},
                    new m_2(retrofit, service));

            serviceCache.put(service, result);
        }

        return (T) result;
    }
}
