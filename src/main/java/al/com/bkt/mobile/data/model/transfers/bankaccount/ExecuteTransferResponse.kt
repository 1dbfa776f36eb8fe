/*
 * Holds the single reference number in a transfer execution response.
 */
package al.com.bkt.mobile.data.model.transfers.bankaccount

data class ExecuteTransferResponse(
    val referenceNumber: String
)
