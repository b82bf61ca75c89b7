/*
 * Defers TLS work to an adapter that a factory builds lazily for the first socket it accepts.
 * Before that, configureTls does nothing and getSelectedProtocol returns null.
 */
package socket.platform

import okhttp3.Protocol as ConfigSource
import javax.net.ssl.SSLSocket

internal class DelegatingSocketAdapter(private val adapterFactory: AdapterFactory) : SocketAdapter {
    private var delegate: SocketAdapter? = null

    override fun isSupported(): Boolean {
        return true
    }

    /**
     * Answers from the factory, even before a delegate exists.
     */
    override fun matchesSocket(sslSocket: SSLSocket): Boolean {
        return adapterFactory.matchesSocket(sslSocket)
    }

    override fun getSelectedProtocol(sslSocket: SSLSocket): String? {
        return this.findDelegate(sslSocket)?.getSelectedProtocol(sslSocket)
    }

    override fun configureTls(
        sslSocket: SSLSocket,
        hostname: String?,
        protocols: List<ConfigSource>
    ) {
        val socketAdapter = findDelegate(sslSocket)
        socketAdapter?.configureTls(sslSocket, hostname, protocols)
    }

    @Synchronized
    private fun findDelegate(sslSocket: SSLSocket): SocketAdapter? {
        // Once a delegate exists, it is returned for any socket without asking the factory again.
        // A null from createDelegate leaves the next call to try again.
        if (delegate == null && adapterFactory.matchesSocket(sslSocket)) {
            delegate = adapterFactory.createDelegate(sslSocket)
        }

        return delegate
    }

    interface AdapterFactory {
        fun matchesSocket(sslSocket: SSLSocket): Boolean
        fun createDelegate(sslSocket: SSLSocket): SocketAdapter?
    }
}
