/*
 * Pairs the TV recharge institutions with the last subscription recharges, using model types from
 * the mobile recharge package.
 */
package al.com.bkt.mobile.data.model.payment.tvrecharge

import al.com.bkt.mobile.data.model.payment.mobilerecharge.SubscriptionRecharge
import al.com.bkt.mobile.data.model.payment.mobilerecharge.TopUpInstitution

data class TvRechargeInstitutionsResponse(
    val institutions: List<TopUpInstitution>,
    val lastSubscriptionsRecharges: List<SubscriptionRecharge>,
)
