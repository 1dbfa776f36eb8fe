/*
 * Asks the super loan use case whether the customer may apply and stores the answer as
 * canApplySuperLoan on the overview view model, refreshing its state after each change. Success
 * needs a 200–399 code, a true body and a token body whose idExpired is false. A confirmation
 * response is handed to the base view model instead. A bad code or a thrown exception that
 * ErrorViewState reports as an error forces the flag to false, with no error state shown. The
 * progress flag is cleared in finally on every exit.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.overview

import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import retrofit2.HttpException

/**
 * Checks if a customer can apply for super loan and updates their super loan status.
 *
 * @param overviewViewModel The viewModel managing the overview screen
 * @param baseViewModel The parent ViewModel for handling common operations
 * @param showProgress Whether to show the progress indicator during the request
 * @param handleAuthErrors Whether to handle authentication/authorization errors (401, 412)
 */
suspend fun checkSuperLoanCanApply(
  overviewViewModel: OverviewViewModel, baseViewModel: BaseViewModel, showProgress: Boolean, handleAuthErrors: Boolean
) {
  try {
    if (showProgress) baseViewModel.progressLiveData.value = true
    
    val canApplyResult = overviewViewModel.superLoanCanApplyUseCase.invoke(overviewViewModel.viewModelScope, Dispatchers.IO)

    val (isConfirmation, confirmationType) = baseViewModel.checkForConfirmation(canApplyResult)
    if (isConfirmation) {
      baseViewModel.handleConfirmation(canApplyResult.responseMessage, confirmationType)
      return
    }

    val responseCode = canApplyResult.responseCode?.toInt()
    val isCodeOk = responseCode in 200..399

    if (isCodeOk) {
      // Check both the API response and the authentication state
      val apiResponse = canApplyResult.response!!
      // Both conditions must hold: a true body with a missing token body gives null == false,
      // which is false, so the flag stays off.
      overviewViewModel.canApplySuperLoan = apiResponse && overviewViewModel.tokenProvider.getTokenBody()?.idExpired == false
      overviewViewModel.updateSuperLoanState()
      
      if (ErrorViewState(null, null).isError()) {
        overviewViewModel.canApplySuperLoan = false
        overviewViewModel.updateSuperLoanState()
      }
    } else {
      if (ErrorViewState(canApplyResult, null).isError()) {
        overviewViewModel.canApplySuperLoan = false
        overviewViewModel.updateSuperLoanState()
      }
    }
  } catch (t: Throwable) {
    if (t is HttpException) {
      if ((t.code() == 401 || t.code() == 412) && handleAuthErrors) {
        baseViewModel.errorLiveData.value = BaseError(sensitiveErrorMessage = true, message = t.message(), code = t.code())
        return
      }
      val response: BaseResponse<*>? = t.toBaseResponse()

      if (response != null) {
        val (isConfirmation, confirmationType) = baseViewModel.checkForConfirmation(response)
        // HTTP 401 and 412 with handleAuthErrors have already returned above, so this only catches
        // a 401 in the body under a different HTTP status.
        if (((response.responseCode != null && response.responseCode == 401) || (t.code() == 412)) && handleAuthErrors) {
          baseViewModel.handleError(response)
          return
        }
        if (isConfirmation) {
          baseViewModel.handleConfirmation(response.responseMessage, confirmationType)
          return
        }
        if (ErrorViewState(response, t).isError()) {
          overviewViewModel.canApplySuperLoan = false
          overviewViewModel.updateSuperLoanState()
        }
      } else {
        // With no parsable body, only the exception decides whether the flag is cleared.
        if (ErrorViewState(response, t).isError()) {
          overviewViewModel.canApplySuperLoan = false
          overviewViewModel.updateSuperLoanState()
        }
      }
    } else {
      // Non-HTTP throwables, including the NullPointerException from a null body, also clear the
      // flag.
      if (ErrorViewState(null, t).isError()) {
        overviewViewModel.canApplySuperLoan = false
        overviewViewModel.updateSuperLoanState()
      }
    }
  } finally {
    if (showProgress) {
      baseViewModel.progressLiveData.value = false
    }
  }
}
