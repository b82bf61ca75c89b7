/*
 * Drives TLS options and ALPN for sockets backed by Conscrypt, and offers a factory that
 * DelegatingSocketAdapter can use to create this adapter.
 */
package socket.platform

import okhttp3.Protocol as ConfigSource
import javax.net.ssl.SSLSocket
import org.conscrypt.Conscrypt
import okhttp3.internal.platform.ConscryptPlatform
import okhttp3.internal.platform.Platform

internal class ConscryptSocketAdapter : SocketAdapter {
    companion object {
        val FACTORY: DelegatingSocketAdapter.AdapterFactory =
            object : DelegatingSocketAdapter.AdapterFactory {
                // Also requires platform support, unlike the adapter's own matchesSocket, which
                // checks the socket alone.
                override fun matchesSocket(sslSocket: SSLSocket): Boolean {
                    return ConscryptPlatform.isSupported &&
                        Conscrypt.isConscrypt(sslSocket)
                }

                override fun createDelegate(sslSocket: SSLSocket): SocketAdapter {
                    return ConscryptSocketAdapter()
                }
            }
    }

    override fun matchesSocket(sslSocket: SSLSocket): Boolean {
        return Conscrypt.isConscrypt(sslSocket)
    }

    override fun getSelectedProtocol(sslSocket: SSLSocket): String? {
        // Returns the ALPN-negotiated protocol, or null for a non-Conscrypt socket.
        return if (matchesSocket(sslSocket)) {
            Conscrypt.getApplicationProtocol(sslSocket)
        } else {
            null
        }
    }

    override fun configureTls(
        sslSocket: SSLSocket,
        hostname: String?,
        protocols: List<ConfigSource>
    ) {
        // Non-Conscrypt sockets are left untouched. For Conscrypt sockets, session tickets are
        // turned on and the protocols are offered as ALPN names.
        if (matchesSocket(sslSocket)) {
            Conscrypt.setUseSessionTickets(sslSocket, true)
            Conscrypt.setApplicationProtocols(sslSocket, Platform.alpnProtocolNames(protocols).toTypedArray())
        }
    }

    override fun isSupported(): Boolean {
        return ConscryptPlatform.isSupported
    }
}
