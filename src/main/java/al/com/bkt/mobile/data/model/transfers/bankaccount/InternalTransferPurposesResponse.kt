/*
 * Wraps the list of internal transfer purposes, each an InternalTransferPurpose.
 */
package al.com.bkt.mobile.data.model.transfers.bankaccount

data class InternalTransferPurposesResponse(
    val purposes: List<InternalTransferPurpose>
)
