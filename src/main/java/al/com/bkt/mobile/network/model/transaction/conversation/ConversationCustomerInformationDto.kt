/*
 * Holds a conversation party's name, image URL and three image-size paths, all nullable.
 */
package al.com.bkt.mobile.network.model.transaction.conversation

data class ConversationCustomerInformationDto(
    val customerName: String?,
    val userImageUrl: String?,
    val smallImagePath: String?,
    val mediumImagePath: String?,
    val bigImagePath: String?
)
