/*
 * Holds a single amount, which is nullable, so callers must handle null.
 */
package al.com.bkt.mobile.data.model.dashboard

data class AmountResponse(
    val amount: Double?
)
