/*
 * Pairs the list of top-up institutions with the most recent subscription recharges.
 */
package al.com.bkt.mobile.data.model.payment.mobilerecharge

data class MobileRechargeInstitutionsResponse(
    val institutions: List<TopUpInstitution>,
    val lastSubscriptionsRecharges: List<SubscriptionRecharge>
)
