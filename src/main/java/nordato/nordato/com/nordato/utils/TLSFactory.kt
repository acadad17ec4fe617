/*
 * Every createSocket overload asks the delegate factory for a socket and passes it through
 * enableTLS before returning it, while the cipher suite lists come from the delegate unchanged.
 */
package nordato.nordato.com.nordato.utils

import java.net.InetAddress
import java.net.Socket

import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocket
import javax.net.ssl.SSLSocketFactory

/**
 * Hands out the sockets of the default SSLContext (default key and trust managers) with TLS 1.0,
 * 1.1 and 1.2 enabled, as far as the provider supports them. getInstance and init may throw
 * NoSuchAlgorithmException and KeyManagementException.
 */
class TLSFactory : SSLSocketFactory() {

    /**
     * Built once, when the factory is constructed, and shared by every createSocket call.
     */
    private val delegate: SSLSocketFactory = SSLContext.getInstance("TLS").apply {
        init(null, null, null)
    }.socketFactory

    override fun getDefaultCipherSuites(): Array<String> = delegate.defaultCipherSuites

    override fun getSupportedCipherSuites(): Array<String> = delegate.supportedCipherSuites

    override fun createSocket(s: Socket?, host: String?, port: Int, autoClose: Boolean): Socket =
        enableTLS(delegate.createSocket(s, host, port, autoClose))

    override fun createSocket(host: String?, port: Int): Socket =
        enableTLS(delegate.createSocket(host, port))

    override fun createSocket(host: String?, port: Int, localHost: InetAddress?, localPort: Int): Socket =
        enableTLS(delegate.createSocket(host, port, localHost, localPort))

    override fun createSocket(host: InetAddress?, port: Int): Socket =
        enableTLS(delegate.createSocket(host, port))

    override fun createSocket(address: InetAddress?, port: Int, localAddress: InetAddress?, localPort: Int): Socket =
        enableTLS(delegate.createSocket(address, port, localAddress, localPort))

    /**
     * Only an SSLSocket is changed; any other socket is returned as it came.
     */
    private fun enableTLS(socket: Socket): Socket {
        if (socket is SSLSocket) {
            val supported = socket.supportedProtocols
            // Intersecting with supportedProtocols means only names the provider supports are
            // enabled, and the rest of the enabled list is replaced; for example, a provider
            // supporting TLSv1.2 and TLSv1.3 ends up with just TLSv1.2 enabled.
            socket.enabledProtocols = PROTOCOLS.filter { it in supported }.toTypedArray()
        }
        return socket
    }

    companion object {
        private val PROTOCOLS = arrayOf("TLSv1", "TLSv1.1", "TLSv1.2")
    }
}
