/*
 * Fetches E-Money details from eMoneyRepository and publishes them as E-Money state on the
 * OverviewViewModel, using the same confirmation, status-range and HTTP error routing as the
 * deposit loader. The success list holds exactly one entry, built by toEMoneyDetail. When
 * handleAuthErrors is set, auth failures go to the BaseViewModel instead of the E-Money state, and
 * the progress flag is reset in finally.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.overview

import al.com.bkt.mobile.data.model.emoney.EMoneyResponse
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.toEMoneyDetail
import retrofit2.HttpException

/**
 * Loads the user's E-Money details.
 */
internal suspend fun OverviewViewModel.loadEMoney(
    baseViewModel: BaseViewModel,
    showLoading: Boolean,
    handleAuthErrors: Boolean
) {
    try {
        if (showLoading) {
            baseViewModel.progressLiveData.value = true
        }
        val response = eMoneyRepository.getEMoneyDetails()
        val (isConfirmation, confirmationCode) = baseViewModel.checkForConfirmation(response)
        when {
            isConfirmation -> baseViewModel.handleConfirmation(response.responseMessage, confirmationCode)
            response.responseCode in 200..399 -> {
                // A null body throws here and ends up in the non-HTTP catch branch as an error
                // state.
                val data = response.response!!
                val eMoneyDetails = mutableListOf<Any>()
                eMoneyDetails.add(data.toEMoneyDetail(strings))
                updateEMoneyState(data = eMoneyDetails)
                ErrorViewState(response = null, throwable = null)
                    .takeIf { it.isError() }
                    ?.let { updateEMoneyState(errorState = it) }
            }
            else -> ErrorViewState(response = response, throwable = null)
                .takeIf { it.isError() }
                ?.let { updateEMoneyState(errorState = it) }
        }
    } catch (t: Throwable) {
        if (t is HttpException) {
            // Returning inside try still triggers finally, so the spinner is hidden even on this
            // early exit.
            if ((t.code() == 401 || t.code() == 412) && handleAuthErrors) {
                baseViewModel.errorLiveData.value = BaseError(code = t.code(), message = t.message(), sensitiveErrorMessage = true)
                return
            }

            val errorResponse = t.toBaseResponse()
            when {
                // Without a parsed body, the HttpException itself is the only error detail.
                errorResponse == null -> ErrorViewState(response = null, throwable = t)
                    .takeIf { it.isError() }
                    ?.let { updateEMoneyState(errorState = it) }
                else -> {
                    // Confirmation is re-checked on the error body, since a failed HTTP call can
                    // still carry a confirmation request.
                    val (isConfirmation, confirmationCode) = baseViewModel.checkForConfirmation(errorResponse)
                    when {
                        (errorResponse.responseCode == 401 || t.code() == 412) && handleAuthErrors ->
                            baseViewModel.handleError(errorResponse)
                        isConfirmation -> baseViewModel.handleConfirmation(errorResponse.responseMessage, confirmationCode)
                        else -> ErrorViewState(response = errorResponse, throwable = t)
                            .takeIf { it.isError() }
                            ?.let { updateEMoneyState(errorState = it) }
                    }
                }
            }
        } else {
            // Any non-HTTP throwable, including the NullPointerException from a missing body, is
            // shown with no response attached.
            ErrorViewState(response = null, throwable = t)
                .takeIf { it.isError() }
                ?.let { updateEMoneyState(errorState = it) }
        }
    } finally {
        if (showLoading) {
            baseViewModel.progressLiveData.value = false
        }
    }
}
