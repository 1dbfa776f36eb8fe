/*
 * Drives the loan offers screen by fetching the offers for a case and submitting the chosen one
 * through SuperLoanRepository inside coroutineScope. Fetching reports through loadingState,
 * offersListLiveData and onErrorStateEvent. Selection reports through the inherited
 * progressLiveData, approvalLiveData and error handlers, plus offerSelectedEvent. Both paths treat
 * response codes 200..399 as success. They also check HttpException bodies for a needed
 * confirmation before showing an error.
 */
package al.com.bkt.mobile.digitalapplications.superloan.ui.offers

import al.com.bkt.mobile.digitalapplications.superloan.data.LoanOffer
import al.com.bkt.mobile.digitalapplications.superloan.repo.SuperLoanRepository
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.network.model.superloan.SelectOfferRequest
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.launch
import retrofit2.HttpException

class OffersViewModel(private val repository: SuperLoanRepository) : BaseViewModel() {

  val loadingState = ObservableBoolean(false)

  private val offerSelectedEventSource = SingleLiveEvent<Unit>()
  val offerSelectedEvent: LiveData<Unit> = offerSelectedEventSource
  private val offerRejectedEventSource = SingleLiveEvent<Unit>()
  val offerRejectedEvent: LiveData<Unit> = offerRejectedEventSource
  private val errorStateEventSource = SingleLiveEvent<ErrorViewState>()
  val onErrorStateEvent: LiveData<ErrorViewState> = errorStateEventSource

  private val offersListSource = MutableLiveData<List<LoanOffer>>()
  val offersListLiveData: LiveData<List<LoanOffer>> = offersListSource

  /**
   * Set at the start of each selectOffer call. Reading it before the first call throws
   * UninitializedPropertyAccessException.
   */
  lateinit var request: SelectOfferRequest
    private set

  fun getOffers(caseId: String) {
    coroutineScope.launch {
      try {
        loadingState.set(true)
        // Clears any earlier error at once with value before the request starts, while the later
        // updates use postValue.
        errorStateEventSource.value = ErrorViewState(null, null)

        val response = repository.getOffers(caseId)

        // A null responseCode gives null, which is outside the range and takes the error branch.
        // For example, "404" becomes 404 and is reported as an error. Text that is not a number
        // throws NumberFormatException, which the catch below handles.
        if (response.responseCode?.toInt() in 200..399) {
          offersListSource.postValue(response.response!!)
          loadingState.set(false)
          errorStateEventSource.postValue(ErrorViewState(null, null))
        } else {
          loadingState.set(false)
          errorStateEventSource.postValue(ErrorViewState(response, null))
        }
      } catch (throwable: Throwable) {
        if (throwable is HttpException) {
          // These two codes skip the per-screen error state and go to the shared errorLiveData,
          // flagged as sensitive, with the message taken from the exception.
          if (throwable.code() == 401 || throwable.code() == 412) {
            errorLiveData.value = BaseError(message = throwable.message(), code = throwable.code(), sensitiveErrorMessage = true)
            return@launch
          }
          // If the error body cannot be parsed into a response, only the throwable is reported.
          val errorResponse = throwable.toBaseResponse()
          if (errorResponse != null) {
            val (needsConfirmation, confirmationType) = checkForConfirmation(errorResponse)
            if (needsConfirmation) {
              handleConfirmation(errorResponse.responseMessage, confirmationType)
              return@launch
            }
            loadingState.set(false)
            errorStateEventSource.postValue(ErrorViewState(errorResponse, throwable))
          } else {
            loadingState.set(false)
            errorStateEventSource.postValue(ErrorViewState(null, throwable))
          }
        } else {
          loadingState.set(false)
          errorStateEventSource.postValue(ErrorViewState(null, throwable))
        }
      }
    }
  }

  fun selectOffer(caseId: String, offerLabel: String) {
    coroutineScope.launch {
      try {
        // The finally block resets this on every exit, including the early returns for
        // confirmation and approval.
        progressLiveData.value = true
        request = SelectOfferRequest(caseId, offerLabel)
        val response = repository.selectOffer(caseId, offerLabel)
        // Confirmation is checked before approval, and both are checked before the response code,
        // so either one ends the call without raising an event.
        val (needsConfirmation, confirmationType) = checkForConfirmation(response)
        if (needsConfirmation) {
          handleConfirmation(response.responseMessage, confirmationType)
          return@launch
        } else if (checkForApproval(response)) {
          approvalLiveData.value = response
          return@launch
        }

        if (response.responseCode?.toInt() in 200..399) {
          // Only asserts that the body is present. A null body throws NullPointerException, which
          // the catch passes to handleError.
          response.response!!
          offerSelectedEventSource.postValue(Unit)
        } else {
          setErrorLiveData(response)
        }
      } catch (throwable: Throwable) {
        if (throwable is HttpException) {
          // The body of an HTTP error goes through the same confirmation and approval checks as a
          // normal response before it reaches handleError.
          val errorResponse = throwable.toBaseResponse()
          if (errorResponse != null) {
            val (needsConfirmation, confirmationType) = checkForConfirmation(errorResponse)
            if (needsConfirmation) {
              handleConfirmation(errorResponse.responseMessage, confirmationType)
              return@launch
            } else if (checkForApproval(errorResponse)) {
              approvalLiveData.value = errorResponse
              return@launch
            }

            handleError(errorResponse)
          } else {
            handleError(throwable)
          }
        } else {
          handleError(throwable)
        }
      } finally {
        progressLiveData.value = false
      }
    }
  }

  /**
   * Sends the given state out on onErrorStateEvent. Because it uses postValue, it can be called
   * from any thread.
   */
  fun onErrorState(errorViewState: ErrorViewState) {
    errorStateEventSource.postValue(errorViewState)
  }
}
