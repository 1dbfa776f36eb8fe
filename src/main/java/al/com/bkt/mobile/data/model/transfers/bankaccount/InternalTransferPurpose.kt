/*
 * Describes one internal transfer purpose by its code, name and description.
 */
package al.com.bkt.mobile.data.model.transfers.bankaccount

data class InternalTransferPurpose(
    val code: String,
    val name: String,
    val description: String
)
