package eu.wellevex.stomp

import eu.wellevex.stomp.provider.WebSocketsConnectionProvider

/**
 * Builds STOMP clients.
 */
object Stomp {

    /**
     * The socket library a client runs over.
     */
    enum class ConnectionProvider {
        /**
         * The only provider, so the when in over has no else branch; a new entry needs its own
         * branch there.
         */
        JWS
    }

    /**
     * A client for the websocket at [uri]; [connectHttpHeaders] go with the websocket handshake.
     * [hostnameVerification] checks the server's name against its certificate, which needs a
     * platform TLS stack with endpoint identification.
     */
    fun over(
        provider: ConnectionProvider,
        uri: String,
        connectHttpHeaders: Map<String, String>?,
        hostnameVerification: Boolean
    ): StompClient = when (provider) {
        ConnectionProvider.JWS -> StompClient(WebSocketsConnectionProvider(uri, connectHttpHeaders, hostnameVerification))
    }
}
