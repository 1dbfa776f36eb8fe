package eu.wellevex.stomp.provider

import org.java_websocket.client.WebSocketClient
import org.java_websocket.handshake.ServerHandshake
import java.net.URI
import java.nio.ByteBuffer
import java.nio.charset.StandardCharsets
import javax.net.ssl.SSLParameters

/**
 * [ConnectionProvider] over Java-WebSocket. [httpHeaders] go with the opening handshake. Without
 * [hostnameVerification] the TLS parameters are left as they are, for platforms whose TLS stack
 * has no endpoint identification.
 */
class WebSocketsConnectionProvider(
    private val uri: String,
    private val httpHeaders: Map<String, String>?,
    private val hostnameVerification: Boolean
) : ConnectionProvider {

    @Volatile
    private var current: WebSocketClient? = null

    override val isOpen: Boolean
        get() = current?.isOpen == true

    override fun open(listener: ConnectionProvider.Listener) {
        current?.close()
        val client = object : WebSocketClient(URI(uri), httpHeaders ?: emptyMap()) {
            override fun onOpen(handshakedata: ServerHandshake?) {
                listener.onOpen()
            }

            override fun onMessage(message: String) {
                listener.onMessage(message.toByteArray(StandardCharsets.UTF_8))
            }

            override fun onMessage(bytes: ByteBuffer) {
                val data = ByteArray(bytes.remaining())
                bytes.get(data)
                listener.onMessage(data)
            }

            override fun onClose(code: Int, reason: String?, remote: Boolean) {
                if (current === this) current = null
                listener.onClose(remote, code, reason)
            }

            override fun onError(ex: Exception) {
                listener.onError(ex)
            }

            override fun onSetSSLParameters(sslParameters: SSLParameters) {
                if (hostnameVerification) super.onSetSSLParameters(sslParameters)
            }
        }
        current = client
        client.connect()
    }

    override fun send(data: ByteArray, binary: Boolean): Boolean {
        val client = current ?: return false
        if (!client.isOpen) return false
        if (binary) client.send(data) else client.send(String(data, StandardCharsets.UTF_8))
        return true
    }

    override fun close() {
        current?.close()
    }
}
