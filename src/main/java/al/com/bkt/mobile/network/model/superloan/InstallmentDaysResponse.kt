/*
 * Wraps a nullable list of installment day numbers, so callers must handle null as well as empty.
 */
package al.com.bkt.mobile.network.model.superloan

data class InstallmentDaysResponse(
    val days: List<Int>?
)
