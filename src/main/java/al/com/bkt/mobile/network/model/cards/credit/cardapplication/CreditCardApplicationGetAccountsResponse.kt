/*
 * Wraps the accounts list of a credit card application response; the list may be null.
 */
package al.com.bkt.mobile.network.model.cards.credit.cardapplication

data class CreditCardApplicationGetAccountsResponse(
    val accounts: List<CreditCardAccountDto>?,
)
