/*
 * Groups card, account, branch, amount and currency, all required, with the amount as a fractional
 * Double.
 */
package al.com.bkt.mobile.network.model.cards.credit.cashadvance

data class ExecuteCashAdvanceRequest(
    val creditCardNumber: String,
    val accountNumber: String,
    val accountBranch: String,
    val amount: Double,
    val currency: String,
)
