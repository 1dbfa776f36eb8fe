/*
 * Declares the suspending account operations that an implementation must supply. These cover
 * listing, detail and statistics lookups, icon and class catalogues, minimum-amount validation,
 * account creation, updates, report retrieval and statement sending. Every method returns its
 * payload inside a BaseResponse, so callers read the response code alongside the data.
 */
package al.com.bkt.mobile.data.repository

import al.com.bkt.mobile.data.model.account.AccountClassesResponse
import al.com.bkt.mobile.data.model.account.AccountIconResponse
import al.com.bkt.mobile.data.model.account.AccountStatisticsResponse
import al.com.bkt.mobile.data.model.account.AccountUpdateRequest
import al.com.bkt.mobile.data.model.account.AccountUpdateResponse
import al.com.bkt.mobile.data.model.account.CreateAccountRequest
import al.com.bkt.mobile.data.model.account.CreateAccountResponse
import al.com.bkt.mobile.data.model.account.CreateSavingsAccountRequest
import al.com.bkt.mobile.data.model.account.EmailStatementResponse
import al.com.bkt.mobile.data.model.account.MonthlyTotalsResponse
import al.com.bkt.mobile.data.model.account.ReportResponse
import al.com.bkt.mobile.data.model.account.TopExpenses
import al.com.bkt.mobile.data.model.account.TopIncomes
import al.com.bkt.mobile.data.model.account.ValidateMinimumAmountResponse
import al.com.bkt.mobile.data.model.dashboard.AccountDetailResponse
import al.com.bkt.mobile.data.model.dashboard.AccountResponse
import al.com.bkt.mobile.framework.BaseResponse

interface AccountRepository {

    /**
     * Calls to this compile with a deprecation warning that points to getAccounts of the
     * AccountRepository in the :data:accounts module.
     */
    @Deprecated("Use getAccounts of AccountRepository in :data:accounts module")
    suspend fun getAccounts(): BaseResponse<AccountResponse>

    /**
     * An account is identified by the pair of number and branch, here and in the statistics and
     * monthly-totals calls below.
     */
    suspend fun getAccountDetail(number: String, branch: String): BaseResponse<AccountDetailResponse>

    suspend fun getAccountStatistics(number: String, branch: String): BaseResponse<AccountStatisticsResponse>

    /**
     * The period string is passed as given, and this interface does not fix which values are
     * accepted. getStatisticsTopIncomes takes the same three arguments.
     */
    suspend fun getStatisticsTopExpenses(
        number: String,
        branch: String,
        period: String,
    ): BaseResponse<TopExpenses>

    suspend fun getStatisticsTopIncomes(
        number: String,
        branch: String,
        period: String,
    ): BaseResponse<TopIncomes>

    suspend fun getTotalAmountsMonthly(number: String, branch: String): BaseResponse<MonthlyTotalsResponse>

    suspend fun getAccountIcons(): BaseResponse<AccountIconResponse>

    /**
     * Account classes are requested per currency string, and validateMinimumAmount below also
     * pairs its amount with a currency.
     */
    suspend fun getAccountClasses(currency: String): BaseResponse<AccountClassesResponse>

    suspend fun validateMinimumAmount(amount: Double, currency: String): BaseResponse<ValidateMinimumAmountResponse>

    suspend fun createAccount(requestBody: CreateAccountRequest): BaseResponse<CreateAccountResponse>

    /**
     * Returns the same CreateAccountResponse type as createAccount, so both creation paths share
     * one result model.
     */
    suspend fun createSavingsAccount(requestBody: CreateSavingsAccountRequest): BaseResponse<CreateAccountResponse>

    /**
     * startDate and endDate are nullable here, unlike in sendStatement, where both dates are
     * required.
     */
    suspend fun getAccountStatementReport(
        accountNumber: String, branchCode: String, startDate: String?, endDate: String?,
    ): BaseResponse<ReportResponse>

    /**
     * This report call and getCurrentAccountReport take only an account number with no branch
     * code, unlike getAccountStatementReport.
     */
    suspend fun getSavingsAccountReport(accountNumber: String): BaseResponse<ReportResponse>

    suspend fun getCurrentAccountReport(accountNumber: String): BaseResponse<ReportResponse>

    suspend fun updateAccount(accountUpdateRequest: AccountUpdateRequest): BaseResponse<AccountUpdateResponse>

    suspend fun sendStatement(
        accountNumber: String,
        branchCode: String,
        startDate: String,
        endDate: String,
    ): BaseResponse<EmailStatementResponse>
}
