/*
 * Holds a customer's name plus one URL and three image paths.
 */
package al.com.bkt.mobile.common.transaction.data.conversation

data class CustomerInformation(
    val customerName: String,
    val userImageUrl: String,
    val smallImagePath: String,
    val mediumImagePath: String,
    val bigImagePath: String
)
