/*
 * Declares two suspend calls: one lists accounts for a currency, and one executes a cash advance
 * from a card number to an account number and branch, returning a String payload.
 */
package al.com.bkt.mobile.cards.credit.data.repository

import al.com.bkt.mobile.data.account.model.Account
import al.com.bkt.mobile.framework.BaseResponse

interface CreditCardCashAdvanceRepository {
    suspend fun getCashAdvanceAccounts(currency: String): BaseResponse<List<Account>>
    suspend fun executeCashAdvance(
        creditCardNumber: String,
        accountNumber: String,
        accountBranch: String,
        amount: Double,
        currency: String
    ): BaseResponse<String>
}
