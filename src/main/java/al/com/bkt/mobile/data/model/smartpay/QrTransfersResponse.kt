/*
 * Wraps a list of QrTransfer records.
 */
package al.com.bkt.mobile.data.model.smartpay

/**
 * Unlike QrTransfer's fields, transfers is non-nullable.
 */
data class QrTransfersResponse(
    val transfers: List<QrTransfer>
)
