/*
 * Fetches the public SmartPay terms document and routes the outcome to the LiveData the screen
 * observes. Each call shows progress and requests the document with public headers. It then checks
 * the response in a fixed order: confirmation first, then approval, then a 200–399 code, which
 * posts the document, and otherwise an error. An HttpException body goes through the same
 * confirmation and approval checks but never posts a document.
 */
package al.com.bkt.mobile.ui.prelogin.smartpay.onboarding

import al.com.bkt.mobile.bktutil.headers.HeaderProvider
import al.com.bkt.mobile.data.document.model.Document
import al.com.bkt.mobile.data.document.model.DocumentType
import al.com.bkt.mobile.data.document.repo.DocumentRepository
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import androidx.lifecycle.LiveData
import kotlinx.coroutines.launch
import retrofit2.HttpException

class OnboardingViewModel(
    private val documentRepository: DocumentRepository,
    private val headerProvider: HeaderProvider

) : BaseViewModel() {

    /**
     * Held privately and exposed only as LiveData, so only this view model can emit terms to the
     * activity.
     */
    private val termsEvent = SingleLiveEvent<Document>()
    val termsAndConditionsLiveData: LiveData<Document> = termsEvent

    fun getPublicTermsAndConditions() {
        coroutineScope.launch {
            try {
                progressLiveData.value = true
                val headers = headerProvider.publicHeaders()
                val result = documentRepository.getDocumentWithType(
                    DocumentType.SMART_PAY,
                    true,
                    headers
                )

                val (needsConfirmation, confirmationType) = checkForConfirmation(result)

                if (needsConfirmation) {
                    handleConfirmation(result.responseMessage, confirmationType)
                } else if (checkForApproval(result)) {
                    approvalLiveData.value = result
                } else if (result.responseCode?.toInt() in 200..399) {
                    termsEvent.postValue(result.response!!)
                } else {
                    setErrorLiveData(result)
                }
            } catch (throwable: Throwable) {
                // Non-HTTP failures, and HTTP failures whose body does not convert to a base
                // response, are passed to handleError as the raw throwable.
                if (throwable is HttpException) {
                    val error = throwable.toBaseResponse()
                    if (error != null) {
                        val (needsConfirmation, confirmationType) = checkForConfirmation(error)

                        if (needsConfirmation) {
                            handleConfirmation(error.responseMessage, confirmationType)
                        } else if (checkForApproval(error)) {
                            approvalLiveData.value = error
                        } else {
                            handleError(error)
                        }
                    } else {
                        handleError(throwable)
                    }
                } else {
                    handleError(throwable)
                }
            } finally {
                // Runs on every path, including exceptions, so the progress indicator is always
                // cleared.
                progressLiveData.value = false
            }
        }
    }
}
