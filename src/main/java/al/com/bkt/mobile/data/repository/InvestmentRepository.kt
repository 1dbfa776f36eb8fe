/*
 * Covers an investment feature through suspending calls: verifying and registering a user with
 * onboarding questions and a score, listing accounts by type and transactions, and fund operations
 * such as enabling, adding, withdrawing and closing. Several operations share
 * InvestmentOperationRequest as input and InvestmentOperationResult as output, while the KS
 * enablement takes its own request type. Each method returns its model wrapped in BaseResponse.
 */
package al.com.bkt.mobile.data.repository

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

interface InvestmentRepository {
    suspend fun getInvestmentUserAndVerify(customerNumber: String): BaseResponse<GetInvestmentUserResponse>
    /**
     * forType picks the InvestmentAccountType whose accounts are requested.
     */
    suspend fun getInvestmentAccounts(forType:InvestmentAccountType): BaseResponse<GetInvestmentAccountsResponse>
    suspend fun getTransactions(): BaseResponse<InvestmentTransactionsResponse>
    suspend fun registerUser(requestBody: RegisterUserRequest): BaseResponse<RegisterUserResponse>
    suspend fun getOnboardingQuestions(): BaseResponse<OnboardingQuestionsResponse>
    suspend fun calculateScore(requestBody: CalculateScoreRequest): BaseResponse<CalculateScoreResponse>
    suspend fun enableInvestment(requestBody: InvestmentOperationRequest): BaseResponse<InvestmentOperationResult>
    /**
     * Separate from enableInvestment because it takes InvestmentKsOperationRequest, though it
     * yields the same result type.
     */
    suspend fun enableKsInvestment(requestBody: InvestmentKsOperationRequest): BaseResponse<InvestmentOperationResult>
    suspend fun getInvestmentInfo(): BaseResponse<InvestmentInfo>
    suspend fun addInvestmentFund(requestBody: InvestmentOperationRequest): BaseResponse<InvestmentOperationResult>
    /**
     * Takes no arguments, and nothing here forces calling it before closeInvestment, which is also
     * parameterless.
     */
    suspend fun checkIsInvestmentAccountClosable(): BaseResponse<InvestmentClosableResponse>

    suspend fun closeInvestment(): BaseResponse<InvestmentOperationResult>
    /**
     * amount is a Double, so decimal amounts are subject to binary floating-point rounding; for
     * example, 0.1 is not stored exactly.
     */
    suspend fun validateMinimumAmount(currency: String, amount: Double): BaseResponse<ValidateAmountResponse>
    suspend fun withdrawInvestment(requestBody: InvestmentOperationRequest): BaseResponse<InvestmentOperationResult>
    suspend fun retrieveSSOInformation(): BaseResponse<SSOInfoResponse>
}
