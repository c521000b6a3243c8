/*
 * Configures Glide so that images requested by GlideUrl are downloaded through an OkHttp client.
 * That client is built with the app's own trust manager and hostname verifier instead of Glide's
 * default network loader.
 */
package com.norsavio.core.platform

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.Registry
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.module.AppGlideModule
import java.io.InputStream
import java.security.SecureRandom
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManager
import javax.net.ssl.X509TrustManager
import logging.Logger2
import okhttp3.OkHttpClient
import ssl.AppHostnameVerifier
import ssl.AppTrustManager

class OpetGlideModule: AppGlideModule() {
    private val component = OpetApplication.context().run {
        androidx.navigation.c_2.D(this, OpetComponent::class.java) as OpetComponent
    }

    override fun registerComponents(
        context: Context,
        glide: Glide,
        registry: Registry
    ) {
        val okHttpClientBuilder = OkHttpClient.Builder()
        // If building the SSL context fails, the exception is logged and the builder keeps
        // OkHttp's default TLS settings, so the loader is still registered.
        try {
            val trustManagers: Array<TrustManager> = arrayOf(AppTrustManager())
            val sslContext = SSLContext.getInstance("SSL")
            sslContext.init(null, trustManagers, SecureRandom())

            val sslSocketFactory = sslContext.socketFactory
            // OkHttp needs the trust manager alongside the socket factory, so the same instance
            // passed to the SSL context is handed over here.
            okHttpClientBuilder.sslSocketFactory(sslSocketFactory, trustManagers[0] as X509TrustManager)
            okHttpClientBuilder.hostnameVerifier(AppHostnameVerifier)
        } catch (e: Exception) {
            Logger2.logException(e)
        }

        registry.replace(
            GlideUrl::class.java,
            InputStream::class.java,
            OkHttpUrlLoader.Factory(
                okHttpClientBuilder.build()
            )
        )
    }

    /**
     * No Glide defaults are changed.
     */
    override fun applyOptions(context: Context, builder: GlideBuilder) = Unit

    interface OpetComponent
}
