/*
 * Holds one conversation message: ids, customer details, text and timestamps, each field nullable.
 */
package al.com.bkt.mobile.network.model.transaction.conversation

data class MessageDto(
    val oid: String?,
    val conversationId: String?,
    val customerNumber: String?,
    val customerName: String?,
    val message: String?,
    val created: String?,
    val lastUpdated: String?
)
