/*
 * Fetches the investment product's terms document and passes it to the screen, and records
 * analytics events for onboarding actions. getTermsAndConditions runs in the base class's
 * coroutine scope and turns the progress indicator on. It then asks the repository for the
 * document and sorts the response into confirmation, approval, success or error. Only the success
 * case reaches observers of getTermsAndConditionsLiveData. An HttpException is converted with
 * toBaseResponse and, when that gives a response, goes through the same confirmation and approval
 * checks.
 */
package al.com.bkt.mobile.ui.investment.onboarding

import al.com.bkt.mobile.analytics.AnalyticsManager
import al.com.bkt.mobile.analytics.data.Event
import al.com.bkt.mobile.data.document.model.Document
import al.com.bkt.mobile.data.document.model.DocumentType
import al.com.bkt.mobile.data.document.repo.DocumentRepository
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import androidx.lifecycle.LiveData
import kotlinx.coroutines.launch
import retrofit2.HttpException

class StartInvestingViewModel(
    private val documentRepository: DocumentRepository,
    private val analyticsManager: AnalyticsManager,
) : BaseViewModel() {

    /**
     * Kept private and exposed only as read-only LiveData, so only this class can post a document.
     */
    private val termsEvent = SingleLiveEvent<Document>()
    fun getTermsAndConditionsLiveData(): LiveData<Document> = termsEvent

    fun getTermsAndConditions() {
        coroutineScope.launch {
            try {
                if (true) {
                    progressLiveData.value = true
                }
                val response = documentRepository.getDocumentWithType(DocumentType.SMART_INVEST)!!
                val (isConfirmation, errorType) = response.checkForConfirmation()
                // Branch order matters: a response asking for confirmation is handled that way
                // even if its code is in the success range, and approval is checked before the
                // code range.
                when {
                    isConfirmation -> {
                        handleConfirmation(
                            message = response.responseMessage,
                            type = errorType
                        )
                    }
                    response.checkForApproval() -> {
                        approvalLiveData.value = response
                    }
                    // A null responseCode makes the range test false and sends the response to
                    // setErrorLiveData; for example 204 posts the document while 404 falls to the
                    // error branch.
                    response.responseCode?.toInt() in 200..399 -> {
                        val document = response.response!!
                        termsEvent.postValue(document)
                    }
                    else -> {
                        setErrorLiveData(response)
                    }
                }
            } catch (throwable: Throwable) {
                // Only an HttpException can be turned back into a response, and any other
                // throwable goes straight to handleError.
                if (throwable is HttpException) {
                    val baseResponse = throwable.toBaseResponse()
                    // If the error body cannot be converted, the original exception is reported
                    // instead.
                    if (baseResponse != null) {
                        val confirmation = baseResponse.checkForConfirmation()
                        if (confirmation.first) {
                            handleConfirmation(baseResponse.responseMessage, confirmation.second)
                        } else if (baseResponse.checkForApproval()) {
                            approvalLiveData.value = baseResponse
                        } else {
                            handleError(baseResponse)
                        }
                    } else {
                        handleError(throwable)
                    }
                } else {
                    handleError(throwable)
                }
            } finally {
                // Being in finally, this runs after success, handled errors and cancellation
                // alike, so the progress indicator is cleared whenever the request ends.
                if (true) {
                    progressLiveData.value = false
                }
            }
        }
    }


    /**
     * These three methods only forward a fixed event to the analytics manager and leave all
     * LiveData untouched.
     */
    fun sendLoginToDemoEvent() {
        analyticsManager.recordEvent(Event.InvestmentLoginToDemoEvent)
    }

    fun sendReadContractEvent() {
        analyticsManager.recordEvent(Event.ReadInvestmentContractEvent)
    }

    fun sendStartInvestingMenuOpened() {
        analyticsManager.recordEvent(Event.StartInvestingProductOpenedEvent)
    }
}
