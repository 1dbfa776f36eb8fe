/*
 * Loads the instant payment terms document and submits the user's approval of it through
 * IpsRepository. getDocument and approveDocument run the same coroutine pipeline: show progress,
 * call the repository inside runCatching, send the result through the confirmation, approval,
 * response-code and error branches from BaseViewModel, then hide progress in finally. Successful
 * payloads reach the view only through two SingleLiveEvent sources, read through the getter
 * methods at the end. A successful approval also publishes IpsOnboardedEvent on the EventBus.
 * Neither method depends on the other having run.
 */
package al.com.bkt.mobile.feature.transfers.ips.ui.address.landing

import al.com.bkt.mobile.bktutil.model.AppEvent
import al.com.bkt.mobile.bktutil.util.EventBus
import al.com.bkt.mobile.data.document.model.Document
import al.com.bkt.mobile.data.document.model.DocumentType
import al.com.bkt.mobile.data.document.repo.DocumentRepository
import al.com.bkt.mobile.feature.transfers.ips.data.repo.IpsRepository
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import retrofit2.HttpException

/**
 * Represents the View-Model for the instant payment landing screen.
 *
 * @constructor Creates an [InstantPaymentLandingViewModel] instance
 * @param ipsRepository The [IpsRepository] instance
 * @param documentRepository The [DocumentRepository] instance
 * @param eventBus The [EventBus] instance
 */
