/*
 * Carries a receipt's content string and its name; not parcelable.
 */
package al.com.bkt.mobile.data.model.base

data class ReceiptResponse(
    val content: String,
    val name: String
)
