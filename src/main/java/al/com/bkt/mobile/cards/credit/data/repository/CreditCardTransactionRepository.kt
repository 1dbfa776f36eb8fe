/*
 * Declares the lookup of unstated credit card transactions filtered by search text, returning a
 * list that may be null.
 */
package al.com.bkt.mobile.cards.credit.data.repository

import al.com.bkt.mobile.cards.credit.data.model.detail.UnstatedTransaction
import al.com.bkt.mobile.framework.BaseResponse

interface CreditCardTransactionRepository {

    suspend fun getUnstatedCreditTransactions(creditCardNumber: String, searchText: String):
            BaseResponse<List<UnstatedTransaction>?>
}
