/*
 * Search criteria needing a subscription number, with an optional date left null.
 */
package al.com.bkt.mobile.data.model.payment.mobilerecharge

data class MobileRechargeSearchFilter(
    val subscriptionNumber: String,
    val date: String? = null
)
