/*
 * Fetches the administrative zones for a city name and stores them in allAdministrativeZones of
 * the receiving ViewModel. Progress, confirmations and errors are reported through the separate
 * model argument, and showProgress and handleErrors decide whether the spinner and error reporting
 * are used. A confirmation in the response takes priority over its code, and the finally block
 * hides the progress even after an early return.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.information.propertyinformation

import al.com.bkt.mobile.data.model.insurance.PropertyInsuranceAdministrativeZonesResponse
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import retrofit2.HttpException
import kotlin.coroutines.cancellation.CancellationException

internal suspend fun PropertyInsuranceInformationViewModel.requestAdministrativeZones(
    showProgress: Boolean,
    model: BaseViewModel,
    handleErrors: Boolean,
    query: String
) {
    try {
        if (showProgress) model.progressLiveData.value = true
        // Cleared first, so a failed request leaves no zones of the previous city to pick.
        allAdministrativeZones = listOf()
        val response =
            repository.getPropertyInsuranceAdministrativeZones(query)
        // Checked before the response code, so a confirmation response never fills the list.
        val confirmationData = model.checkForConfirmation(response)
        if (confirmationData.first) {
            model.handleConfirmation(response.responseMessage, confirmationData.second)
            return
        }
        val responseCode = response.responseCode
        if (responseCode != null && responseCode in 200 until 400) {
            val zones =
                response.response!!
            // Filled only on a 200–399 code; on failure the list stays empty.
            allAdministrativeZones = zones.cityZones
        }
    } catch (throwable: Throwable) {
        // Cancellation is rethrown so the coroutine stops instead of being reported as an error.
        if (throwable is CancellationException) throw throwable
        if (throwable is HttpException) {
            // With handleErrors off, 401 and 412 skip this branch and fall through to the body
            // parsing below.
            if ((throwable.code() == 401
                        || throwable.code() == 412) && handleErrors
            ) {
                model.errorLiveData.value =
                    BaseError(
                        message = throwable.message(),
                        code = throwable.code(),
                        sensitiveErrorMessage = true
                    )
                return
            }
            // An HttpException without a parseable body, like a non-HTTP throwable, is reported
            // as it stands when handleErrors is on.
            val response = throwable.toBaseResponse()
            if (response == null) {
                if (handleErrors) model.handleError(throwable)
                return
            }
            val confirmationData =
                model.checkForConfirmation(response)
            // Uses the parsed body's code for 401 but the HTTP status for 412; a match is reported
            // before any confirmation is considered.
            if ((response.responseCode == 401
                        || throwable.code() == 412) && handleErrors
            ) {
                model.handleError(response)
                return
            }
            if (confirmationData.first) {
                model.handleConfirmation(response.responseMessage, confirmationData.second)
            } else if (handleErrors) {
                model.handleError(response)
            }
        } else if (handleErrors) {
            model.handleError(throwable)
        }
    } finally {
        if (showProgress) model.progressLiveData.value = false
    }
}
