/*
 * Fetches currency lists from four network services and turns each response into a list of
 * Currency domain objects. Each public method calls one service method with its arguments
 * unchanged. It then passes the returned BaseResponse through map with a matching private mapper.
 * Every mapper pulls the currency DTO list out of its response type and converts it with
 * toCurrencyList, using an empty list when the response or its list is null. The class holds no
 * state besides the injected services, so calls can happen in any order.
 */
package al.com.bkt.mobile.data.account.repo.currency

import al.com.bkt.mobile.data.account.model.Currency
import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.network.model.currency.CreateAccountCurrencyResponse
import al.com.bkt.mobile.network.model.currency.CurrencyDto
import al.com.bkt.mobile.network.model.currency.CurrencyResponse
import al.com.bkt.mobile.network.model.currency.DepositCurrenciesResponse
import al.com.bkt.mobile.network.model.currency.IncomeCurrenciesResponse
import al.com.bkt.mobile.network.service.CreditCardApplicationService
import al.com.bkt.mobile.network.service.CurrencyService
import al.com.bkt.mobile.network.service.DepositService
import al.com.bkt.mobile.network.service.LoanService

/**
 * Deposit, loan and credit-card currencies each come from their own service; the other four
 * lookups all go to currencyService.
 */
class CurrencyRepositoryImpl constructor(
    private val currencyService: CurrencyService,
    private val depositService: DepositService,
    private val loanService: LoanService,
    private val creditCardApplicationService: CreditCardApplicationService
) : CurrencyRepository {

    override suspend fun getCreateAccountCurrencies(accountType: String) = currencyService.createAccountCurrencies(accountType).map(::mapCreateAccountResponse)

    override suspend fun getCreditCardIncomeCurrencies() = creditCardApplicationService.getIncomeCurrencies().map(::mapIncomeCurrenciesResponse)

    override suspend fun getCurrencies(bankCountryCode: String) =
        currencyService.currencies(bankCountryCode).map(::mapCurrencyResponse)

    override suspend fun getDepositCurrencies(depositType: String, productCode: String?, branch: String?, headers: Map<String, String>) =
        depositService.getDepositCurrencies(depositType, productCode, branch, headers).map(::mapDepositCurrenciesResponse)

    override suspend fun getForeignCurrencies(headers: Map<String, String>) =
        currencyService.foreignCurrencies(headers).map(::mapForeignCurrenciesResponse)

    override suspend fun getLoanCurrencies() = loanService.getCurrencies().map(::mapLoanCurrenciesResponse)

    override suspend fun getMostFrequentForeignCurrencies(headers: Map<String, String>) =
        currencyService.mostFrequentForeignCurrencies(headers).map(::mapMostFrequentForeignResponse)

    override suspend fun getPreLoginCurrencies(headers: Map<String, String>) =
        currencyService.preLoginCurrencies(headers).map(::mapPreLoginCurrenciesResponse)

    /**
     * Mappers take a nullable response, so a missing body or a missing currencies field gives an
     * empty list rather than null; for credit-card income the list is read from incomeCurrencies
     * instead of currencies.
     */
    private fun mapCreateAccountResponse(response: CreateAccountCurrencyResponse?): List<Currency> = response?.currencies?.toCurrencyList() ?: listOf()
    private fun mapIncomeCurrenciesResponse(response: IncomeCurrenciesResponse?): List<Currency> = response?.incomeCurrencies?.toCurrencyList() ?: listOf()
    private fun mapCurrencyResponse(response: CurrencyResponse?): List<Currency> = response?.currencies?.toCurrencyList() ?: listOf()
    private fun mapDepositCurrenciesResponse(response: DepositCurrenciesResponse?): List<Currency> = response?.currencies?.toCurrencyList() ?: listOf()
    private fun mapForeignCurrenciesResponse(response: CurrencyResponse?): List<Currency> = response?.currencies?.toCurrencyList() ?: listOf()
    private fun mapLoanCurrenciesResponse(response: CurrencyResponse?): List<Currency> = response?.currencies?.toCurrencyList() ?: listOf()
    private fun mapMostFrequentForeignResponse(response: CurrencyResponse?): List<Currency> = response?.currencies?.toCurrencyList() ?: listOf()
    private fun mapPreLoginCurrenciesResponse(response: CurrencyResponse?): List<Currency> = response?.currencies?.toCurrencyList() ?: listOf()

    /**
     * Returns null when the DTO list is null, so the caller's elvis supplies the empty list. Each
     * null code, name or imagePath becomes an empty string, keeping the input order; for example,
     * a DTO with code EUR and null name and imagePath gives Currency with EUR followed by two
     * empty strings.
     */
    private fun List<CurrencyDto>?.toCurrencyList(): List<Currency>? = this?.map {
        Currency(
            it.code.orEmpty(),
            it.name.orEmpty(),
            it.imagePath.orEmpty()
        )
    }

}
