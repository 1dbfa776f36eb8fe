/*
 * Loads the digital loan product's description text when the view model is created and exposes it,
 * with an error state, as LiveData for the screen to observe. getHtmlContent raises the progress
 * flag and asks the repository for the description. It then sends the result to either the
 * description stream or the general-information error stream. HTTP failures take their own path,
 * which may report a shared session-level error or a confirmation instead.
 * sendDigitalLoanOpenedEvent only records an analytics event and shares no state with the loading
 * path.
 */
package al.com.bkt.mobile.ui.digitalloan.overview

import al.com.bkt.mobile.analytics.AnalyticsManager
import al.com.bkt.mobile.analytics.data.Event
import al.com.bkt.mobile.data.model.dashboard.DescriptionResponse
import al.com.bkt.mobile.data.repository.LoanRepository
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.viewstate.ErrorViewState

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import kotlinx.coroutines.launch

import retrofit2.HttpException

class DigitalLoanOverviewViewModel(
    private val loanRepository: LoanRepository,
    private val analyticsManager: AnalyticsManager,
) : BaseViewModel() {
    /**
     * A missing content field is posted as an empty string, so a successful load always yields a
     * non-null text.
     */
    private val longDescriptionMutable = MutableLiveData<String>()
    val longDescriptionLiveData:LiveData<String> = longDescriptionMutable

    /**
     * After a successful load an ErrorViewState with both fields null is posted, replacing any
     * earlier failure state.
     */
    private val errorGeneralInformationMutable = MutableLiveData<ErrorViewState>()
    val errorGeneralInformationLiveData: LiveData<ErrorViewState> = errorGeneralInformationMutable

    /**
     * The fetch starts at construction; calling getHtmlContent again repeats the whole request.
     */
    init {
        getHtmlContent()
    }

    fun getHtmlContent() {
        coroutineScope.launch {
            try {
                progressLiveData.value = true

                val content = loanRepository.getDescription()
                val code = content.responseCode

                // Success means a non-null code whose integer value lies in 200..399 inclusive.
                // For example, 204 passes, while 404 or a null code takes the else branch.
                if (code != null && code.toInt() in 200..399) {
                    // The cast assumes the body is a DescriptionResponse whenever the code is in
                    // range; any other type throws and lands in the catch below as a general
                    // error.
                    longDescriptionMutable.postValue(
                        (content.response as DescriptionResponse).content ?: ""
                    )
                    errorGeneralInformationMutable.postValue(ErrorViewState(null, null))
                } else {
                    // The whole response is passed without an exception, so the error view can
                    // read its code and message.
                    errorGeneralInformationMutable.postValue(ErrorViewState(content, null))
                }

            } catch (ex: Throwable) {
                if (ex is HttpException) {
                    // For 401 and 412 the screen's own error state is skipped; the error goes to
                    // the shared errorLiveData, flagged as sensitive.
                    if (ex.code() == 401 || ex.code() == 412) {
                        errorLiveData.value = BaseError(message = ex.message(), code = ex.code(), sensitiveErrorMessage = true)
                    } else {
                        // A null result means no usable error body, which the run branch below
                        // reports with the exception alone.
                        val errorResponse = ex.toBaseResponse()
                        errorResponse?.let { response ->
                            val checkForConfirmationResponse = checkForConfirmation(response)
                            // When a confirmation is required, no error state is posted and the
                            // coroutine returns early.
                            if (checkForConfirmationResponse.first) {
                                handleConfirmation(response.responseMessage, checkForConfirmationResponse.second)
                                return@launch
                            }
                            errorGeneralInformationMutable.postValue(ErrorViewState(response, ex))
                        } ?: run {
                            errorGeneralInformationMutable.postValue(ErrorViewState(null, ex))
                        }
                    }
                } else {
                    errorGeneralInformationMutable.postValue(ErrorViewState(null, ex))
                }
            } finally {
                // Runs on every exit path, including the early return above, so the progress
                // indicator is cleared.
                progressLiveData.value = false
            }
        }
    }

    fun sendDigitalLoanOpenedEvent() {
        analyticsManager.recordEvent(Event.DigitalLoanProductOpenedEvent)
    }
}
