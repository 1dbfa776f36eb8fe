/*
 * Holds the transfer result fields, all nullable; transactionIdentifier is a Long and every other
 * field is a String.
 */
package al.com.bkt.mobile.network.model.visaplus

data class VisaPlusTransferResponse(
    val actionCode: String?,
    val responseCode: String?,
    val transactionIdentifier: Long?,
    val transmissionDateTime: String?,
    val approvalCode: String?,
    val last4ofPAN: String?
)
