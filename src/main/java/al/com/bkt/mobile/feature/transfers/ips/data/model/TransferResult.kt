/*
 * Holds the reference number that makeTransfer returns after a transfer.
 */
package al.com.bkt.mobile.feature.transfers.ips.data.model

data class TransferResult(
    val referenceNumber: String
)
