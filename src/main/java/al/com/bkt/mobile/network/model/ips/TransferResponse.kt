/*
 * Holds a transfer's outcome as a status flag and a non-null referenceNumber.
 */
package al.com.bkt.mobile.network.model.ips

data class TransferResponse(
    val status: Boolean,
    val referenceNumber: String,
)
