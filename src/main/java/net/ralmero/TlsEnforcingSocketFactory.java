/*
 * Wraps another SSLSocketFactory so that every socket it creates allows only TLSv1.2. Each
 * createSocket overload forwards its arguments to the delegate and passes the result through
 * enableTls12. The cipher suite lists come straight from the delegate.
 */
package net.ralmero;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

public final class TlsEnforcingSocketFactory extends SSLSocketFactory {
    /**
     * Creates every socket and supplies the cipher suite lists; a null delegate fails on first
     * use.
     */
    private final SSLSocketFactory delegate;

    public TlsEnforcingSocketFactory(SSLSocketFactory delegate) {
        this.delegate = delegate;
    }

    /**
     * Public and static, so callers can apply the same restriction to sockets made elsewhere.
     */
    public static Socket enableTls12(Socket socket) throws IOException {
        // Null and non-SSL sockets come back unchanged; SSL sockets have every other protocol
        // version disabled.
        if (socket != null && (socket instanceof SSLSocket)) {
            ((SSLSocket) socket).setEnabledProtocols(new String[]{"TLSv1.2"});
        }
        return socket;
    }

    @Override // javax.net.ssl.SSLSocketFactory
    public final String[] getDefaultCipherSuites() {
        return this.delegate.getDefaultCipherSuites();
    }

    @Override // javax.net.ssl.SSLSocketFactory
    public final String[] getSupportedCipherSuites() {
        return this.delegate.getSupportedCipherSuites();
    }

    @Override // javax.net.ssl.SSLSocketFactory
    public final Socket createSocket(Socket socket, String host, int port, boolean autoClose) throws IOException {
        // Layers TLS over an already connected socket. The restriction still takes effect because
        // this factory does not start the handshake.
        return enableTls12(this.delegate.createSocket(socket, host, port, autoClose));
    }

    @Override // javax.net.SocketFactory
    public final Socket createSocket(String host, int port) throws IOException {
        return enableTls12(this.delegate.createSocket(host, port));
    }

    @Override // javax.net.SocketFactory
    public final Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException {
        return enableTls12(this.delegate.createSocket(host, port, localHost, localPort));
    }

    @Override // javax.net.SocketFactory
    public final Socket createSocket(InetAddress address, int port) throws IOException {
        return enableTls12(this.delegate.createSocket(address, port));
    }

    @Override // javax.net.SocketFactory
    public final Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException {
        return enableTls12(this.delegate.createSocket(address, port, localAddress, localPort));
    }
}
