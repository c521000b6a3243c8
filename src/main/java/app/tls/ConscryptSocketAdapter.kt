/*
 * Sets up Conscrypt sockets through Conscrypt's static helpers, turning on session tickets and
 * setting ALPN names, and reads the negotiated protocol. Both socket methods check
 * Conscrypt.isConscrypt first, so other sockets are skipped or give null.
 */
package app.tls

import okhttp3.Protocol
import okhttp3.internal.platform.ConscryptPlatform
import okhttp3.internal.platform.Platform
import okhttp3.internal.platform.android.DeferredSocketAdapter
import app.tls.SocketAdapter
import org.conscrypt.Conscrypt
import javax.net.ssl.SSLSocket

class ConscryptSocketAdapter : SocketAdapter {
  override fun isSupported() = ConscryptPlatform.isSupported

  override fun configureTlsExtensions(socket: SSLSocket, url: String?, protocols: List<Protocol>) {
    if (matchesSocket(socket)) {
      Conscrypt.setUseSessionTickets(socket, true)
      val levelProtocols: List<String> = Platform.alpnProtocolNames(protocols)
      val elements: Array<String> = levelProtocols.toTypedArray()
      Conscrypt.setApplicationProtocols(socket, elements)
    }
  }

  override fun matchesSocket(socket: SSLSocket) = Conscrypt.isConscrypt(socket)

  override fun getSelectedProtocol(socket: SSLSocket): String? {
    // Unlike the other adapters, the value is returned as is, so an empty string is not turned
    // into null.
    return if (matchesSocket(socket)) Conscrypt.getApplicationProtocol(socket) else null
  }

  companion object {
    val factory = object : DeferredSocketAdapter.Factory {
      // Requires the Conscrypt platform to be supported and the socket to come from Conscrypt
      // before an adapter is created.
      override fun matchesSocket(sslSocket: SSLSocket) = ConscryptPlatform.isSupported && Conscrypt.isConscrypt(sslSocket)

      override fun create(sslSocket: SSLSocket) = ConscryptSocketAdapter()
    }
  }
}
