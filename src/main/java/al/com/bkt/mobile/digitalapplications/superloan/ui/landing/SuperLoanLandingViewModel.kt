/*
 * Loads the super loan landing page's contents and FAQ list from the repository and exposes them
 * to the UI with loading flags and error states. getPageContents and getFaq skip the request while
 * their LiveData already holds a list, so a repeat call only fetches again after a failure. Each
 * request launches on the base class's coroutineScope and sends the response through a
 * confirmation check, a 200..399 success test or error handling. HTTP 401 and 412 failures go to
 * the base class's errorLiveData or handleError, not to the section's own error state. getContent
 * only finds anything after getPageContents has succeeded.
 */
package al.com.bkt.mobile.digitalapplications.superloan.ui.landing

import al.com.bkt.mobile.analytics.AnalyticsManager
import al.com.bkt.mobile.analytics.data.Event
import al.com.bkt.mobile.digitalapplications.superloan.data.Content
import al.com.bkt.mobile.digitalapplications.superloan.data.FaqItem
import al.com.bkt.mobile.digitalapplications.superloan.repo.SuperLoanRepository
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.launch
import retrofit2.HttpException

class SuperLoanLandingViewModel(
        private val repository: SuperLoanRepository,
        private val analyticsManager: AnalyticsManager
) : BaseViewModel() {

    companion object {
        const val KEY_LONG_DESCRIPTION = "LONG_DESCRIPTION"
        const val KEY_SHORT_DESCRIPTION = "SHORT_DESCRIPTION"
    }

    /**
     * Both flags start true so progress shows before the first fetch. They are cleared on success
     * and on section errors, but stay set on the confirmation and 401/412 paths.
     */
    val loadingState = ObservableBoolean(true)
    val faqLoadingState = ObservableBoolean(true)

    private val pageContentsData: MutableLiveData<List<Content>> = MutableLiveData()

    val pageContentLiveData: LiveData<List<Content>> = pageContentsData

    private val descriptionErrorEvent = SingleLiveEvent<ErrorViewState>()
    val descriptionErrorViewState: LiveData<ErrorViewState> = descriptionErrorEvent

    /**
     * Returns null only while contents are not loaded. Once they are, first throws
     * NoSuchElementException if no item has the given code.
     */
    fun getContent(code: String): Content? {
        return pageContentLiveData.value?.first { it.code == code }
    }

    private val faqData: MutableLiveData<List<FaqItem>> = MutableLiveData()

    val faqLiveData: LiveData<List<FaqItem>> = faqData

    private val faqErrorData = MutableLiveData<ErrorViewState>()

    val faqErrorLiveData: LiveData<ErrorViewState> = faqErrorData

    /**
     * Fetches the FAQ list. The data goes to faqData, and failures go to faqErrorData or the base
     * error handlers.
     */
    fun getFaq() {
        if(faqLiveData.value == null) {
            coroutineScope.launch {
                try {
                    faqLoadingState.set(true)

                    // Clears any earlier error before the request, so a retry does not keep
                    // showing the old error.
                    faqErrorData.value = ErrorViewState(null, null)

                    val response = repository.getFaq()
                    // The first value of the pair says whether a confirmation is needed, and the
                    // second is passed on to handleConfirmation.
                    val checkResponse = checkForConfirmation(response)
                    if (checkResponse.first) {
                        handleConfirmation(response.responseMessage, checkResponse.second)
                    } else {

                        // A null code makes the range test false. For example, 302 counts as
                        // success, while 400 or a null code falls into the error branch.
                        if (response.responseCode?.toInt() in 200..399) {
                            // A null body throws here, and the catch below reports that exception
                            // as a non-HTTP error with ErrorViewState(null, t).
                            val faqItems = response.response!!
                            faqData.postValue(faqItems)
                            faqLoadingState.set(false)

                            faqErrorData.postValue(ErrorViewState(null, null))
                        } else {
                            faqLoadingState.set(false)
                            faqErrorData.postValue(ErrorViewState(response, null))
                        }
                    }
                } catch (t: Throwable) {
                    if (t is HttpException) {
                        // These auth-related codes go to the shared errorLiveData, marked
                        // sensitive, instead of the FAQ error state.
                        if (t.code() == 401 || t.code() == 412) {
                            errorLiveData.value = BaseError(message = t.message(), code = t.code(), sensitiveErrorMessage = true)
                        } else {
                            // Tries to read the HTTP error body as a base response so its code and
                            // message can be used.
                            val response = t.toBaseResponse()

                            if (response != null) {
                                val checkResponse = checkForConfirmation(response)

                                // A body code of 401 goes to handleError. Otherwise a confirmation
                                // request wins over showing the error.
                                if (response.responseCode == 401 || t.code() == 412) {
                                    handleError(response)
                                } else if (checkResponse.first) {
                                    handleConfirmation(response.responseMessage, checkResponse.second)
                                } else {
                                    faqLoadingState.set(false)
                                    faqErrorData.postValue(ErrorViewState(response, t))
                                }
                            } else {
                                // No readable body, so the error state carries only the exception.
                                faqLoadingState.set(false)
                                faqErrorData.postValue(ErrorViewState(null, t))
                            }
                        }
                    } else {
                        // Covers network and parsing failures, and the null-body exception from
                        // the success path.
                        faqLoadingState.set(false)
                        faqErrorData.postValue(ErrorViewState(null, t))
                    }
                }
            }
        }
    }

    /**
     * Mirrors getFaq, but uses loadingState, pageContentsData and descriptionErrorEvent for the
     * page's description contents.
     */
    fun getPageContents() {
        if(pageContentLiveData.value == null) {
            coroutineScope.launch {
                try {
                loadingState.set(true)
                    descriptionErrorEvent.value = ErrorViewState(null, null)

                    val response = repository.getPageContents()

                    val checkResponse = checkForConfirmation(response)
                    if(checkResponse.first) {
                        handleConfirmation(response.responseMessage, checkResponse.second)
                    } else {

                        // Same range rule as the FAQ request: 200 to 399 inclusive counts as
                        // success.
                        if (response.responseCode?.toInt() in 200..399) {
                            val contents = response.response!!

                            pageContentsData.postValue(contents)
                            loadingState.set(false)
                            descriptionErrorEvent.postValue(ErrorViewState(null, null))
                        } else {
                            loadingState.set(false)
                            descriptionErrorEvent.postValue(ErrorViewState(response, null))
                        }
                    }
                } catch (t: Throwable) {
                    if (t is HttpException) {
                        // Same auth handling as the FAQ request, so loadingState stays true on
                        // this path.
                        if (t.code() == 401 || t.code() == 412) {
                            errorLiveData.value = BaseError(message = t.message(), code = t.code(), sensitiveErrorMessage = true)
                        } else {
                            val response = t.toBaseResponse()

                            if (response != null) {
                                val checkResponse = checkForConfirmation(response)

                                if (response.responseCode == 401 || t.code() == 412) {
                                    handleError(response)
                                } else if (checkResponse.first) {
                                    handleConfirmation(response.responseMessage, checkResponse.second)
                                 } else {
                                    loadingState.set(false)
                                    descriptionErrorEvent.postValue(ErrorViewState(response, t))
                                }
                            } else {
                                // The error body could not be parsed into a base response, so only
                                // the throwable is reported.
                                loadingState.set(false)
                                descriptionErrorEvent.postValue(ErrorViewState(null, t))
                            }
                        }
                    } else {
                        loadingState.set(false)
                        descriptionErrorEvent.postValue(ErrorViewState(null, t))
                    }
                }
            }
        }
    }

    /**
     * Records a single analytics event and does not touch any loaded state.
     */
    fun sendSuperLoanReadMoreOpenedEvent() {
        analyticsManager.recordEvent(Event.SuperLoanReadMoreOpenedEvent)
    }

    fun sendSupperLoanApplicationMenuOpenedEvent() {
        analyticsManager.recordEvent(Event.SuperLoanApplicationMenuOpenedEvent)
    }
}
