/*
 * Fetches the cadastral zones, which take no city or query, and stores them in allCadastralZones.
 * It uses the same progress, confirmation and error handling as requestAdministrativeZones and
 * reports through the model argument. Unlike that function, it does not clear the list first, so
 * after a failure the zones loaded earlier remain.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.information.propertyinformation

import al.com.bkt.mobile.data.model.insurance.PropertyInsuranceCadastralZonesResponse
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import retrofit2.HttpException
import kotlin.coroutines.cancellation.CancellationException

internal suspend fun PropertyInsuranceInformationViewModel.requestCadastralZones(
    showProgress: Boolean,
    model: BaseViewModel,
    handleErrors: Boolean
) {
    try {
        if (showProgress) model.progressLiveData.value = true
        val response = repository.getPropertyInsuranceCadastralZones()
        // A confirmation response is handled, and the function returns without touching the stored
        // list.
        val confirmationData = model.checkForConfirmation(response)
        if (confirmationData.first) {
            model.handleConfirmation(response.responseMessage, confirmationData.second)
            return
        }
        val responseCode = response.responseCode
        // Codes 200 to 399 replace the list; any other code leaves it as it was and reports no
        // error.
        if (responseCode != null && responseCode in 200 until 400) {
            val zones =
                response.response!!
            allCadastralZones = zones.cadastralZones
        }
    } catch (throwable: Throwable) {
        // Rethrown so that cancelling the launching coroutine is not treated as a failure.
        if (throwable is CancellationException) throw throwable
        if (throwable is HttpException) {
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
            // A null parsed body, like a non-HTTP throwable, is reported as it stands when
            // handleErrors is on.
            val response = throwable.toBaseResponse()
            if (response == null) {
                if (handleErrors) model.handleError(throwable)
                return
            }
            val confirmationData =
                model.checkForConfirmation(response)
            // Uses the body's code for 401 and the HTTP status for 412; a match is reported as an
            // error even if the body also asks for confirmation.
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
        // Runs on every exit, including the early returns, so a progress indicator that was shown
        // is always hidden.
        if (showProgress) model.progressLiveData.value = false
    }
}
