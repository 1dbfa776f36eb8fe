/*
 * Implements InvestmentRepository by forwarding each suspend call to the injected
 * InvestmentService and returning its BaseResponse without change. The class keeps no state,
 * caches nothing and lets exceptions from the service propagate. addInvestmentFund,
 * enableInvestment and withdrawInvestment share one request type and one result type, so only the
 * method the caller picks decides which operation runs. Any ordering, such as registering before
 * enabling or checking closability before closing, is left to callers.
 */
package al.com.bkt.mobile.network.repository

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
import al.com.bkt.mobile.data.repository.InvestmentRepository
import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.network.service.InvestmentService

class InvestmentRepositoryImpl(
    private val investmentService: InvestmentService
) : InvestmentRepository {

    override suspend fun addInvestmentFund(requestBody: InvestmentOperationRequest): BaseResponse<InvestmentOperationResult> {
        return investmentService.addInvestmentFund(requestBody)
    }

    override suspend fun calculateScore(requestBody: CalculateScoreRequest): BaseResponse<CalculateScoreResponse> {
        return investmentService.calculateScore(requestBody)
    }

    override suspend fun checkIsInvestmentAccountClosable(): BaseResponse<InvestmentClosableResponse> {
        return investmentService.checkIsInvestmentAccountClosable()
    }

    /**
     * Takes no arguments and does not call checkIsInvestmentAccountClosable first; a caller that
     * wants that check must make it before closing.
     */
    override suspend fun closeInvestment(): BaseResponse<InvestmentOperationResult> {
        return investmentService.closeInvestment()
    }

    override suspend fun enableInvestment(requestBody: InvestmentOperationRequest): BaseResponse<InvestmentOperationResult> {
        return investmentService.enableInvestment(requestBody)
    }

    /**
     * Takes InvestmentKsOperationRequest instead of InvestmentOperationRequest, yet returns the
     * same InvestmentOperationResult type as enableInvestment.
     */
    override suspend fun enableKsInvestment(
        requestBody: InvestmentKsOperationRequest
    ): BaseResponse<InvestmentOperationResult> {
        return investmentService.enableKsInvestment(requestBody)
    }

    /**
     * The forType value is forwarded as given; nothing here filters or reorders the accounts that
     * come back.
     */
    override suspend fun getInvestmentAccounts(forType: InvestmentAccountType): BaseResponse<GetInvestmentAccountsResponse> {
        return investmentService.getInvestmentAccounts(forType)
    }

    override suspend fun getInvestmentInfo(): BaseResponse<InvestmentInfo> {
        return investmentService.getInvestmentInfo()
    }

    /**
     * The repository method name differs from the service method it calls; the customer number
     * goes through unchanged and the response type is the same.
     */
    override suspend fun getInvestmentUserAndVerify(customerNumber: String): BaseResponse<GetInvestmentUserResponse> {
        return investmentService.getSaxoUserAndVerify(customerNumber)
    }

    override suspend fun getOnboardingQuestions(): BaseResponse<OnboardingQuestionsResponse> {
        return investmentService.getOnboardingQuestions()
    }

    override suspend fun getTransactions(): BaseResponse<InvestmentTransactionsResponse> {
        return investmentService.getTransactions()
    }

    override suspend fun registerUser(requestBody: RegisterUserRequest): BaseResponse<RegisterUserResponse> {
        return investmentService.registerUser(requestBody)
    }

    override suspend fun retrieveSSOInformation(): BaseResponse<SSOInfoResponse> {
        return investmentService.retrieveSSOInformation()
    }

    /**
     * Named arguments bind currency and amount by parameter name. The amount is not rounded or
     * range-checked here, so 0.0 or a negative value reaches the service as given.
     */
    override suspend fun validateMinimumAmount(currency: String, amount: Double): BaseResponse<ValidateAmountResponse> {
        return investmentService.validateMinimumAmount(
            currency = currency,
            amount = amount
        )
    }

    /**
     * Uses the same request type as addInvestmentFund; only the service method called differs.
     */
    override suspend fun withdrawInvestment(requestBody: InvestmentOperationRequest): BaseResponse<InvestmentOperationResult> {
        return investmentService.withdrawInvestment(requestBody)
    }

}
