/*
 * Declares the Retrofit endpoints for the investment product: user status and single sign-on data,
 * account info and closability, fund operations, onboarding and transaction history. Invest,
 * withdraw and enable share InvestmentOperationRequest, and together with close and enable-ks all
 * five return InvestmentOperationResult. Onboarding fetches questions, then posts bodies to
 * calculate a score and to register a user.
 */
package al.com.bkt.mobile.network.service

import al.com.bkt.mobile.data.model.dashboard.InvestmentClosableResponse
import al.com.bkt.mobile.data.model.dashboard.InvestmentInfo
import al.com.bkt.mobile.data.model.investment.GetInvestmentAccountsResponse
import al.com.bkt.mobile.data.model.investment.GetInvestmentUserResponse
import al.com.bkt.mobile.data.model.investment.InvestmentAccountType
import al.com.bkt.mobile.data.model.investment.fund.InvestmentKsOperationRequest
import al.com.bkt.mobile.data.model.investment.fund.InvestmentOperationRequest
import al.com.bkt.mobile.data.model.investment.fund.InvestmentOperationResult
import al.com.bkt.mobile.data.model.investment.fund.ValidateAmountResponse
import al.com.bkt.mobile.data.model.investment.mymarket.SSOInfoResponse
import al.com.bkt.mobile.data.model.investment.register.CalculateScoreRequest
import al.com.bkt.mobile.data.model.investment.register.CalculateScoreResponse
import al.com.bkt.mobile.data.model.investment.register.OnboardingQuestionsResponse
import al.com.bkt.mobile.data.model.investment.register.RegisterUserRequest
import al.com.bkt.mobile.data.model.investment.register.RegisterUserResponse
import al.com.bkt.mobile.data.model.investment.transactions.InvestmentTransactionsResponse
import al.com.bkt.mobile.framework.BaseResponse

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface InvestmentService {
    @GET("services/investments/user-status")
    suspend fun getSaxoUserAndVerify(@Query("customerNumber") customerNumber: String): BaseResponse<GetInvestmentUserResponse>

    @GET("services/investments/sso-token")
    suspend fun retrieveSSOInformation(): BaseResponse<SSOInfoResponse>

    @GET("services/investments/account-data")
    suspend fun getInvestmentInfo(): BaseResponse<InvestmentInfo>

    @GET("services/investments/closable")
    suspend fun checkIsInvestmentAccountClosable(): BaseResponse<InvestmentClosableResponse>

    /**
     * Retrofit's string converter turns forType into text, calling toString unless a converter is
     * registered, and sends it under the query key for.
     */
    @GET("services/investments/accounts")
    suspend fun getInvestmentAccounts(@Query("for") forType: InvestmentAccountType): BaseResponse<GetInvestmentAccountsResponse>

    @POST("services/investments/invest")
    suspend fun addInvestmentFund(@Body requestBody: InvestmentOperationRequest): BaseResponse<InvestmentOperationResult>

    @POST("services/investments/withdraw")
    suspend fun withdrawInvestment(@Body requestBody: InvestmentOperationRequest): BaseResponse<InvestmentOperationResult>

    /**
     * Close is a POST with no body and no query, so only the path and whatever headers the client
     * adds identify the request.
     */
    @POST("services/investments/close")
    suspend fun closeInvestment(): BaseResponse<InvestmentOperationResult>

    @POST("services/investments/enable")
    suspend fun enableInvestment(@Body requestBody: InvestmentOperationRequest): BaseResponse<InvestmentOperationResult>

    /**
     * Retrofit sends the Double amount as its toString text, so 100 goes out as amount=100.0 and
     * 1e7 as amount=1.0E7.
     */
    @GET("services/investments/validate-minimum-investment")
    suspend fun validateMinimumAmount(
        @Query("currency") currency: String,
        @Query("amount") amount: Double
    ): BaseResponse<ValidateAmountResponse>

    /**
     * Takes InvestmentKsOperationRequest instead of InvestmentOperationRequest but returns the
     * same InvestmentOperationResult as the other fund operations.
     */
    @POST("services/investments/enable-ks")
    suspend fun enableKsInvestment(@Body requestBody: InvestmentKsOperationRequest): BaseResponse<InvestmentOperationResult>

    @GET("services/investments/onboarding/questions")
    suspend fun getOnboardingQuestions(): BaseResponse<OnboardingQuestionsResponse>

    @POST("services/investments/onboarding/register")
    suspend fun registerUser(
        @Body requestBody: RegisterUserRequest
    ): BaseResponse<RegisterUserResponse>

    @POST("services/investments/onboarding/calculate")
    suspend fun calculateScore(
        @Body requestBody: CalculateScoreRequest
    ): BaseResponse<CalculateScoreResponse>

    /**
     * Unlike the e-money transaction list, this call takes no paging or sort parameters, so every
     * call sends the same URL with no query string.
     */
    @GET("services/investments/transactions")
    suspend fun getTransactions(): BaseResponse<InvestmentTransactionsResponse>
}
