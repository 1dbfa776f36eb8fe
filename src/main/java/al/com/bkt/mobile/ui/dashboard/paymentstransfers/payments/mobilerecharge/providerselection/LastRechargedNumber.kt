/*
 * Holds what one recently recharged number row shows, including its recharge dates and whether it
 * is pay TV.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.mobilerecharge.providerselection

data class LastRechargedNumber(
    val userProfileUrl: String,
    val subscriptionNumber: String,
    val mobileNumber: String,
    val fullName: String,
    val mobileOperatorLogo: String,
    val rechargeDates: MutableList<RechargeDateItem>,
    val institutionId: String,
    var showMoreOperationCompleted: Boolean = false,
    var isPayTv: Boolean = false
)
