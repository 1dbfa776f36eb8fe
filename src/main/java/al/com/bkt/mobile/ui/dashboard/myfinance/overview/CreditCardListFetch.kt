/*
 * Fetches the customer's credit cards through the overview view model's use case and stores them
 * on that view model. A confirmation response goes to the base view model and stops. A 200–399
 * code fills the card list and refreshes its state. Other codes and thrown errors become an
 * ErrorViewState, except that HTTP 401 or 412 go to the base view model when handleAuthErrors is
 * set. Progress is raised first and cleared in finally on every exit path, early returns included.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.overview

import al.com.bkt.mobile.cards.common.data.CreditCard
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import retrofit2.HttpException

/**
 * Retrieves the list of credit cards associated with the customer.
 *
 * @param overviewViewModel The viewModel managing the overview screen
 * @param baseViewModel The parent ViewModel for handling common operations
 * @param showProgress Whether to show the progress indicator during the request
 * @param handleAuthErrors Whether to handle authentication/authorization errors (401, 412)
 */
suspend fun fetchCreditCardList(
  overviewViewModel: OverviewViewModel, baseViewModel: BaseViewModel, showProgress: Boolean, handleAuthErrors: Boolean
) {
  try {
    if (showProgress) baseViewModel.progressLiveData.value = true
    
    val creditcardResult = overviewViewModel.creditCardsUseCase.invoke(overviewViewModel.viewModelScope, Dispatchers.IO)

    // Confirmation is checked before the status code, so a confirmation response never touches the
    // card list or the error state.
    val (isConfirmation, confirmationType) = baseViewModel.checkForConfirmation(creditcardResult)
    if (isConfirmation) {
      baseViewModel.handleConfirmation(creditcardResult.responseMessage, confirmationType)
      return
    }

    val responseCode = creditcardResult.responseCode?.toInt()
    // A null code fails the range test; for example 204 or 302 count as success, while a missing
    // code or 404 take the error branch.
    val isCodeOk = responseCode in 200..399

    if (isCodeOk) {
      // A null body makes the non-null assertion throw, which lands in the catch as a non-HTTP
      // error.
      val creditcardList: List<CreditCard> = creditcardResult.response!!
      // A fresh list replaces any earlier one, so cards from a previous fetch are dropped.
      overviewViewModel.creditCards = ArrayList()
      overviewViewModel.creditCards?.addAll(creditcardList)
      overviewViewModel.updateCreditCardsState()
      val state = ErrorViewState(null, null)
      if (state.isError()) overviewViewModel.handleErrorState(errorViewState = state)
    } else {
      val state = ErrorViewState(creditcardResult, null)
      if (state.isError()) overviewViewModel.handleErrorState(errorViewState = state)
    }
  } catch (t: Throwable) {
    if (t is HttpException) {
      // Auth codes are checked before the body is parsed and are reported through errorLiveData
      // instead of the overview's error state.
      if ((t.code() == 401 || t.code() == 412) && handleAuthErrors) {
        baseViewModel.errorLiveData.value = BaseError(sensitiveErrorMessage = true, message = t.message(), code = t.code())
        return
      }
      val response: BaseResponse<*>? = t.toBaseResponse()

      if (response != null) {
        val (isConfirmation, confirmationType) = baseViewModel.checkForConfirmation(response)
        // With handleAuthErrors set, HTTP 401 and 412 have already returned, so this only catches
        // a 401 carried in the body under another HTTP status.
        if (((response.responseCode != null && response.responseCode == 401) || (t.code() == 412)) && handleAuthErrors) {
          baseViewModel.handleError(response)
          return
        }
        if (isConfirmation) {
          baseViewModel.handleConfirmation(response.responseMessage, confirmationType)
          return
        }
        val state = ErrorViewState(response, t)
        if (state.isError()) {
          overviewViewModel.handleErrorState(errorViewState = state)
        }
      } else {
        val state = ErrorViewState(response, t)
        if (state.isError()) {
          overviewViewModel.handleErrorState(errorViewState = state)
        }
      }
    } else {
      val state = ErrorViewState(null, t)
      if (state.isError()) {
        overviewViewModel.handleErrorState(errorViewState = state)
      }
    }
  } finally {
    if (showProgress) {
      baseViewModel.progressLiveData.value = false
    }
  }
}
