/*
 * Returns the first non-loopback IPv4 address on the device's network interfaces, spotting IPv4 by
 * the absence of a colon; if none exists or enumeration throws, it returns a fixed fallback
 * string.
 */
package globale.sdk.android.utils

import java.net.InetAddress
import java.net.NetworkInterface
import java.util.Collections

fun getIPAddress(): String {
    try {
        val interfaces: List<NetworkInterface> = Collections.list(NetworkInterface.getNetworkInterfaces())
        for (intf in interfaces) {
            val addrs: List<InetAddress> = Collections.list(intf.inetAddresses)
            for (addr in addrs) {
                if (!addr.isLoopbackAddress) {
                    val sAddr = addr.hostAddress
                    val isIPv4 = sAddr.indexOf(':') < 0
                    if (isIPv4) return sAddr
                }
            }
        }
    } catch (ignored: java.lang.Exception) {
    }
    return "192.168.0.0"
}
