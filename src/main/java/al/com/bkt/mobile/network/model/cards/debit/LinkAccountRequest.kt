/*
 * Pairs a card number with an account number and its branch code, all nullable.
 */
package al.com.bkt.mobile.network.model.cards.debit

data class LinkAccountRequest(
    val cardNumber: String?,
    val accountNumber: String?,
    val accountBranchCode: String?
)
