/*
 * Declares the Retrofit endpoints for account data: listing, detail, statistics, statements and
 * reports, icons, and creating, updating and validating savings accounts. Retrofit generates the
 * implementation, and each suspend call makes one HTTP request and returns the deserialized body
 * as a BaseResponse wrapping the typed payload. Most reads identify an account by a number plus a
 * branch sent as query parameters, while create and update send a serialized request body. Paths
 * have no leading slash, so they resolve relative to the configured base URL.
 */
package al.com.bkt.mobile.network.service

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
import al.com.bkt.mobile.network.model.account.BankAccountResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Holds the same text as the interface name below, and renaming one does not rename the other.
 */
const val ACCOUNT_SERVICE = "AccountService"

interface AccountService {
    /**
     * This hits the same GET path as getBankAccounts but parses the body into AccountResponse, so
     * the two differ only in which model reads the same response.
     */
    @Deprecated("Use getBankAccounts instead")
    @GET("services/accounts")
    suspend fun getAccounts(): BaseResponse<AccountResponse>

    /**
     * Fetches bank accounts.
     *
     * Endpoint: GET /services/accounts
     *
     * This is the preferred method for fetching accounts, returning the
     * BankAccountResponse data structure.
     */
    @GET("services/accounts")
    suspend fun getBankAccounts(): BaseResponse<BankAccountResponse>

    /**
     * Number and branch together identify the account, and both are non-null, so both are always
     * sent.
     */
    @GET("services/accounts/detail")
    suspend fun getAccountDetail(
        @Query("number") number: String,
        @Query("branch") branch: String,
    ): BaseResponse<AccountDetailResponse>

    /**
     * The period value is passed through as text, and nothing here restricts which values are
     * sent.
     */
    @GET("services/accounts/statistics/top-expenses")
    suspend fun getStatisticsTopExpenses(
        @Query("number") number: String,
        @Query("branch") branch: String,
        @Query("period") period: String,
    ): BaseResponse<TopExpenses>

    /**
     * Mirrors getStatisticsTopExpenses with the same three parameters and differs only in path and
     * result type.
     */
    @GET("services/accounts/statistics/top-incomes")
    suspend fun getStatisticsTopIncomes(
        @Query("number") number: String,
        @Query("branch") branch: String,
        @Query("period") period: String,
    ): BaseResponse<TopIncomes>


    @GET("services/accounts/statistics")
    suspend fun getAccountStatistics(
        @Query("number") number: String,
        @Query("branch") branch: String,
    ): BaseResponse<AccountStatisticsResponse>

    @GET("services/accounts/statistics/total-amounts-monthly")
    suspend fun getTotalAmountsMonthly(
        @Query("number") number: String,
        @Query("branch") branch: String,
    ): BaseResponse<MonthlyTotalsResponse>

    /**
     * The path ends in send, yet the request is a GET. The account goes under accountNumber and
     * branchCode, not the number and branch names used by the statistics calls.
     */
    @GET("services/accounts/statement/send")
    suspend fun sendStatement(
        @Query("accountNumber") accountNo: String,
        @Query("branchCode") branchCode: String,
        @Query("startDate") startDate: String,
        @Query("endDate") endDate: String,
    ): BaseResponse<EmailStatementResponse>

    /**
     * startDate and endDate are nullable, and Retrofit drops a null query parameter, so the server
     * receives only the dates that are given.
     */
    @GET("services/accounts/statement/report")
    suspend fun getAccountStatementReport(
        @Query("accountNumber") accountNumber: String,
        @Query("branchCode") branchCode: String,
        @Query("startDate") startDate: String?,
        @Query("endDate") endDate: String?,
    ): BaseResponse<ReportResponse>

    /**
     * Only the account number is sent here, with no branch, unlike the statement report above.
     */
    @GET("services/accounts/saving-account-report")
    suspend fun getSavingsAccountReport(@Query("accountNumber") accountNumber: String): BaseResponse<ReportResponse>

    @GET("services/accounts/verify-account-report")
    suspend fun getCurrentAccountReport(@Query("accountNumber") accountNumber: String): BaseResponse<ReportResponse>

    @GET("services/accounts/icons")
    suspend fun getAccountIcons(): BaseResponse<AccountIconResponse>

    @POST("services/accounts")
    suspend fun createAccount(
        @Body requestBody: CreateAccountRequest,
    ): BaseResponse<CreateAccountResponse>

    /**
     * Uses the same CreateAccountResponse as createAccount, and only the request model and path
     * differ.
     */
    @POST("services/accounts/saving")
    suspend fun createSavingsAccount(
        @Body requestBody: CreateSavingsAccountRequest,
    ): BaseResponse<CreateAccountResponse>

    @POST("services/accounts/update")
    suspend fun updateAccount(
        @Body requestBody: AccountUpdateRequest,
    ): BaseResponse<AccountUpdateResponse>
    
    /**
     * Retrofit writes amount with Kotlin's Double toString. For example, 500.0 is sent as
     * amount=500.0, and 10000000.0 is sent in exponent form as 1.0E7.
     */
    @GET("services/accounts/saving/validate-minimum-amount")
    suspend fun validateMinimumAmount(
        @Query("amount") amount: Double,
        @Query("currency") currency: String,
    ): BaseResponse<ValidateMinimumAmountResponse>

    @GET("services/accounts/saving/account-classes")
    suspend fun getAccountClasses(
        @Query("currency") currency: String,
    ): BaseResponse<AccountClassesResponse>
}
