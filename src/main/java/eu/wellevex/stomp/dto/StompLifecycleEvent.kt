package eu.wellevex.stomp.dto

/**
 * What happens to the client's connection.
 *
 * OPENED: the server answered CONNECT. CLOSED: a connection that never opened failed.
 * CLIENT_DISCONNECT: [eu.wellevex.stomp.StompClient.disconnect] closed it. SERVER_DISCONNECT: the
 * server closed it or sent an ERROR frame. CONNECTION_LOST: the socket failed or the server's
 * heart-beats stopped; RECONNECTION_ATTEMPT then follows at the reconnect interval until the
 * connection is back (CONNECTION_REESTABLISHED) or the reconnect time is used up
 * (SERVER_DISCONNECT).
 */
enum class StompLifecycleEvent {
    OPENED,
    CLOSED,
    CLIENT_DISCONNECT,
    /**
     * Also ends reconnecting, so it can follow CONNECTION_LOST.
     */
    SERVER_DISCONNECT,
    CONNECTION_LOST,
    /**
     * The client opens no socket itself; the listener calls connect.
     */
    RECONNECTION_ATTEMPT,
    CONNECTION_REESTABLISHED
}
