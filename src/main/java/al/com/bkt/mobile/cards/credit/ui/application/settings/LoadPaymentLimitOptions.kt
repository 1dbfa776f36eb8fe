/*
 * Fetches the payment-limit options from the repository and publishes the result through the view
 * model's loading, error, list and selected-option LiveData. A loading flag and a cleared error
 * are posted first. Each exit path then posts loading false together with either the list or an
 * ErrorViewState. A 401 or 412 can instead go to the base errorLiveData, and HTTP errors that
 * checkForConfirmation flags are handed to handleConfirmation.
 */
package al.com.bkt.mobile.cards.credit.ui.application.settings

import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import retrofit2.HttpException

/**
 * Refresh the data source and put the data into the livedata object
 */
internal suspend fun BaseViewModel.loadPaymentLimitOptions(
    withProgress: Boolean = false,
    showErrorOnAuthError: Boolean,
    viewModel: CardApplicationSettingsViewModel,
) {
    try {
        if (withProgress) progressLiveData.value = true
        viewModel.loadingPaymentLimitsData.postValue(true)
        // The error is cleared before the request, so observers drop an earlier failure while the
        // new load runs.
        viewModel.errorPaymentLimitsData.postValue(ErrorViewState(null, null))
        val response = viewModel.repository.getPaymentLimits()
        // A null code gives null, which is outside the range and takes the error branch, while a
        // code such as 302 counts as success.
        if (response.responseCode?.toInt() in 200..399) {
            // A missing body throws here and ends in the catch as ErrorViewState(null, ex),
            // because the exception is not an HttpException.
            val optionsList = response.response!!
            viewModel.loadingPaymentLimitsData.postValue(false)
            viewModel.paymentLimitsData.postValue(optionsList)
            // An existing selection is kept and only an unset one defaults to the first option; an
            // empty list makes first() throw into the catch.
            if (viewModel.selectedPaymentLimitData.value == null) {
                viewModel.selectedPaymentLimitData.postValue(optionsList.first())
            }
            viewModel.loadingPaymentLimitsData.postValue(false)
            viewModel.errorPaymentLimitsData.postValue(ErrorViewState(null, null))
        } else {
            viewModel.loadingPaymentLimitsData.postValue(false)
            viewModel.errorPaymentLimitsData.postValue(ErrorViewState(response, null))
        }
    } catch (ex: Throwable) {
        // When showErrorOnAuthError is false, a 401 or 412 falls through to the confirmation check
        // below.
        if (ex is HttpException &&
            (ex.code() == 401 || ex.code() == 412) && showErrorOnAuthError
        ) {
            errorLiveData.value = BaseError(message = ex.message(), code = ex.code(), sensitiveErrorMessage = true)
        } else {
            val baseResponse = (ex as? HttpException)?.toBaseResponse()
            if (baseResponse != null) {
                checkForConfirmation(baseResponse).let {
                    if (it.first) {
                        handleConfirmation(baseResponse.responseMessage, it.second)
                    } else {
                        viewModel.loadingPaymentLimitsData.postValue(false)
                        viewModel.errorPaymentLimitsData.postValue(
                            ErrorViewState(
                                baseResponse,
                                ex
                            )
                        )
                    }
                }
            } else {
                viewModel.loadingPaymentLimitsData.postValue(false)
                viewModel.errorPaymentLimitsData.postValue(ErrorViewState(null, ex))
            }
        }
    } finally {
        // Runs on every path, so a progress indicator switched on at the top is switched off
        // again.
        if (withProgress) progressLiveData.value = false
    }
}
