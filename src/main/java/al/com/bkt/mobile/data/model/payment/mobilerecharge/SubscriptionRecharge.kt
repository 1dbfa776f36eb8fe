/*
 * Describes one subscription recharge, with every value nullable apart from the pay-TV flag.
 */
package al.com.bkt.mobile.data.model.payment.mobilerecharge

/**
 * isPayTv is the only mutable, non-null field; it starts false and can be set after construction.
 */
data class SubscriptionRecharge(
    val subscriptionNumber: String?,
    val rechargeAmount: Double?,
    val rechargeCurrency: String?,
    val rechargeDate: String?,
    val subscriptionName: String?,
    val subscriptionImage: String?,
    val rechargeOfferFlag: Boolean?,
    val offerAmount: Double?,
    val institutionId: String?,
    val institutionImagePath: String?,
    val mobileNumber: String?,
    var isPayTv: Boolean = false
)
