/*
 * Configures sockets from the Bouncy Castle JSSE provider by setting ALPN names through
 * BCSSLSocket parameters, and reads back the chosen protocol. The companion factory lets OkHttp's
 * DeferredSocketAdapter create this adapter once it sees a matching socket.
 */
package app.tls

import okhttp3.Protocol
import okhttp3.internal.platform.BouncyCastlePlatform
import okhttp3.internal.platform.Platform
import okhttp3.internal.platform.android.DeferredSocketAdapter
import app.tls.SocketAdapter
import org.bouncycastle.jsse.BCSSLSocket
import javax.net.ssl.SSLSocket

class BouncyCastleSocketAdapter : SocketAdapter {

  override fun isSupported() = BouncyCastlePlatform.isSupported

  override fun getSelectedProtocol(socket: SSLSocket): String? {
    // Callers must pass a BCSSLSocket, because this cast throws for any other socket.
    return (socket as BCSSLSocket).applicationProtocol.let {
      when (it) {
        null, "" -> null // An empty value counts as no selected protocol.
        else -> it
      }
    }
  }

  override fun configureTlsExtensions(socket: SSLSocket, url: String?, protocols: List<Protocol>) {
    // Other socket types are left untouched.
    if (matchesSocket(socket).not()) {
      return
    }

    val bcSocket = socket as BCSSLSocket
    // The parameters are read, edited and assigned back as a whole. Session tickets are not set on
    // this path.
    bcSocket.parameters = bcSocket.parameters.apply {
      val levelProtocols: List<String> = Platform.alpnProtocolNames(protocols)
      val elements: Array<String> = levelProtocols.toTypedArray()
      applicationProtocols = elements
    }
  }

  override fun matchesSocket(socket: SSLSocket) = socket is BCSSLSocket

  companion object {
    val factory = object : DeferredSocketAdapter.Factory {
      // Matches only when the Bouncy Castle platform is available and the socket is a BCSSLSocket.
      override fun matchesSocket(sslSocket: SSLSocket) = BouncyCastlePlatform.isSupported && sslSocket is BCSSLSocket

      override fun create(sslSocket: SSLSocket) = BouncyCastleSocketAdapter()
    }
  }
}
