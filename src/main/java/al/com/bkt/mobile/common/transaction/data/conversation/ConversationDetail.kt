/*
 * Holds one conversation with its messages and both participants' details. It also holds an
 * optional amount paired with a string.
 */
package al.com.bkt.mobile.common.transaction.data.conversation

/**
 * Timestamps stay as raw strings and are never parsed here.
 */
data class ConversationDetail(
    val oid: String,
    val actionId: String,
    val referenceId: String,
    val sender: String,
    val receiver: String,
    val type: String,
    val created: String,
    val lastUpdated: String,
    val messages: List<Message>,
    val myInformation: CustomerInformation,
    val otherPersonInformation: CustomerInformation,
    val transactionAmount: Pair<Double, String>?
)
