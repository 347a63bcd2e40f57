/*
 * Lets OkHttp run ALPN negotiation on BouncyCastle JSSE sockets by recognising BCSSLSocket
 * instances, writing the requested protocol names into their parameters and reading back the
 * negotiated protocol. The companion factory lets a DeferredSocketAdapter build this adapter
 * lazily, once a matching socket appears.
 */
package unnamed

import javax.net.ssl.SSLSocket

import org.bouncycastle.jsse.BCSSLSocket
import okhttp3.Protocol
import okhttp3.internal.platform.BouncyCastlePlatform
import okhttp3.internal.platform.Platform
import okhttp3.internal.platform.android.DeferredSocketAdapter
import okhttp3.internal.platform.android.SocketAdapter

/**
 * A socket adapter for BouncyCastle provider's SSLSocket.
 */
class BcSocketAdapter : SocketAdapter {
  override fun matchesSocket(sslSocket: SSLSocket): Boolean = sslSocket is BCSSLSocket

  override fun isSupported(): Boolean = BouncyCastlePlatform.isSupported

  override fun getSelectedProtocol(sslSocket: SSLSocket): String? {
    val socket = sslSocket as BCSSLSocket
    val protocol = socket.applicationProtocol
    // Both null and an empty protocol mean nothing was negotiated, so both become null.
    return if (protocol.isNullOrEmpty()) null else protocol
  }

  override fun configureTlsExtensions(
    sslSocket: SSLSocket,
    hostname: String?,
    protocols: List<Protocol>
  ) {
    // Sockets of any other type are left unconfigured, with no error.
    if (matchesSocket(sslSocket)) {
      val socket = (sslSocket as BCSSLSocket)
      val parameters = socket.parameters
      parameters.applicationProtocols = Platform.alpnProtocolNames(protocols).toTypedArray()
      // The changed parameters are assigned back to the socket so that it uses the new ALPN list.
      socket.parameters = parameters
    }
  }

  companion object {
    val factory: DeferredSocketAdapter.Factory = object : DeferredSocketAdapter.Factory {
      // Checks that BouncyCastle is supported before the socket type, so that create only runs for
      // usable sockets.
      override fun matchesSocket(sslSocket: SSLSocket): Boolean =
        BouncyCastlePlatform.isSupported && sslSocket is BCSSLSocket

      override fun create(sslSocket: SSLSocket): SocketAdapter = BcSocketAdapter()
    }
  }
}
