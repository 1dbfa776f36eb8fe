/*
 * Polls the super loan application detail for a case while the offer page waits, and drives the
 * screen through LiveData. The screen calls getCaseDetails. Each call sleeps for the retry
 * interval, fetches once, and answers with either a retry event, which tells the caller to call
 * again, or the retrieved detail. A retry budget read from localized text is shared across all
 * calls and shrinks on each NEW status or error, so polling ends once it is spent. Page state is
 * held separately and changes only through onPageStateChanged.
 */
package al.com.bkt.mobile.digitalapplications.superloan.ui.offers

import al.com.bkt.localization.R
import al.com.bkt.localization.StringProvider
import al.com.bkt.mobile.bktutil.extensions.toIntOrElse
import al.com.bkt.mobile.digitalapplications.superloan.data.ApplicationDetail
import al.com.bkt.mobile.digitalapplications.superloan.data.ApplicationStatus
import al.com.bkt.mobile.digitalapplications.superloan.repo.SuperLoanRepository
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import al.com.bkt.mobile.framework.viewstate.ErrorViewState

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import retrofit2.HttpException

class OfferWaitingViewModel(
    private val repository: SuperLoanRepository,
    stringProvider: StringProvider
) :
    BaseViewModel() {
    /**
     * Starts in WAITING until the screen reports another state.
     */
    private val _pageState = MutableLiveData(OfferWaitingPageState.WAITING)
    val pageStateLiveData: LiveData<OfferWaitingPageState> = _pageState

    /**
     * One-shot event carrying the detail to show once polling stops, either on a non-NEW status or
     * because the budget is spent.
     */
    private val _applicationDetailRetrievedEvent = SingleLiveEvent<ApplicationDetail>()
    val applicationDetailRetrievedEvent: LiveData<ApplicationDetail> =
        _applicationDetailRetrievedEvent

    /**
     * One-shot signal asking the screen to call getCaseDetails again.
     */
    private val _applicationDetailRetryEvent = SingleLiveEvent<Unit>()
    val applicationDetailRetryEvent: LiveData<Unit> =
        _applicationDetailRetryEvent

    /**
     * Remaining retries, shared by NEW-status retries and error retries and never reset; it falls
     * back to 3 via toIntOrElse.
     */
    private var retryCount =
        stringProvider.getLocalizedTextById(R.string.super_loan_offer_retry_count)
            .toIntOrElse(3)
    /**
     * Seconds to wait before each fetch, falling back to 5; for example, 5 becomes a 5000 ms delay
     * below.
     */
    private val retryInterval =
        stringProvider.getLocalizedTextById(R.string.super_loan_offer_retry_interval)
            .toIntOrElse(5)

    /**
     * One poll: waits, fetches, then emits either a retry event for the caller to poll again or
     * the final detail; once the budget is spent, an error is shown.
     */
    fun getCaseDetails(caseId: String) {
        val showProgress = false
        val showAuthError = true
        coroutineScope.launch {
            var errorViewState: ErrorViewState? = null
            try {
                if (showProgress) {
                    progressLiveData.value = true
                }
                delay((retryInterval * 1000).toLong())
                val response = repository.getApplicationDetails(caseId)
                // A null response code gives null, which is outside the range and goes to the
                // error branch.
                if (response.responseCode?.toInt() in 200..399) {
                    val applicationDetail = response.response!!
                    // With a budget of 3, the first three polls that see NEW emit retries, and the
                    // fourth emits the detail even if it is still NEW.
                    if (applicationDetail.status == ApplicationStatus.NEW && retryCount > 0) {
                        retryCount -= 1
                        _applicationDetailRetryEvent.postValue(Unit)
                    } else {
                        _applicationDetailRetrievedEvent.postValue(applicationDetail)
                    }
                    // A successful fetch builds a state with neither a response nor an exception
                    // before the shared error check below.
                    errorViewState = ErrorViewState(null, null)
                } else {
                    errorViewState = ErrorViewState(response, null)
                }

                // An error with budget left asks for another poll instead of being shown;
                // otherwise the failed response goes to handleError.
                if (errorViewState?.isError() == true && retryCount > 0) {
                    retryCount -= 1
                    _applicationDetailRetryEvent.postValue(Unit)
                } else if (errorViewState?.isError() == true) {
                    handleError(response)
                }
            } catch (exception: Throwable) {
                if (exception is HttpException) {

                    // These codes go straight to errorLiveData and end the poll without using the
                    // retry budget.
                    if ((exception.code() == 401 || exception.code() == 412) && showAuthError) {
                        // Unauthorized or precondition failed: report as an auth error
                        errorLiveData.value = BaseError(
                            message = exception.message(),
                            code = exception.code(),
                            sensitiveErrorMessage = true
                        )
                        return@launch
                    } else {

                        exception.toBaseResponse()?.let {
                            // A confirmation response is handed to handleConfirmation and ends the
                            // poll without a retry.
                            val (isConfirmation, confirmType) = checkForConfirmation(it)
                            if (isConfirmation) {
                                handleConfirmation(it.responseMessage, confirmType)
                                return@launch
                            } else {
                                errorViewState = ErrorViewState(it, exception)
                            }
                        } ?: run {
                            // An HTTP failure whose body cannot be turned into a response keeps
                            // only the exception.
                            errorViewState = ErrorViewState(null, exception)
                        }
                    }
                } else {
                    errorViewState = ErrorViewState(null, exception)
                }

                // This applies the same budget rule to thrown failures; with no retries left, the
                // exception goes to handleError.
                if (errorViewState?.isError() == true && retryCount > 0) {
                    retryCount -= 1
                    _applicationDetailRetryEvent.postValue(Unit)
                } else if (errorViewState?.isError() == true) {
                    handleError(exception)
                }
            } finally {
                if (showProgress) {
                    progressLiveData.value = false
                }
            }
        }
    }

    /**
     * postValue lets any thread change the state; if several values are posted before delivery,
     * observers see only the last.
     */
    fun onPageStateChanged(newState: OfferWaitingPageState) {
        _pageState.postValue(newState)
    }
}
