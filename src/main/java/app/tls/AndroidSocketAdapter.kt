/*
 * Configures TLS on platform sockets from Android API 29 on, using SSLSockets to turn on session
 * tickets and set the ALPN protocol names, and reads back the protocol that was negotiated.
 */
package app.tls

import android.annotation.SuppressLint
import android.net.ssl.SSLSockets
import android.os.Build
import okhttp3.Protocol
import okhttp3.internal.platform.Platform
import app.tls.SocketAdapter
import java.io.IOException
import javax.net.ssl.SSLSocket

@SuppressLint("NewApi")
internal class AndroidSocketAdapter : SocketAdapter {

  @SuppressLint("NewApi")
  override fun getSelectedProtocol(socket: SSLSocket): String? = socket.applicationProtocol.let {
    when (it) {
      null, "" -> null // An empty value counts as no selected protocol.
      else -> it
    }
  }

  @SuppressLint("NewApi")
  override fun configureTlsExtensions(socket: SSLSocket, url: String?, protocols: List<Protocol>) {
    try {
      socket.also {
        SSLSockets.setUseSessionTickets(it, true)
        // The edited parameters are written back through the setter, because changing the returned
        // object alone does not take effect on the socket.
        it.sslParameters = it.sslParameters.apply {
          val levelProtocols: List<String> = Platform.alpnProtocolNames(protocols)
          val elements: Array<String> = levelProtocols.toTypedArray()
          applicationProtocols = elements
        }
      }
    } catch (e: IllegalArgumentException) {
      // An IllegalArgumentException from SSLSockets, for example on a socket it does not support,
      // is rethrown as an IOException so that callers treat it as a connection failure.
      throw IOException("Android internal error", e)
    }
  }

  override fun matchesSocket(socket: SSLSocket) = SSLSockets.isSupportedSocket(socket)

  /**
   * Needs both an Android runtime and API 29 or higher, because SSLSockets is only available from
   * that level.
   */
  override fun isSupported() = Platform.isAndroid && Build.VERSION.SDK_INT >= 29
}
