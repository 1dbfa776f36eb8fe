package al.com.bkt.mobile.network.model.transaction.conversation.newmessage

/**
 * Request model for creating a new message
 */
data class NewMessageRequest(
    val message: String,
    val conversationId: String
)
