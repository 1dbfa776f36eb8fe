/*
 * Add-funds request data, with separate currency fields for the account and the amount.
 */
package al.com.bkt.mobile.data.model.emoney

data class EMoneyAddFundsRequest(
    val accountNumber: String,
    val accountBranch: String,
    val accountCcy: String,
    val amountCcy: String,
    val amount: Double,
    val eparaCustomerNumber: String,
)
