/*
 * Declares two suspend balance checks, each wrapped in BaseResponse. One reports overdraft usage,
 * and the other adds commission and fee details.
 */
package al.com.bkt.mobile.data.account.repo.checkbalance

import al.com.bkt.mobile.data.account.model.CommissionInfo
import al.com.bkt.mobile.data.account.model.OverdraftUsageInfo
import al.com.bkt.mobile.framework.BaseResponse

interface CheckBalanceRepository {
    /**
     * The amount is given in transactionCurrency, and the result describes whether the overdraft
     * would be used.
     */
    suspend fun checkBalance(
        accountNumber: String,
        accountBranch: String,
        transactionCurrency: String,
        transactionAmount: Double
    ): BaseResponse<OverdraftUsageInfo>

    /**
     * The nullable parameters carry beneficiary and bank details that a given transfer may not
     * have.
     */
    suspend fun checkBalanceWithCommission(
        accountNumber: String,
        accountBranch: String,
        accountCurrency: String,
        transactionCurrency: String,
        amount: Double,
        bankCountry: String,
        feeType: String,
        swiftCode: String?,
        beneficiaryIban: String?,
        bankName: String?,
        transferSubcategory: String?
    ): BaseResponse<CommissionInfo>
}
