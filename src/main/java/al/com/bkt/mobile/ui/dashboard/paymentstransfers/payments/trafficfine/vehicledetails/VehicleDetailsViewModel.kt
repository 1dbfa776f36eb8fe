/*
 * Deletes a saved plate through the repository on the view model's coroutine scope. It sends each
 * outcome to one output: confirmation handling, approvalLiveData, the plateDelete stream, or the
 * error handlers. The progress flag is raised before the request and cleared in finally whatever
 * happens. HTTP errors that convert to a base response go through the same confirmation and
 * approval checks as normal replies.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.trafficfine.vehicledetails

import al.com.bkt.localization.StringProvider
import al.com.bkt.mobile.data.model.payment.trafficfine.TrafficFinePlateDeleteResponse
import al.com.bkt.mobile.data.repository.TrafficFinesRepository
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import kotlinx.coroutines.launch

import retrofit2.HttpException

class VehicleDetailsViewModel(
    val repository: TrafficFinesRepository,
    val stringProvider: StringProvider
) : BaseViewModel() {

    private val plateDeleteLiveData = MutableLiveData<TrafficFinePlateDeleteResponse>()

    /**
     * Read-only view for observers, so only this class posts delete results.
     */
    val plateDelete: LiveData<TrafficFinePlateDeleteResponse>
        get() = plateDeleteLiveData

    fun deletePlate(plate: String) {
        coroutineScope.launch {
            try {
                progressLiveData.value = true
                val response = repository.deletePlate(plate)
                // Confirmation is checked before approval, so a response matching both only
                // reaches handleConfirmation.
                val (isConfirmation, message) = checkForConfirmation(response)
                if (isConfirmation) {
                    handleConfirmation(response.responseMessage, message)
                } else if (checkForApproval(response)) {
                    approvalLiveData.value = response
                } else {
                    // For example, code 204 falls in 200..399 and the payload is cast and posted
                    // to plateDelete. A code of 404 or a null code goes to setErrorLiveData.
                    when (response.responseCode?.toInt()) {
                        in 200..399 -> plateDeleteLiveData.value =
                            response.response as TrafficFinePlateDeleteResponse
                        else -> setErrorLiveData(response)
                    }
                }
            } catch (ex: Throwable) {
                if (ex is HttpException) {
                    // If the HTTP error cannot be turned into a base response, the exception
                    // itself goes to handleError.
                    val response = ex.toBaseResponse()
                    if (response != null) {
                        val (isConfirmation, message) = checkForConfirmation(response)
                        if (isConfirmation) {
                            handleConfirmation(response.responseMessage, message)
                        } else if (checkForApproval(response)) {
                            approvalLiveData.value = response
                        } else {
                            handleError(response)
                        }
                    } else {
                        handleError(ex)
                    }
                } else {
                    handleError(ex)
                }
            } finally {
                // This runs after success, error and exceptions alike, so the progress indicator
                // is always switched off.
                progressLiveData.value = false
            }
        }
    }
}
