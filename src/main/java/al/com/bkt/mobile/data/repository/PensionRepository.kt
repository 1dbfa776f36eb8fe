/*
 * Declares suspend operations for pension products: listing accounts, pensions and offers,
 * creating a pension and its contract, adding funds, auto-deposit setup, modifying or closing, and
 * sending funds to a customer found by SSN or contract number. Every call returns BaseResponse
 * around its model, and several are keyed by a contract number or company id passed as a String.
 */
package al.com.bkt.mobile.data.repository

import al.com.bkt.mobile.data.model.FAQ
import al.com.bkt.mobile.data.model.dashboard.AccountResponse
import al.com.bkt.mobile.data.model.pension.PensionMinimumAmountResponse
import al.com.bkt.mobile.data.model.pension.autodeposit.AutoDepositPaymentTypeResponse
import al.com.bkt.mobile.data.model.pension.autodeposit.PensionAutoDepositDetailResponse
import al.com.bkt.mobile.data.model.pension.autodeposit.PensionAutoDepositFirstPaymentDayResponse
import al.com.bkt.mobile.data.model.pension.autodeposit.PensionAutoDepositPaymentFrequenciesResponse
import al.com.bkt.mobile.data.model.pension.modify.PensionModifyOrCloseRequest
import al.com.bkt.mobile.data.model.pension.modify.PensionModifyOrCloseResponse
import al.com.bkt.mobile.data.model.pension.newpension.ContractResponse
import al.com.bkt.mobile.data.model.pension.newpension.CreatePensionRequest
import al.com.bkt.mobile.data.model.pension.newpension.CreatePensionResponse
import al.com.bkt.mobile.data.model.pension.newpension.Pension
import al.com.bkt.mobile.data.model.pension.newpension.PensionAddFundsRequest
import al.com.bkt.mobile.data.model.pension.newpension.PensionAddFundsResponse
import al.com.bkt.mobile.data.model.pension.newpension.PensionContributionsResponse
import al.com.bkt.mobile.data.model.pension.newpension.PensionOffer
import al.com.bkt.mobile.data.model.pension.sendfunds.CustomerInformationResponse
import al.com.bkt.mobile.data.model.pension.sendfunds.SendFundsRequest
import al.com.bkt.mobile.data.model.pension.sendfunds.SendFundsResponse
import al.com.bkt.mobile.framework.BaseResponse

interface PensionRepository {
    suspend fun getAccounts(): BaseResponse<AccountResponse>
    /**
     * getPensions and getOffers return bare lists inside the wrapper, while getAccounts returns
     * AccountResponse.
     */
    suspend fun getPensions(): BaseResponse<List<Pension>>
    suspend fun getOffers(): BaseResponse<List<PensionOffer>>
    suspend fun executePayment(
        body: CreatePensionRequest
    ): BaseResponse<CreatePensionResponse>

    /**
     * The contract request is built from a free-form query map, so its keys are set by the caller
     * and not by this signature.
     */
    suspend fun contractPension(
        queryMap: Map<String, String>
    ): BaseResponse<ContractResponse>

    suspend fun minimumAmount(): BaseResponse<PensionMinimumAmountResponse>

    /**
     * FAQs are scoped by both companyId and planId.
     */
    suspend fun getFAQ(
        companyId: String,
        planId: String
    ): BaseResponse<List<FAQ>>

    suspend fun addPensionFund(request: PensionAddFundsRequest): BaseResponse<PensionAddFundsResponse>

    suspend fun getPendingContributions(contractNumber: String): BaseResponse<PensionContributionsResponse>

    suspend fun getAutoDepositPaymentTypes(companyId: String): BaseResponse<AutoDepositPaymentTypeResponse>

    suspend fun getAutoDepositPaymentFrequencies(): BaseResponse<PensionAutoDepositPaymentFrequenciesResponse>

    /**
     * paymentFrequency and paymentDay are Ints, unlike the String ids elsewhere, and the returned
     * first payment day belongs to that pair.
     */
    suspend fun getAutoDepositFirstPaymentDay(
        paymentFrequency: Int,
        paymentDay: Int
    ): BaseResponse<PensionAutoDepositFirstPaymentDayResponse>

    suspend fun getAutoDepositDetail(contractNumber: String): BaseResponse<PensionAutoDepositDetailResponse>

    suspend fun modifyOrClosePension(
        request: PensionModifyOrCloseRequest
    ): BaseResponse<PensionModifyOrCloseResponse>

    suspend fun sendFunds(
        request: SendFundsRequest
    ): BaseResponse<SendFundsResponse>

    /**
     * Send-funds accounts come from a separate call from getAccounts, though both return
     * AccountResponse.
     */
    suspend fun getSendFundsAccounts(): BaseResponse<AccountResponse>

    /**
     * Two lookups return the same CustomerInformationResponse, and a caller picks one by whether
     * it holds an SSN or a contract number.
     */
    suspend fun getSendFundsCustomerInformationWithSSN(ssn: String): BaseResponse<CustomerInformationResponse>

    suspend fun getSendFundsCustomerInformationWithContractNumber(contractNumber: String): BaseResponse<CustomerInformationResponse>
}
