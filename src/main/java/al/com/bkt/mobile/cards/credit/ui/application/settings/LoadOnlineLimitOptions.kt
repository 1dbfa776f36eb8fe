/*
 * Loads the list of online limit amounts and publishes it on the view model's LiveData, together
 * with loading and error state, and picks a default selection position in the list. Loading, data
 * and error LiveData are updated with postValue, which can be called from any thread and delivers
 * the value later on the main thread. progressLiveData is assigned directly through value.
 */
package al.com.bkt.mobile.cards.credit.ui.application.settings

import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import retrofit2.HttpException

internal suspend fun loadOnlineLimitOptions(
        showProgress: Boolean,
        showError: Boolean,
        model: BaseViewModel,
        viewModel: CardApplicationSettingsViewModel) {
    try {
        if (showProgress) model.progressLiveData.value = true
        viewModel.loadingOnlineLimitsData.postValue(true)
        // Clearing the error before the request means a previous failure is not shown while the
        // limits reload.
        viewModel.errorOnlineLimitsData.postValue(ErrorViewState(null, null))
        val response: BaseResponse<*> = viewModel.repository.getOnlineLimits()

        when (response.responseCode?.toInt()) {
            in 200..399 -> {
                val result = response.response as List<Double>
                viewModel.loadingOnlineLimitsData.postValue(false)
                // With fewer than two options the previous selectedOnlineLimitPosition is kept.
                // Otherwise the index just below the middle is picked: 4 items give 4/2-1 = 1, and
                // 5 items also give 5/2-1 = 1 by integer division.
                if (result.size > 1) {
                    viewModel.selectedOnlineLimitPosition = result.size / 2 - 1
                }
                // The position field is set immediately, while postValue delivers later, so an
                // observer of onlineLimitsData already sees the new position.
                viewModel.onlineLimitsData.postValue(result)
                viewModel.loadingOnlineLimitsData.postValue(false)
                viewModel.errorOnlineLimitsData.postValue(ErrorViewState(null, null))
            }
            else -> {
                viewModel.loadingOnlineLimitsData.postValue(false)
                viewModel.errorOnlineLimitsData.postValue(ErrorViewState(response, null))
            }
        }
        if (showProgress) model.progressLiveData.value = false
    } catch (e: Throwable) {
        try {
            when (e) {
                is HttpException -> {
                    // This follows the same 401/412 rule as the interest rate loader: with
                    // showError set, these codes become a sensitive BaseError, and the return
                    // skips the per-screen error state while finally still clears progress.
                    if ((e.code() == 401 || e.code() == 412) && showError) {
                        model.errorLiveData.value = BaseError(message = e.message(), code = e.code(), sensitiveErrorMessage = true)
                        return
                    }

                    val errorResponse = e.toBaseResponse()
                    if (errorResponse != null) {
                        val confirmation = model.checkForConfirmation(errorResponse)
                        if (confirmation.first) {
                            model.handleConfirmation(errorResponse.responseMessage, confirmation.second)
                            return
                        }
                        viewModel.loadingOnlineLimitsData.postValue(false)
                        viewModel.errorOnlineLimitsData.postValue(ErrorViewState(errorResponse, e))

                    } else {
                        viewModel.loadingOnlineLimitsData.postValue(false)
                        viewModel.errorOnlineLimitsData.postValue(ErrorViewState(null, e))
                    }
                }
                else -> {
                    viewModel.loadingOnlineLimitsData.postValue(false)
                    viewModel.errorOnlineLimitsData.postValue(ErrorViewState(null, e))
                }
            }
        } finally {
            if (showProgress) model.progressLiveData.value = false
        }
    }
}