class InstantPaymentLandingViewModel(
    private val ipsRepository: IpsRepository,
    private val documentRepository: DocumentRepository,
    private val eventBus: EventBus,
) : BaseViewModel() {

    /**
     * The [SingleLiveEvent] for notifying view needs [Document] to Render
     */
    private val documentRetrievedSource = SingleLiveEvent<Document>()
    /**
     * Read-only view of the source, so observers can watch it but only this class can post to it.
     */
    private val documentRetrievedLiveData: LiveData<Document> = documentRetrievedSource

    /**
     * The [SingleLiveEvent] for notifying view TnC Approval
     */
    private val documentApprovedSource = SingleLiveEvent<Boolean>()
    /**
     * Read-only view of documentApprovedSource, returned by getDocumentApprovedEvent.
     */
    private val documentApprovedLiveData: LiveData<Boolean> = documentApprovedSource

    /**
     * Approves the terms and conditions document
     */
    fun approveDocument() {
        // The progress flag is set at the start of the try block and cleared in finally, so the
        // spinner is hidden on success, on failure and on cancellation.
        coroutineScope.launch {

            val showProgress = true

            try {
                // Failures from the repository call skip mapCatching and go straight to onFailure
                // below.
                runCatching {
                    if (showProgress) {
                        progressLiveData.value = true
                    }

                    ipsRepository.approveTerms()
                }.mapCatching { result ->
                    // failures while handling the response go to the error handling below as well
                    val confirmationResult = checkForConfirmation(result)
                    // checkForConfirmation returns a pair: its first value selects the
                    // confirmation branch, and its second value is passed on to
                    // handleConfirmation.
                    when {
                        confirmationResult.first -> {
                            handleConfirmation(result.responseMessage, confirmationResult.second)
                        }

                        checkForApproval(result) -> {
                            approvalLiveData.value = result
                        }

                        else -> {
                            // A missing response code becomes -1 and falls into the error branch.
                            // For example, 201 or 399 count as success, and 400 or -1 go to
                            // setErrorLiveData.
                            when (result.responseCode?.toInt() ?: -1) {
                                in 200 until 400 -> {
                                    // If the payload is null, this throws inside mapCatching, so
                                    // onFailure receives the exception and it reaches
                                    // handleError(throwable).
                                    val response = result.response!!

                                    // The event is launched in its own coroutine and launch
                                    // returns at once, so the approval result is posted without
                                    // waiting for the bus.
                                    viewModelScope.launch {
                                        eventBus.invokeEvent(AppEvent.IpsOnboardedEvent)
                                    }
                                    // postValue hands the value to the main thread asynchronously,
                                    // so observers see it after this coroutine continues.
                                    documentApprovedSource.postValue(response)
                                }

                                else -> {
                                    setErrorLiveData(result)
                                }
                            }
                        }
                    }
                }.onFailure { throwable ->
                    val baseResponse = (throwable as? HttpException)?.toBaseResponse()
                    // The value is non-null only when the throwable is an HttpException that
                    // toBaseResponse could convert. The error body then goes through the same
                    // confirmation and approval checks as a successful response.
                    if (baseResponse != null) {
                        val confirmationResult = checkForConfirmation(baseResponse)
                        when {
                            confirmationResult.first -> {
                                handleConfirmation(
                                    baseResponse.responseMessage,
                                    confirmationResult.second,
                                )
                            }

                            checkForApproval(baseResponse) -> {
                                approvalLiveData.value = baseResponse
                            }

                            else -> {
                                // Only parsed HTTP errors that need neither confirmation nor
                                // approval reach this line.
                                handleError(baseResponse)
                            }
                        }
                    } else {
                        // Non-HTTP failures end here, such as network exceptions or a null payload
                        // thrown from mapCatching.
                        handleError(throwable)
                    }
                }
            } finally {
                // showProgress is the same flag that turned progress on, so the value is only
                // reset when this call set it.
                if (showProgress) {
                    progressLiveData.value = false
                }
            }
        }
    }

    /**
     * Retrieves the document to be rendered
     */
    fun getDocument() {
        coroutineScope.launch {

            val showProgress = true

            try {
                runCatching {
                    if (showProgress) {
                        progressLiveData.value = true
                    }
                    // A null document from the repository throws here, and onFailure receives that
                    // exception as a non-HTTP failure.
                    documentRepository.getDocumentWithType(DocumentType.INSTANT_PAYMENT)!!
                }.mapCatching { result ->
                    // failures while handling the response go to the error handling below as well
                    val confirmationResult = checkForConfirmation(result)
                    when {
                        confirmationResult.first -> {
                            handleConfirmation(result.responseMessage, confirmationResult.second)
                        }

                        checkForApproval(result) -> {
                            approvalLiveData.value = result
                        }

                        else -> {
                            // The status rule matches approveDocument: codes 200 to 399 succeed,
                            // and anything else, including a missing code read as -1, goes to
                            // setErrorLiveData.
                            when (result.responseCode?.toInt() ?: -1) {
                                in 200 until 400 -> {
                                    val response = result.response!!
                                    // Unlike approval, a retrieved document only updates the view
                                    // and publishes nothing on the EventBus.
                                    documentRetrievedSource.postValue(response)
                                }

                                else -> {
                                    setErrorLiveData(result)
                                }
                            }
                        }
                    }
                }.onFailure { throwable ->
                    val baseResponse = (throwable as? HttpException)?.toBaseResponse()
                    if (baseResponse != null) {
                        val confirmationResult = checkForConfirmation(baseResponse)
                        when {
                            confirmationResult.first -> {
                                handleConfirmation(
                                    baseResponse.responseMessage,
                                    confirmationResult.second,
                                )
                            }

                            checkForApproval(baseResponse) -> {
                                approvalLiveData.value = baseResponse
                            }

                            else -> {
                                handleError(baseResponse)
                            }
                        }
                    } else {
                        handleError(throwable)
                    }
                }
            } finally {
                if (showProgress) {
                    progressLiveData.value = false
                }
            }
        }
    }

    /**
     * Returns the [SingleLiveEvent] for notifying to render a view on TnC approval
     *
     * @return The [SingleLiveEvent] instance
     */
    fun getDocumentApprovedEvent(): LiveData<Boolean> {
        // Observers of this getter receive the approval payload from approveDocument, which is
        // posted only for a success code.
        return documentApprovedLiveData
    }

    /**
     * Returns the [SingleLiveEvent] for notifying view to render TnC
     *
     * @return The [SingleLiveEvent] instance
     */
    fun getDocumentRetrievedEvent(): LiveData<Document> {
        // Observers of this getter receive the document posted by getDocument when the response
        // code is in the success range.
        return documentRetrievedLiveData
    }

}
