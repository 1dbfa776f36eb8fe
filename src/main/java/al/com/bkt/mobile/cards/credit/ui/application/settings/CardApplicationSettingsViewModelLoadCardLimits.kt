/*
 * Fetches the minimum and maximum card limits from the repository and publishes them through
 * LiveData alongside loading and error flags. A success response posts the whole result and also
 * its second element as the pre-approved limit. Failure codes and thrown errors post an error
 * state, except for session errors and confirmation prompts, which are passed to model.
 */
package al.com.bkt.mobile.cards.credit.ui.application.settings

import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import retrofit2.HttpException

internal suspend fun CardApplicationSettingsViewModel.loadCardLimits(
    progress: Boolean,
    model: BaseViewModel,
    retryPossible: Boolean,
) {
    try {
        if (progress) {
            model.progressLiveData.value = true
        }
        // Clearing the previous error together with raising the loading flag keeps the screen from
        // showing an old failure during the request.
        loadingMinMaxCardLimitsData.postValue(true)
        errorMinMaxCardLimitsData.postValue(ErrorViewState(null, null))
        val response = repository.getMinMaxLimits()
        val responseCode = response.responseCode
        // Codes 200 through 399 are success; anything else, including a null code, posts the
        // response as an error.
        if (responseCode != null && responseCode.toInt() in 200 until 400) {
            val data = response.response!!
            minMaxCardLimitsData.postValue(data)
            // The pre-approved limit is taken from the second element of the returned data.
            preApprovedCardLimitData.postValue(data.second)
            loadingMinMaxCardLimitsData.postValue(false)
            errorMinMaxCardLimitsData.postValue(ErrorViewState(null, null))
        } else {
            loadingMinMaxCardLimitsData.postValue(false)
            errorMinMaxCardLimitsData.postValue(ErrorViewState(response, null))
        }
    } catch (e: Throwable) {
        when {
            // Session errors are handed to the base view model, which may retry the call
            e is HttpException && (e.code() == 401 || e.code() == 412) && retryPossible -> {
                model.errorLiveData.value =
                    BaseError(message = e.message(), code = e.code(), sensitiveErrorMessage = true)
            }

            else -> {
                // A non-HTTP throwable gives a null response, so it skips the confirmation check
                // and falls to the error state with e.
                val response = (e as? HttpException)?.toBaseResponse()
                val confirmation = response?.let { model.checkForConfirmation(it) }
                when {
                    response != null && confirmation != null && confirmation.first -> {
                        model.handleConfirmation(response.responseMessage, confirmation.second)
                    }

                    else -> {
                        // Loading is cleared before the error is posted, so observers never see
                        // both at once from this call.
                        loadingMinMaxCardLimitsData.postValue(false)
                        errorMinMaxCardLimitsData.postValue(ErrorViewState(response, e))
                    }
                }
            }
        }
    } finally {
        // Lowers the shared progress indicator on every exit path whenever this call raised it.
        if (progress) {
            model.progressLiveData.value = false
        }
    }
}
