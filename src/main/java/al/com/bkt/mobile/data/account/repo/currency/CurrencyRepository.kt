/*
 * Declares the suspend calls that supply currency lists for different flows, each returning a
 * BaseResponse of Currency items; some take a bank country code, an account or deposit type, or a
 * map of request headers.
 */
package al.com.bkt.mobile.data.account.repo.currency

import al.com.bkt.mobile.data.account.model.Currency
import al.com.bkt.mobile.framework.BaseResponse

interface CurrencyRepository {

    suspend fun getCurrencies(bankCountryCode : String): BaseResponse<List<Currency>>
    suspend fun getForeignCurrencies(headers: Map<String, String>): BaseResponse<List<Currency>>
    suspend fun getLoanCurrencies(): BaseResponse<List<Currency>>
    suspend fun getMostFrequentForeignCurrencies(headers: Map<String, String>): BaseResponse<List<Currency>>
    suspend fun getPreLoginCurrencies(headers: Map<String, String>): BaseResponse<List<Currency>>
    suspend fun getCreateAccountCurrencies(accountType: String): BaseResponse<List<Currency>>
    suspend fun getCreditCardIncomeCurrencies(): BaseResponse<List<Currency>>
    /**
     * productCode and branch are nullable, so callers may leave them out.
     */
    suspend fun getDepositCurrencies(
        depositType: String,
        productCode: String?,
        branch: String?,
        headers: Map<String, String>
    ): BaseResponse<List<Currency>>

}
