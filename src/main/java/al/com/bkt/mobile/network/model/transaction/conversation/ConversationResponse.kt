/*
 * Describes one conversation: its ids, sender and receiver, type, created and lastUpdated strings,
 * a MessageDto list, details for both the customer and the other customer, and an amount with
 * currency.
 */
package al.com.bkt.mobile.network.model.transaction.conversation

/**
 * Every field is nullable, including the messages list.
 */
data class ConversationResponse(
    val oid: String?,
    val actionId: String?,
    val referenceId: String?,
    val sender: String?,
    val receiver: String?,
    val type: String?,
    val created: String?,
    val lastUpdated: String?,
    val messages: List<MessageDto>?,
    val otherCustomerInformation: ConversationCustomerInformationDto?,
    val customerInformation: ConversationCustomerInformationDto?,
    val amount: Double?,
    val currency: String?
)
