package al.com.bkt.mobile.network.model.transaction.conversation.newmessage

/**
 * Response model for new message creation
 */
data class NewMessageResponse(
    val success: Boolean?
)
