/*
 * Holds one chat message row, where isMe picks which of the two view type constants the adapter
 * renders it with.
 */
package al.com.bkt.mobile.common.transaction.ui.conversation.adapter

import al.com.bkt.mobile.common.transaction.data.conversation.CustomerInformation

data class ConversationMessage(
    val id: String,
    val userInfo: CustomerInformation,
    val message: String,
    val date: String,
    val isFirstMessage: Boolean,
    val isMe: Boolean,
) {
    companion object {
        const val SENDER_VIEW_TYPE = 0
        const val RECEIVER_VIEW_TYPE = 1
    }
}
