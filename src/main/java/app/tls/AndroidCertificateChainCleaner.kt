/*
 * Lets OkHttp clean a server certificate chain through Android's X509TrustManagerExtensions, which
 * checks the chain against the hostname and returns the chain it trusts.
 */
package app.tls

import android.net.http.X509TrustManagerExtensions
import okhttp3.internal.tls.CertificateChainCleaner
import java.security.cert.Certificate
import java.security.cert.CertificateException
import java.security.cert.X509Certificate
import javax.net.ssl.SSLPeerUnverifiedException
import javax.net.ssl.X509TrustManager

class AndroidCertificateChainCleaner(
  val trustManager: X509TrustManager,
  val extensions: X509TrustManagerExtensions
) : CertificateChainCleaner() {

  @Suppress("UNCHECKED_CAST")
  @Throws(SSLPeerUnverifiedException::class)
  override fun clean(chain: List<Certificate>, hostname: String): List<Certificate> = try {
    val array = (chain as List<X509Certificate>).toTypedArray()
    extensions.checkServerTrusted(array, "RSA", hostname)
  } catch (e: CertificateException) {
    // The failure is turned into the SSLPeerUnverifiedException that clean declares, and the
    // original exception is kept as its cause.
    throw SSLPeerUnverifiedException(e.message).apply { initCause(e) }
  }

  /**
   * Two cleaners are equal only if they hold the very same trust manager object, and hashCode uses
   * identityHashCode so that it matches this rule.
   */
  override fun equals(other: Any?) = other is AndroidCertificateChainCleaner && other.trustManager === trustManager

  override fun hashCode(): Int = System.identityHashCode(trustManager)
}
