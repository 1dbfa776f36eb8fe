package eu.wellevex.stomp.dto

/**
 * The STOMP 1.2 frame commands this client writes and reads.
 */
object StompCommand {
    /**
     * Each value is the literal command line written to and compared against frames.
     */
    const val CONNECT = "CONNECT"
    const val CONNECTED = "CONNECTED"
    const val SEND = "SEND"
    const val MESSAGE = "MESSAGE"
    const val SUBSCRIBE = "SUBSCRIBE"
    const val UNSUBSCRIBE = "UNSUBSCRIBE"
    const val DISCONNECT = "DISCONNECT"
    const val RECEIPT = "RECEIPT"
    const val ERROR = "ERROR"
}
