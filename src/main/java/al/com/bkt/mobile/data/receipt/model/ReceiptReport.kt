/*
 * Holds a receipt document's content string together with its file name.
 */
package al.com.bkt.mobile.data.receipt.model

data class ReceiptReport(
    val content: String,
    val fileName: String,
)
