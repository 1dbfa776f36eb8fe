/*
 * Pairs a minimum pension amount with the currency it is in.
 */
package al.com.bkt.mobile.data.model.pension

data class PensionMinimumAmountResponse(
    val amount: Double,
    val currency: String
)
