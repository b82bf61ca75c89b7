/*
 * Per-socket TLS hooks: check support and socket match, apply hostname and protocol settings, and
 * read the negotiated protocol back.
 */
package socket.platform

import okhttp3.Protocol as ConfigSource
import javax.net.ssl.SSLSocket

internal interface SocketAdapter {
    fun isSupported(): Boolean

    fun matchesSocket(sslSocket: SSLSocket): Boolean

    fun configureTls(
        sslSocket: SSLSocket,
        hostname: String?,
        protocols: List<ConfigSource>
    )

    fun getSelectedProtocol(sslSocket: SSLSocket): String?
}
