/*
 * Carries a nullable list of CurrencyDto entries; null differs from empty.
 */
package al.com.bkt.mobile.network.model.cards.credit.cardapplication

import al.com.bkt.mobile.network.model.currency.CurrencyDto

data class IncomeCurrenciesResponse(
    val incomeCurrencies: List<CurrencyDto>?
)
