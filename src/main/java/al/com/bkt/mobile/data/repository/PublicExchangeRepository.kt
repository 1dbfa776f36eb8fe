/*
 * Declares one suspend conversion between two currencies. amountCurrency gives the currency of the
 * amount, and the caller supplies the headers.
 */
package al.com.bkt.mobile.data.repository

import al.com.bkt.mobile.data.model.exchange.ExchangeConversion
import al.com.bkt.mobile.framework.BaseResponse

interface PublicExchangeRepository {
    suspend fun exchangeCalculate(
        fromCurrency: String, toCurrency: String,
        amount: Double, amountCurrency: String, headers: Map<String, String>
    ): BaseResponse<ExchangeConversion>
}
