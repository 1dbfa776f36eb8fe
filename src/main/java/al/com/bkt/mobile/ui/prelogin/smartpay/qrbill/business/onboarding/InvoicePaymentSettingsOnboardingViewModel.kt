/*
 * Runs the invoice-payment consent onboarding screen: one call asks the merchant IBAN settings
 * repository to approve consent, the other fetches the consent terms document. Both run in the
 * view model's coroutineScope and set progressLiveData around the request. Each response is routed
 * the same way: the confirmation check first, then the approval check, then a 200..399 success
 * range, otherwise an error. A Retrofit HttpException is turned back into a base response and goes
 * through the same two checks before falling to handleError. Results go out through a payload-free
 * consent event and a LiveData holding the terms document.
 */
package al.com.bkt.mobile.ui.prelogin.smartpay.qrbill.business.onboarding

import al.com.bkt.mobile.bktutil.model.AppEvent
import al.com.bkt.mobile.bktutil.util.EventBus
import al.com.bkt.mobile.data.document.model.Document
import al.com.bkt.mobile.data.document.model.DocumentType
import al.com.bkt.mobile.data.document.repo.DocumentRepository
import al.com.bkt.mobile.data.model.smartpay.invoicepayment.business.MerchantSettingsResponse
import al.com.bkt.mobile.data.repository.MerchantIbanSettingsRepository
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.launch
import retrofit2.HttpException

class InvoicePaymentSettingsOnboardingViewModel(private val merchantIbanSettingsRepository: MerchantIbanSettingsRepository,
                                                private val documentRepository: DocumentRepository, private val eventBus: EventBus) : BaseViewModel() {

    /**
     * Fired once per successful approval and carries no data; the screen only needs to know that
     * approval happened.
     */
    private val consentApprovedSource = SingleLiveEvent<Unit>()
    val consentApprovedEvent: LiveData<Unit> = consentApprovedSource

    private val termsConditionsSource = MutableLiveData<Document>()
    val termsConditionsLiveData: LiveData<Document> = termsConditionsSource

    fun approveConsent() {
        coroutineScope.launch {
            try {
                progressLiveData.value = true
                val response = merchantIbanSettingsRepository.approveConsent()
                // A confirmation result takes precedence, so the approval check and the success
                // path run only when it reports no error.
                val (isError, errorCode) = checkForConfirmation(response)
                if (isError)
                    handleConfirmation(response.responseMessage, errorCode)
                else if (checkForApproval(response))
                    approvalLiveData.value = response
                else {
                    val responseCode = response.responseCode
                    // responseCode is a string: "204" gives 204, which is in range and counts as
                    // success, while "400" goes to setErrorLiveData. A non-numeric code makes
                    // toInt throw, which the catch hands to handleError.
                    if (responseCode != null && responseCode.toInt() in 200..399) {
                        // A null body throws here, before the event is posted, so that case ends
                        // in the catch instead of the success path.
                        response.response!!
                        consentApprovedSource.postValue(Unit)
                        // The bus call runs in its own coroutine, so the outer block reaches
                        // finally and clears progress without waiting for it.
                        coroutineScope.launch {
                            eventBus.invokeEvent(AppEvent.InvoicePaymentConsentUpdateEvent)
                        }
                    } else
                        setErrorLiveData(response)
                }
            } catch (throwable: Throwable) {
                // Only HTTP failures can carry a server body. toBaseResponse returns null when
                // none can be read, and then the raw throwable is handled.
                if (throwable is HttpException) {
                    val response = throwable.toBaseResponse()
                    if (response != null) {
                        val (isError, errorCode) = checkForConfirmation(response)
                        if (isError)
                            handleConfirmation(response.responseMessage, errorCode)
                        else if (checkForApproval(response))
                            approvalLiveData.value = response
                        else
                            handleError(response)
                    } else
                        handleError(throwable)
                } else
                    handleError(throwable)
            } finally {
                // Runs on every path, including exceptions, so the progress indicator is always
                // cleared.
                progressLiveData.value = false
            }
        }
    }

    /**
     * Same flow as approveConsent, but it asks for the INVOICE_PAYMENT_CONSENT document and
     * publishes it instead of firing an event.
     */
    fun getTermsConditions() {
        coroutineScope.launch {
            try {
                progressLiveData.value = true
                val response = documentRepository.getDocumentWithType(DocumentType.INVOICE_PAYMENT_CONSENT)
                val (isError, errorCode) = checkForConfirmation(response)
                if (isError)
                    handleConfirmation(response.responseMessage, errorCode)
                else if (checkForApproval(response))
                    approvalLiveData.value = response
                else {
                    val responseCode = response.responseCode
                    if (responseCode != null && responseCode.toInt() in 200..399) {
                        val terms = response.response!!
                        // MutableLiveData keeps this document, so observers that attach later
                        // still receive the last fetched terms.
                        termsConditionsSource.postValue(terms)
                    } else
                        setErrorLiveData(response)
                }
            } catch (throwable: Throwable) {
                if (throwable is HttpException) {
                    val response = throwable.toBaseResponse()
                    if (response != null) {
                        val (isError, errorCode) = checkForConfirmation(response)
                        if (isError)
                            handleConfirmation(response.responseMessage, errorCode)
                        else if (checkForApproval(response))
                            approvalLiveData.value = response
                        else
                            handleError(response)
                    } else
                        handleError(throwable)
                } else
                    handleError(throwable)
            } finally {
                progressLiveData.value = false
            }
        }
    }

}
