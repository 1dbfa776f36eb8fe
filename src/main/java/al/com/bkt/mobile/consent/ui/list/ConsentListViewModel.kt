/*
 * Loads the consent event list and exposes it as LiveData, together with an ErrorViewState stream
 * and a data-bound loading flag. getConsentList runs inside makeRequest, which launches a
 * coroutine and sends each thrown exception to one of three places: the base error LiveData, a
 * confirmation flow or an ErrorViewState. A successful response is mapped to list items using the
 * decider and string provider. Other outcomes post an error state and clear loading when that
 * state reports an error.
 */
package al.com.bkt.mobile.consent.ui.list

import al.com.bkt.localization.StringProvider
import al.com.bkt.mobile.consent.model.mapToConsentListItem
import al.com.bkt.mobile.consent.repo.ConsentRepository
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.launch
import retrofit2.HttpException

class ConsentListViewModel(
  private val consentRepository: ConsentRepository,
  private val decider: ConsentListDecider,
  private val stringProvider: StringProvider
) : BaseViewModel() {

  /**
   * Starts true so the screen shows loading before the first request finishes.
   */
  val loadingState = ObservableBoolean(true)

  private val consentListData = MutableLiveData<List<ConsentListItem>>()
  val consentListLiveData: LiveData<List<ConsentListItem>> = consentListData

  private val errorStateData = MutableLiveData<ErrorViewState>()
  val consentListErrorLiveData: LiveData<ErrorViewState> = errorStateData

  fun getConsentList() {
    makeRequest(showError = true) {
      loadingState.set(true)
      // Posting an empty state first clears any error left by an earlier attempt, e.g. when
      // retrying from the error view.
      errorStateData.postValue(ErrorViewState(null, null))
      val response = consentRepository.getEventList()
      // Codes 200 through 399 count as success. Any other code becomes an error state built from
      // the response itself.
      if (response.responseCode in 200..399) {
        // The body is asserted non-null. A null body throws, and makeRequest's catch turns that
        // into an ErrorViewState carrying the exception.
        response.response!!.let {
          consentListData.postValue(it.mapToConsentListItem(decider, stringProvider))
          loadingState.set(false)
        }
        val state = ErrorViewState(null, null)
        errorStateData.postValue(state)
        if (state.isError()) {
          loadingState.set(false)
        }
      } else {
        val state = ErrorViewState(response, null)
        errorStateData.postValue(state)
        if (state.isError()) {
          loadingState.set(false)
        }
      }
    }
  }

  private fun makeRequest(
    showProgress: Boolean = false,
    showError: Boolean = true,
    block: suspend () -> Unit
  ) {
    // launch returns at once, so results reach the fragment only through the LiveData and
    // loadingState updates.
    coroutineScope.launch {
      try {
        if (showProgress) {
          progressLiveData.value = true
        }
        block()
      } catch (throwable: Throwable) {
        when (throwable) {
          is HttpException -> {
            // Unauthorized and precondition failures go to the shared error handler
            if ((throwable.code() == 401 || throwable.code() == 412) && showError) {
              // In this path no local error state is posted, so loadingState stays as the block
              // left it.
              errorLiveData.value = BaseError(message = throwable.message(), code = throwable.code(), sensitiveErrorMessage = true)
            } else {
              // Other HTTP failures are parsed into a base response when possible. A null result
              // falls through to the run branch.
              val response = throwable.toBaseResponse()
              response?.let {
                // When the response asks for confirmation, handleConfirmation takes over and no
                // error state is posted.
                val (mustConfirm, confirmationNeededFor) = checkForConfirmation(it)
                if (mustConfirm) {
                  handleConfirmation(it.responseMessage, confirmationNeededFor)
                } else {
                  val state = ErrorViewState(response, throwable)
                  errorStateData.postValue(state)
                  if (state.isError()) {
                    loadingState.set(false)
                  }
                }
              } ?: run {
                val state = ErrorViewState(null, throwable)
                errorStateData.postValue(state)
                if (state.isError()) {
                  loadingState.set(false)
                }
              }
            }
          }
          else -> {
            // Any non-HTTP failure, including a null success body, becomes a state carrying only
            // the throwable.
            val state = ErrorViewState(null, throwable)
            errorStateData.postValue(state)
            if (state.isError()) {
              loadingState.set(false)
            }
          }
        }
      } finally {
        // Runs after both success and failure. getConsentList leaves showProgress false and relies
        // on loadingState instead.
        if (showProgress) {
          progressLiveData.value = false
        }
      }
    }
  }

}
