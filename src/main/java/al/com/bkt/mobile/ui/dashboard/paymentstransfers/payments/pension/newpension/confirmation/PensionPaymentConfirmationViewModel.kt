/*
 * Drives the confirmation screen of a smart pension. It builds the owner rows and the
 * selected-account card, asks the bank for the contract to approve, and then sends either a new
 * pension or a change, depending on flowMode. flowMode and paymentDomain are lateinit, so the
 * screen must set them before getContract, createOrModifyPension, isSigalOffer or any event method
 * runs. All three requests go through launchRequest, which routes each response to confirmation,
 * approval, success or error handling, and results reach the screen through one-shot event
 * streams.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.pension.newpension.confirmation

import al.com.bkt.localization.R
import al.com.bkt.localization.StringProvider
import al.com.bkt.mobile.analytics.AnalyticsManager
import al.com.bkt.mobile.analytics.data.Event
import al.com.bkt.mobile.analytics.extension.accountTypeForEvents
import al.com.bkt.mobile.analytics.extension.NAIfNullOrEmpty
import al.com.bkt.mobile.bktutil.extensions.orZero
import al.com.bkt.mobile.data.model.pension.modify.PensionModifyOrCloseResponse
import al.com.bkt.mobile.data.model.pension.newpension.ContractResponse
import al.com.bkt.mobile.data.model.pension.newpension.CreatePensionResponse
import al.com.bkt.mobile.data.model.pension.newpension.PensionPaymentDomain
import al.com.bkt.mobile.data.model.pension.newpension.customerinformation.CustomerInformation
import al.com.bkt.mobile.data.repository.PensionRepository
import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.mapper.PensionPaymentDomainToModifyRequestMapper
import al.com.bkt.mobile.mapper.PensionPaymentDomainToRequestMapper
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.pension.model.PensionOperation
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.pension.newpension.SmartPensionPaymentFlowType
import al.com.bkt.mobile.uicomponents.selectedInformationView.SelectedInformationModel

import androidx.lifecycle.LiveData

import kotlinx.coroutines.launch

import retrofit2.HttpException

/**
 * Last step of opening (NEW) or changing (MODIFY) a smart pension: shows what was chosen, opens the
 * contract for approval and sends the pension to the bank.
 */
