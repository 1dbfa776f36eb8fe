package eu.wellevex.stomp.provider

/**
 * A socket that carries STOMP frames. [open] starts a new connection each time and reports to the
 * listener on the socket's own thread.
 */
interface ConnectionProvider {

    interface Listener {
        fun onOpen()
        fun onMessage(data: ByteArray)

        /**
         * [remote] tells whether the other side closed; [code] is the websocket close code
         * (1000 for a normal close).
         */
        fun onClose(remote: Boolean, code: Int, reason: String?)
        fun onError(error: Exception)
    }

    /**
     * StompClient checks this before writing DISCONNECT.
     */
    val isOpen: Boolean

    fun open(listener: Listener)

    /**
     * Writes one frame, as a binary websocket message when [binary] is set, else as text.
     * False when no socket is open.
     */
    fun send(data: ByteArray, binary: Boolean): Boolean

    /**
     * The end still reaches the listener through onClose.
     */
    fun close()
}
