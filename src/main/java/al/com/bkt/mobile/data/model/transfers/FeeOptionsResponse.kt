/*
 * Wraps a list of FeeOption entries, each carrying its own order number.
 */
package al.com.bkt.mobile.data.model.transfers

data class FeeOptionsResponse(
    val feeOptions: List<FeeOption>
)
