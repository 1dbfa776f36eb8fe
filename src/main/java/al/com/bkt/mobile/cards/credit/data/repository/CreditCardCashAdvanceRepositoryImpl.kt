/*
 * Adapts CreditCardCashAdvanceService replies into the app's BaseResponse form. Each method calls
 * the service once and copies response code, message and type unchanged. Only the payload is
 * reshaped: network accounts become Account models, and the execute reply is reduced to its
 * reference number. No state is kept between calls.
 */
package al.com.bkt.mobile.cards.credit.data.repository

import al.com.bkt.mobile.data.account.model.Account
import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.network.model.cards.credit.cashadvance.ExecuteCashAdvanceRequest
import al.com.bkt.mobile.network.service.CreditCardCashAdvanceService

class CreditCardCashAdvanceRepositoryImpl(
    private val service: CreditCardCashAdvanceService
) : CreditCardCashAdvanceRepository {

    /**
     * A null payload or a null accounts list becomes an empty list, so callers always get a
     * non-null list, even when the call fails, and must check responseCode.
     */
    override suspend fun getCashAdvanceAccounts(currency: String): BaseResponse<List<Account>> {
        val response = service.getCashAdvanceAccounts(currency = currency)
        return BaseResponse(
            responseCode = response.responseCode,
            responseMessage = response.responseMessage,
            responseType = response.responseType,
            response = response.response?.accounts?.map {
                // The 27 arguments are positional, so their order must match the Account
                // constructor exactly; swapping two values of the same type would still compile.
                Account(
                    it.customerNumber,
                    it.type,
                    it.number,
                    it.description,
                    it.currency,
                    it.balance,
                    it.availableBalance,
                    it.balanceLocalCurrency,
                    it.availableBalanceLocalCurrency,
                    it.overdraftLimit,
                    it.availableOverdraftLimit,
                    it.overdraftLimitLocalCurrency,
                    it.availableOverdraftLimitLocalCurrency,
                    it.blockedAmount,
                    it.cardPrimaryAccount,
                    it.cardType,
                    it.accountImagePath,
                    it.branch,
                    it.overdraftUsedAmount,
                    it.accountClass,
                    it.iban,
                    it.openedDate,
                    it.smallIconUrl,
                    it.mediumIconUrl,
                    it.bigIconUrl,
                    it.cardImageUrl,
                    it.iconName
                )
            } ?: emptyList()
        )
    }

    override suspend fun executeCashAdvance(
        creditCardNumber: String,
        accountNumber: String,
        accountBranch: String,
        amount: Double,
        currency: String
    ): BaseResponse<String> {
        // The five arguments go into the request body as they are, with no check of amount or
        // currency here.
        val response = service.executeCashAdvance(
            requestBody = ExecuteCashAdvanceRequest(
                creditCardNumber = creditCardNumber,
                accountNumber = accountNumber,
                accountBranch = accountBranch,
                amount = amount,
                currency = currency
            )
        )

        // A missing reference number becomes an empty String, so the payload is never null.
        return BaseResponse(
            responseCode = response.responseCode,
            responseMessage = response.responseMessage,
            responseType = response.responseType,
            response = response.response?.referenceNumber ?: ""
        )
    }
}
