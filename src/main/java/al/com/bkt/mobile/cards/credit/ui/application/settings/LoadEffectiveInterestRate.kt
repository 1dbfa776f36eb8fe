/*
 * Requests the effective interest rate for the selected card type, the entered limit and the
 * currency. It reports the outcome through the view model's own loading, data and error LiveData
 * rather than the shared error handling. On success it stores the InterestRatesData and writes an
 * ErrorViewState with no response and no exception. A non-success code or a thrown error stores an
 * ErrorViewState that carries the response, the exception or both. Progress is toggled only when
 * showProgress is set.
 */
package al.com.bkt.mobile.cards.credit.ui.application.settings

import al.com.bkt.mobile.cards.credit.data.model.application.InterestRatesData
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.network.model.cards.credit.cardapplication.EffectiveInterestRateRequest
import retrofit2.HttpException

internal suspend fun loadEffectiveInterestRate(
        showProgress: Boolean,
        showError: Boolean,
        model: BaseViewModel,
        viewModel: CardApplicationSettingsViewModel) {
    try {
        if (showProgress) model.progressLiveData.value = true
        // Assigning through value requires the caller to be on the main thread, unlike the
        // postValue calls in the online limits loader.
        viewModel.loadingInterestRatesData.value = true
        val response: BaseResponse<*> = viewModel.repository.getEffectiveInterestRate(EffectiveInterestRateRequest(
            cardType = viewModel.domainData.selectedCardType.type,
            creditCardLimit = viewModel.enteredCardLimit.toString(),
            cardCurrency = viewModel.currency))

        when (response.responseCode?.toInt()) {
            in 200..399 -> {
                val result = response.response as InterestRatesData
                viewModel.loadingInterestRatesData.value = false
                viewModel.interestRatesData.value = result
                viewModel.loadingInterestRatesData.value = false
                // Writing an ErrorViewState with no response and no exception on success replaces
                // any earlier failure state shown for the interest rates.
                viewModel.errorInterestRatesData.value = ErrorViewState(null, null)
            }
            else -> {
                viewModel.loadingInterestRatesData.value = false
                viewModel.errorInterestRatesData.value = ErrorViewState(response, null)
            }
        }
        if (showProgress) model.progressLiveData.value = false
    } catch (e: Throwable) {
        try {
            when (e) {
                is HttpException -> {
                    // Only codes 401 and 412, and only when showError is set, go to the shared
                    // errorLiveData as a sensitive BaseError. The return skips the per-screen
                    // error state, while the finally block still clears progress.
                    if ((e.code() == 401 || e.code() == 412) && showError) {
                        model.errorLiveData.value = BaseError(message = e.message(), code = e.code(), sensitiveErrorMessage = true)
                        return
                    }
                    val errorResponse = e.toBaseResponse()
                    if (errorResponse != null) {
                        val confirmation = model.checkForConfirmation(errorResponse)
                        // A confirmation takes precedence and returns early, so no ErrorViewState
                        // is written for it; unlike loadCustomerInformation, approval is not
                        // checked here.
                        if (confirmation.first) {
                            model.handleConfirmation(errorResponse.responseMessage, confirmation.second)
                            return
                        }
                        viewModel.loadingInterestRatesData.value = false
                        viewModel.errorInterestRatesData.value = ErrorViewState(errorResponse, e)

                    } else {
                        viewModel.loadingInterestRatesData.value = false
                        viewModel.errorInterestRatesData.value = ErrorViewState(null, e)
                    }
                }
                else -> {
                    viewModel.loadingInterestRatesData.value = false
                    viewModel.errorInterestRatesData.value = ErrorViewState(null, e)
                }
            }
        } finally {
            if (showProgress) model.progressLiveData.value = false
        }
    }
}
