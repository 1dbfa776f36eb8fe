/*
 * Holds a currency and a numeric amount; either may be null.
 */
package al.com.bkt.mobile.data.model.payment.ealbania

data class Amount(
    val currency: String?,
    val amount: Double?
)
