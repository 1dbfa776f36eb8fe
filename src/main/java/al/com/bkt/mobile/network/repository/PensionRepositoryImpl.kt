/*
 * Fronts PensionService for the pension calls: most methods forward their arguments and return the
 * service's BaseResponse as is, while getOffers, getFAQ and getPensions unpack the nested server
 * payload into flat lists. Those three build a new BaseResponse that keeps the original code,
 * message and type, so callers still check status the usual way but always get a non-null list. No
 * state is held between calls; each suspend method makes one service request.
 */
package al.com.bkt.mobile.network.repository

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
import al.com.bkt.mobile.data.repository.PensionRepository
import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.network.service.PensionService

class PensionRepositoryImpl(private val pensionService: PensionService) : PensionRepository {

    override suspend fun minimumAmount(): BaseResponse<PensionMinimumAmountResponse> {
        return pensionService.minimumAmount()
    }

    /**
     * Executing the payment here means creating the pension: the body goes unchanged to
     * createPension.
     */
    override suspend fun executePayment(body: CreatePensionRequest): BaseResponse<CreatePensionResponse> {
        return pensionService.createPension(body)
    }

    /**
     * The query map is forwarded as is, so its keys must already be the ones the contract endpoint
     * expects.
     */
    override suspend fun contractPension(queryMap: Map<String, String>): BaseResponse<ContractResponse> {
        return pensionService.pensionContract(queryMap)
    }

    override suspend fun getOffers(): BaseResponse<List<PensionOffer>> {
        val pensionPlans = pensionService.getPensionPlans()
        // Each plan becomes a PensionOffer with every missing field turned into an empty string;
        // for example a plan with planName null and companyName set yields an offer with an empty
        // name but the company kept. If response or plans is null the list is empty, even when the
        // code reports an error.
        val offers = pensionPlans.response?.plans?.map {
            PensionOffer(
                it.planId ?: "",
                it.planName ?: "",
                it.bigOfferImage ?: "",
                it.companyId ?: "",
                it.companyName ?: "",
                it.bigCompanyImage ?: "",
                it.shortDescription ?: "",
                it.longDescription ?: "",
                it.coverage ?: ""
            )
        } ?: emptyList()
        // Status fields are copied from the raw reply, so a failure stays visible although the
        // payload is replaced by the mapped list.
        return BaseResponse(pensionPlans.responseCode, pensionPlans.responseMessage,
            pensionPlans.responseType, offers)
    }

    override suspend fun getFAQ(companyId: String, planId: String): BaseResponse<List<FAQ>> {
        val response = pensionService.getPensionFaq(companyId = companyId, planId = planId)
        return BaseResponse(response.responseCode, response.responseMessage,
            response.responseType, response.response?.faqs?.map {
                // Answer and question default to empty strings while order is passed through
                // untouched; no sorting by order happens here.
                FAQ(it.answer ?: "", it.order, it.question ?: "")
            } ?: emptyList())
    }

    override suspend fun getPensions(): BaseResponse<List<Pension>> {
        val myPensions = pensionService.getPensions()
        // Only the pensions list is kept from the payload; a missing response or list gives an
        // empty list.
        return BaseResponse(myPensions.responseCode, myPensions.responseMessage,
            myPensions.responseType, myPensions.response?.pensions ?: emptyList())
    }

    override suspend fun getSendFundsAccounts(): BaseResponse<AccountResponse> {
        return pensionService.getSendFundsAccounts()
    }

    /**
     * This lookup and the SSN one below both return CustomerInformationResponse, so callers can
     * handle the results the same way whichever key they use.
     */
    override suspend fun getSendFundsCustomerInformationWithContractNumber(contractNumber: String): BaseResponse<CustomerInformationResponse> {
        return pensionService.getSendFundsCustomerInformationWithContractNumber(contractNumber)
    }

    override suspend fun getSendFundsCustomerInformationWithSSN(ssn: String): BaseResponse<CustomerInformationResponse> {
        return pensionService.getSendFundsCustomerInformationWithSSN(ssn)
    }

    override suspend fun sendFunds(request: SendFundsRequest): BaseResponse<SendFundsResponse> {
        return pensionService.sendFunds(request)
    }

    override suspend fun getPendingContributions(contractNumber: String): BaseResponse<PensionContributionsResponse> {
        return pensionService.getPendingContributions(contractNumber)
    }

    override suspend fun addPensionFund(
        request: PensionAddFundsRequest
    ): BaseResponse<PensionAddFundsResponse> {
        return pensionService.addPensionFund(request)
    }

    override suspend fun modifyOrClosePension(
        request: PensionModifyOrCloseRequest
    ): BaseResponse<PensionModifyOrCloseResponse> {
        return pensionService.modifyOrClosePension(request)
    }

    override suspend fun getAccounts(): BaseResponse<AccountResponse> {
        return pensionService.getAccounts()
    }

    /**
     * Payment types are fetched per company id; the service method has a different name but
     * receives the id unchanged.
     */
    override suspend fun getAutoDepositPaymentTypes(companyId: String): BaseResponse<AutoDepositPaymentTypeResponse> {
        return pensionService.getPensionPaymentTypes(companyId)
    }

    override suspend fun getAutoDepositPaymentFrequencies(): BaseResponse<PensionAutoDepositPaymentFrequenciesResponse> {
        return pensionService.getAutoDepositPaymentFrequencies()
    }

    override suspend fun getAutoDepositFirstPaymentDay(
        paymentFrequency: Int,
        paymentDay: Int
    ): BaseResponse<PensionAutoDepositFirstPaymentDayResponse> {
        // Frequency and day are sent as plain ints with no range check here.
        return pensionService.getAutoDepositFirstPaymentDay(paymentFrequency, paymentDay)
    }

    override suspend fun getAutoDepositDetail(contractNumber: String): BaseResponse<PensionAutoDepositDetailResponse> {
        return pensionService.getAutoDepositDetail(contractNumber)
    }
}
