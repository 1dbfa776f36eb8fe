/*
 * Holds the recharge payments list returned for a subscription search.
 */
package al.com.bkt.mobile.data.model.payment.mobilerecharge

data class MobileRechargersSearchResponse(
    val rechargePayments: List<SubscriptionRecharge>
)
