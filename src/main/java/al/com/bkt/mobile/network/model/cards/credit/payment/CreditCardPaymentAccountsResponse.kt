/*
 * Wraps a list of PaymentAccountDto entries; the list may be null, so callers must handle that.
 */
package al.com.bkt.mobile.network.model.cards.credit.payment

data class CreditCardPaymentAccountsResponse(
    val accounts: List<PaymentAccountDto>?
)
