/*
 * Closes a smart POS account through the repository and turns the outcome into LiveData that the
 * screen can observe. A successful call fires closePosAccountEvent. Other outcomes go to the base
 * view model's confirmation, approval or error handling. The progress flag is raised before the
 * request and cleared in finally, so it is reset after both success and failure.
 */
package al.com.bkt.mobile.ui.prelogin.smartpos.detail

import al.com.bkt.mobile.data.model.smartpos.ClosePosAccountRequest
import al.com.bkt.mobile.data.repository.SmartPosRepository
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import androidx.lifecycle.LiveData
import kotlinx.coroutines.launch
import retrofit2.HttpException

class SmartPosDetailViewModel(private val repository: SmartPosRepository) : BaseViewModel() {

  private val closePosAccountEvents = SingleLiveEvent<Unit>()
  val closePosAccountEvent: LiveData<Unit> get() = closePosAccountEvents

  fun closePosAccount(id: String) {
    coroutineScope.launch {
      try {
        progressLiveData.value = true
        val response = repository.closePosAccount(ClosePosAccountRequest(id))
        // Confirmation is checked before approval, and both are checked before the status code, so
        // a response that needs either one never reaches the success branch.
        val pair = checkForConfirmation(response)
        if (pair.first) {
          handleConfirmation(response.responseMessage, pair.second)
        } else if (checkForApproval(response)) {
          approvalLiveData.value = response
        } else {
          // A null responseCode gives null, which is outside the range and so counts as an error.
          // For example, 204 fires the event and 400 is reported as an error.
          when (response.responseCode?.toInt()) {
            in (200 until 400) -> {
              // A null payload throws here. The catch below handles it as an error, so the event
              // is not fired.
              response.response!!
              closePosAccountEvents.postValue(Unit)
            }
            else -> {
              setErrorLiveData(response)
            }
          }
        }
      } catch (e: Throwable) {
        // HTTP errors are first parsed back into a response so that confirmation and approval are
        // handled as on the normal path. When parsing gives null, or the throwable is not an
        // HttpException, it goes straight to handleError.
        if (e is HttpException) {
          val exceptionBaseResponse = e.toBaseResponse()
          if (exceptionBaseResponse != null) {
            val pair = checkForConfirmation(exceptionBaseResponse)
            if (pair.first) {
              handleConfirmation(exceptionBaseResponse.responseMessage, pair.second)
            } else if (checkForApproval(exceptionBaseResponse)) {
              approvalLiveData.value = exceptionBaseResponse
            } else {
              handleError(exceptionBaseResponse)
            }
          } else {
            handleError(e)
          }
        } else {
          handleError(e)
        }
      } finally {
        progressLiveData.value = false
      }
    }
  }

  companion object {
    const val BUSINESS_NAME = "businessName"
  }
}
