/*
 * Fetches the allowed validity times for an SMS withdrawal and publishes the first and last
 * entries as a range, or an error state for the validity picker. validityLoadingState marks the
 * request as in flight and is cleared on every path that publishes a range or an error state.
 * Progress, auth errors and confirmations go through the BaseViewModel passed in.
 */
package al.com.bkt.mobile.ui.dashboard.cardless.sms

import al.com.bkt.mobile.data.model.cardless.ValidityTimesResponse
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import retrofit2.HttpException

internal suspend fun NewSmsWithdrawalViewModel.loadValidityTimes(
    baseViewModel: BaseViewModel,
    showProgress: Boolean,
    showAuthError: Boolean
) {

    try {

        if (showProgress) {
            baseViewModel.progressLiveData.value = true
        }

        validityLoadingState.set(true)

        val response = repository.getValidityTimes()!!

        if (response.responseCode?.toInt()?.let { it in 200..399 } == true) {

            val validityTimes = response.response!!.validityTimes

            validityLoadingState.set(false)

            // The range comes from the list ends, not from min and max, so it is ordered only if
            // the list is; for [15, 30, 60] it is Pair(15, 60). An empty list makes first() throw,
            // which lands in the generic catch branch.
            validityTimeRangeMutable.value = Pair(validityTimes.first(), validityTimes.last())
            validityLoadingState.set(false)

            validityTimesErrorMutable.value = ErrorViewState(null, null)
        } else {
            validityLoadingState.set(false)
            validityTimesErrorMutable.value = ErrorViewState(response, null)
        }
    } catch (exception: Throwable) {
        when (exception) {
            is HttpException -> {
                if (exception.code() == 401 || exception.code() == 412)
                    if (showAuthError) {
                        baseViewModel.errorLiveData.value =
                            BaseError(
                                message = exception.message(),
                                code = exception.code(),
                                sensitiveErrorMessage = true
                            )
                        // Returning here still runs the finally block, so the progress indicator
                        // is turned off.
                        return
                    }
                // toBaseResponse turns the HTTP error into a response body when it can; a null
                // result yields an error state carrying only the exception.
                val response = exception.toBaseResponse()
                response?.run {
                    val confirmation = baseViewModel.checkForConfirmation(response)
                    if (confirmation.first) {
                        baseViewModel.handleConfirmation(response.responseMessage, confirmation.second)
                        return
                    }
                    validityLoadingState.set(false)
                    validityTimesErrorMutable.value = ErrorViewState(response, exception)
                } ?: run {
                    validityLoadingState.set(false)
                    validityTimesErrorMutable.value = ErrorViewState(null, exception)
                }
            }
            else            -> {
                validityLoadingState.set(false)
                validityTimesErrorMutable.value = ErrorViewState(null, exception)
            }
        }
    } finally {
        if (showProgress) {
            baseViewModel.progressLiveData.value = false
        }
    }
}
