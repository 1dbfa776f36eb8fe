/*
 * Bundles one biller's institution name, image URL, amount and automatic-payment flag.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.register

data class BillerUpdateNotifyModel(
    val institutionName: String,
    val institutionImageUrl: String,
    val amount: String,
    val isAutomaticPayment: Boolean
)
