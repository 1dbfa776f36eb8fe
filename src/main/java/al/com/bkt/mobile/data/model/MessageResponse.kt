package al.com.bkt.mobile.data.model

/**
 * A reply that carries only the server's message text.
 */
data class MessageResponse(
    val message: String?
)