class PensionPaymentConfirmationViewModel(
    private val stringProvider: StringProvider,
    private val pensionRepository: PensionRepository,
    private val requestMapper: PensionPaymentDomainToRequestMapper,
    private val modifyRequestMapper: PensionPaymentDomainToModifyRequestMapper,
    private val analyticsManager: AnalyticsManager
) : BaseViewModel() {

    /**
     * Chooses the path in createOrModifyPension: MODIFY sends a change, and any other value opens
     * a new pension.
     */
    lateinit var flowMode: SmartPensionPaymentFlowType

    /**
     * The pension being confirmed. The request mappers and every analytics builder read it, so it
     * must be set before any of them runs.
     */
    lateinit var paymentDomain: PensionPaymentDomain

    /**
     * The Sigal fund's prospect names the plan rather than the company.
     */
    val isSigalOffer: Boolean
        get() = paymentDomain.pensionOffer.companyId.equals(SIGAL_COMPANY_ID, ignoreCase = true)

    /**
     * Each private event is exposed only as read-only LiveData, so only this view model can post
     * results to the screen.
     */
    private val createPensionEvent = SingleLiveEvent<CreatePensionResponse>()
    val createPensionLiveData: LiveData<CreatePensionResponse> = createPensionEvent

    private val modifyPensionEvent = SingleLiveEvent<PensionModifyOrCloseResponse>()
    val modifyPensionLiveData: LiveData<PensionModifyOrCloseResponse> = modifyPensionEvent

    private val contractEvent = SingleLiveEvent<ContractResponse>()
    val contractLiveData: LiveData<ContractResponse> = contractEvent

    /**
     * Returns the owner rows in a fixed order: full name (first and last name joined by a space),
     * SSN, birthday, mobile and address, with labels localized at call time.
     */
    fun getCustomerInformationList(customerInformation: CustomerInformation): List<Pair<String, String>> =
        listOf(
            stringProvider.getLocalizedTextById(R.string.name) to
                "${customerInformation.name} ${customerInformation.lastName}",
            stringProvider.getLocalizedTextById(R.string.ssn) to customerInformation.ssn,
            stringProvider.getLocalizedTextById(R.string.birthday) to customerInformation.birthDay,
            stringProvider.getLocalizedTextById(R.string.mobile) to customerInformation.phoneNumber,
            stringProvider.getLocalizedTextById(R.string.address) to customerInformation.address
        )

    /**
     * A missing account turns the URL and the description line into null and the name into empty
     * text; no drawable is ever supplied.
     */
    fun getSelectedAccountInformation(domain: PensionPaymentDomain): SelectedInformationModel {
        val account = domain.selectedAccount
        return SelectedInformationModel(
            url = account?.mediumIconUrl,
            imageDrawable = null,
            title = stringProvider.getLocalizedTextById(R.string.selected_account),
            name = account?.description.orEmpty(),
            description = account?.number
        )
    }

    fun sendProspectOpenedEvent() {
        analyticsManager.recordEvent(Event.SmartPensionProspectOpenedEvent)
    }

    fun sendContractOpenedEvent() {
        analyticsManager.recordEvent(Event.NewSmartPensionContractOpenedEvent)
    }

    /**
     * The contract is drawn up by the bank for the chosen plan and owner; it comes back as a
     * document the customer has to read and approve.
     */
    fun getContract() {
        // Uses the same mapping as a new pension's create call, so the contract is drawn up from
        // the data that would be sent.
        val request = requestMapper.map(paymentDomain)
        // Only these ten fields go out as query parameters; amount is the only value that is not
        // already text, and it is sent in its toString form.
        val query = mapOf(
            "companyId" to request.companyId,
            "planId" to request.planId,
            "firstName" to request.firstName,
            "lastName" to request.lastName,
            "ssn" to request.ssn,
            "birthdate" to request.birthdate,
            "address" to request.address,
            "amount" to request.amount.toString(),
            "currency" to request.currency,
            "paymentType" to request.paymentType
        )
        // No failure callback is passed, so a failed contract call records no analytics event and
        // only reaches the error stream.
        launchRequest({ pensionRepository.contractPension(query) }) { contractEvent.value = it }
    }

    fun createOrModifyPension() {
        if (flowMode == SmartPensionPaymentFlowType.MODIFY) {
            val request = modifyRequestMapper.map(paymentDomain)
            // recordModifyResult also serves as the failure callback, so the same result event is
            // sent on failure with a code and reason, and on success with both null.
            launchRequest({ pensionRepository.modifyOrClosePension(request) }, ::recordModifyResult) {
                modifyPensionEvent.value = it
                recordModifyResult(null, null)
            }
        } else {
            // The confirmation event is recorded before the request starts, so it is sent even
            // when the call later fails.
            recordConfirmationEvent()
            // As in the modify branch, recordCreateResult reports both failure and success of the
            // create call.
            launchRequest({ pensionRepository.executePayment(requestMapper.map(paymentDomain)) }, ::recordCreateResult) {
                createPensionEvent.value = it
                recordCreateResult(null, null)
            }
        }
    }

    /**
     * Runs one call: a confirmation or approval the server asks for goes to the base view model's
     * handling, a 2xx/3xx body to [onSuccess], anything else to the error stream (and [onFail]).
     */
    private fun <T> launchRequest(
        call: suspend () -> BaseResponse<T>,
        onFail: (Int?, String?) -> Unit = { _, _ -> },
        onSuccess: (T) -> Unit
    ) {
        coroutineScope.launch {
            try {
                // The progress flag is set before the call and cleared in finally, so it goes off
                // after success, error, confirmation and approval alike.
                progressLiveData.value = true
                val response = call()
                // The order matters: a server request for confirmation is checked first, then an
                // approval, and only then the status code, so a response needing either never
                // reaches onSuccess.
                val (needsConfirmation, confirmationType) = checkForConfirmation(response)
                if (needsConfirmation) {
                    handleConfirmation(response.responseMessage, confirmationType)
                } else if (checkForApproval(response)) {
                    approvalLiveData.value = response
                } else if (response.responseCode?.toInt() in 200..399 && response.response != null) {
                    // Reached only with a 2xx or 3xx code and a non-null body; a missing code or a
                    // null body falls to the error branch below.
                    onSuccess(response.response!!)
                } else {
                    // onFail runs only when ErrorViewState marks the response as an error, but the
                    // error stream is set in every case of this branch.
                    ErrorViewState(response, null).takeIf { it.isError() }?.let {
                        onFail(it.errorCode, response.responseMessage)
                    }
                    setErrorLiveData(response)
                }
            } catch (throwable: Throwable) {
                // Only an HttpException carries a body that can become a BaseResponse; any other
                // throwable takes the last branch, with its message as the failure reason.
                val baseResponse = (throwable as? HttpException)?.toBaseResponse()
                if (baseResponse != null) {
                    // An HTTP error body can still ask for confirmation or approval, so it is
                    // checked in the same order as a normal response.
                    val (needsConfirmation, confirmationType) = checkForConfirmation(baseResponse)
                    if (needsConfirmation) {
                        handleConfirmation(baseResponse.responseMessage, confirmationType)
                    } else if (checkForApproval(baseResponse)) {
                        approvalLiveData.value = baseResponse
                    } else {
                        // Here onFail runs for every HTTP error that is neither a confirmation nor
                        // an approval, using the error code ErrorViewState derives from the body
                        // and the exception.
                        onFail(ErrorViewState(baseResponse, throwable).errorCode, baseResponse.responseMessage)
                        handleError(baseResponse)
                    }
                } else {
                    onFail(null, throwable.message)
                    handleError(throwable)
                }
            } finally {
                progressLiveData.value = false
            }
        }
    }

    /**
     * Builds the plan label as "company - offer"; for example, company "A" with offer "Plan 1"
     * gives "A - Plan 1". A missing payment type, branch or currency becomes empty text, and a
     * missing amount becomes 0.
     */
    private fun recordConfirmationEvent() {
        analyticsManager.recordEvent(
            Event.NewSmartPensionConfirmationEvent(
                selectedCompanyPlan = "${paymentDomain.pensionOffer.companyName} - ${paymentDomain.pensionOffer.offerName}",
                paymentType = paymentDomain.paymentType?.code.orEmpty(),
                fromAccountType = paymentDomain.selectedAccount?.type?.accountTypeForEvents.NAIfNullOrEmpty,
                fromAccountBranch = paymentDomain.selectedAccount?.branch.orEmpty(),
                amount = paymentDomain.amount?.value.orZero(),
                currency = paymentDomain.amount?.currency.orEmpty()
            )
        )
    }

    /**
     * failCode and failReason are both null on success, and autoDepositNotifyPaymentByEmail is
     * always reported as true. A missing auto-deposit block turns each of its fields into empty
     * text or 0.
     */
    private fun recordCreateResult(failCode: Int?, failReason: String?) {
        val autoDeposit = paymentDomain.autoDepositInformation
        analyticsManager.recordEvent(
            Event.NewSmartPensionResultEvent(
                paymentType = paymentDomain.paymentType?.code.orEmpty(),
                amount = paymentDomain.amount?.value.orZero(),
                currency = paymentDomain.amount?.currency.orEmpty(),
                fromAccountBranch = paymentDomain.selectedAccount?.branch.orEmpty(),
                autoDepositPaymentMode = autoDeposit?.autoDepositPaymentModeCode.orEmpty(),
                autoDepositPaymentDay = autoDeposit?.autoDepositPaymentDay.orZero(),
                autoDepositPaymentPeriod = autoDeposit?.autoDepositPaymentPeriodCode.orEmpty(),
                autoDepositPaymentFrequency = autoDeposit?.autoDepositPaymentFrequency.orZero(),
                autoDepositEndDate = autoDeposit?.autoDepositEndDate.orEmpty(),
                autoDepositNotifyPaymentByEmail = true,
                failCode = failCode,
                failReason = failReason
            )
        )
    }

    /**
     * Has the same shape as the create result, plus the auto-deposit payment date and a status
     * that is always the MODIFY operation code.
     */
    private fun recordModifyResult(failCode: Int?, failReason: String?) {
        val autoDeposit = paymentDomain.autoDepositInformation
        analyticsManager.recordEvent(
            Event.SmartPensionModifyOrCloseResultEvent(
                paymentType = paymentDomain.paymentType?.code.orEmpty(),
                amount = paymentDomain.amount?.value.orZero(),
                accountBranch = paymentDomain.selectedAccount?.branch.orEmpty(),
                currency = paymentDomain.amount?.currency.orEmpty(),
                autoDepositPaymentMode = autoDeposit?.autoDepositPaymentModeCode.orEmpty(),
                autoDepositPaymentDate = autoDeposit?.autoDepositPaymentDate.orEmpty(),
                autoDepositPaymentDay = autoDeposit?.autoDepositPaymentDay.orZero(),
                autoDepositPaymentPeriod = autoDeposit?.autoDepositPaymentPeriodCode.orEmpty(),
                autoDepositPaymentFrequency = autoDeposit?.autoDepositPaymentFrequency.orZero(),
                autoDepositEndDate = autoDeposit?.autoDepositEndDate.orEmpty(),
                status = PensionOperation.MODIFY.code,
                failCode = failCode,
                failReason = failReason
            )
        )
    }

    companion object {
        /**
         * Compared with the offer's companyId ignoring case, so "sigal" matches as well.
         */
        private const val SIGAL_COMPANY_ID = "SIGAL"
    }
}
