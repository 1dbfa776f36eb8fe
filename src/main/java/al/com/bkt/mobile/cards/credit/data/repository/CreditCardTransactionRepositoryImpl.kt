/*
 * Fetches the unstated transactions for one credit card number, choosing the service's search call
 * when the search text has visible characters and its plain fetch otherwise. The service's code,
 * message and type are copied into a new BaseResponse unchanged, and only the transaction list is
 * rebuilt into UnstatedTransaction objects.
 */
package al.com.bkt.mobile.cards.credit.data.repository

import al.com.bkt.mobile.bktutil.extensions.orZero
import al.com.bkt.mobile.cards.credit.data.model.detail.UnstatedTransaction
import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.network.service.CreditCardTransactionService

class CreditCardTransactionRepositoryImpl(
    private val service: CreditCardTransactionService
) : CreditCardTransactionRepository {
    override suspend fun getUnstatedCreditTransactions(
        creditCardNumber: String,
        searchText: String
    ): BaseResponse<List<UnstatedTransaction>?> {
        // isNotBlank treats whitespace-only text as empty, so a searchText of "   " takes the
        // plain-fetch branch.
        val response = if (searchText.isNotBlank()) {
            service.searchUnstatedCreditTransactions(
                creditCardNumber = creditCardNumber,
                searchText = searchText
            )
        } else {
            service.getUnstatedCreditTransactions(creditCardNumber)
        }
        // If the response body or its transaction list is null, the payload stays null rather than
        // becoming an empty list.
        return BaseResponse(
            response.responseCode,
            response.responseMessage,
            response.responseType,
            response.response?.unstatedTransactions?.map {
                // orEmpty turns null text fields into empty strings, so callers never see null for
                // them.
                UnstatedTransaction(
                    date = it.date.orEmpty(),
                    description = it.description.orEmpty(),
                    referenceNumber = it.referenceNumber.orEmpty(),
                    amount = it.amount.orZero(),
                    currency = it.currency.orEmpty(),
                    bonusPoints = it.bonusPoints.orZero(),
                    status = it.status.orEmpty(),
                    debitCreditFlag = it.debitCreditFlag.orEmpty()
                )
            }
        )
    }
}
