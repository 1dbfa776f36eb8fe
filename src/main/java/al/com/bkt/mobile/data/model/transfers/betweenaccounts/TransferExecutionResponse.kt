/*
 * Holds the reference number returned for a transfer, which is never null.
 */
package al.com.bkt.mobile.data.model.transfers.betweenaccounts

data class TransferExecutionResponse(
    val referenceNumber: String
)
