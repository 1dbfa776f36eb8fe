/*
 * Sends one vehicle's traffic fine notification settings to the repository, either updating the
 * channels and date range or turning notifications off. The screen sets the two flags before
 * calling the update, and the flags become one notification type string when the request is built.
 * Both calls follow the same flow: they check for confirmation, then approval, then a 200–399
 * code. Only that last case reaches this class's result LiveData. HTTP failures go through the
 * same checks.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.trafficfine.vehicledetails.configurations

import al.com.bkt.mobile.data.model.payment.trafficfine.DisableNotificationsRequest
import al.com.bkt.mobile.data.model.payment.trafficfine.DisableNotificationsResponse
import al.com.bkt.mobile.data.model.payment.trafficfine.UpdateVehicleConfigurationsRequest
import al.com.bkt.mobile.data.model.payment.trafficfine.UpdateVehicleConfigurationsResponse
import al.com.bkt.mobile.data.repository.TrafficFinesRepository
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import al.com.bkt.mobile.uicomponents.datepicker.quickselection.CustomPeriod
import al.com.bkt.mobile.uicomponents.datepicker.quickselection.QuickSelection
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.launch
import retrofit2.HttpException

class VehicleConfigurationsViewModel(val repository: TrafficFinesRepository) : BaseViewModel() {

    /**
     * These flags are read only when the update request is built, so changing them later does not
     * alter a request already sent.
     */
    var notifyViaEmail = false
    var notifyViaSMS = false
    /**
     * Receives only the payload of a successful update, while confirmation, approval and error
     * outcomes go elsewhere.
     */
    val updateConfigurationsLiveData: MutableLiveData<UpdateVehicleConfigurationsResponse> =
        SingleLiveEvent<UpdateVehicleConfigurationsResponse>()
    val disableNotificationsLiveData: MutableLiveData<DisableNotificationsResponse> =
        SingleLiveEvent<DisableNotificationsResponse>()

    companion object {
        // This value is joined with the SMS value by '&' when both channels are chosen.
        const val NOTIFICATION_TYPE_EMAIL = "E-MAIL"
        const val NOTIFICATION_TYPE_SMS = "SMS"
    }

    /**
     * Both flags give "E-MAIL&SMS" and one flag gives that type alone. With neither flag set the
     * result is null, so the request carries no type.
     */
    private fun buildNotificationType(): String? {
        return if (notifyViaEmail && notifyViaSMS) "$NOTIFICATION_TYPE_EMAIL&$NOTIFICATION_TYPE_SMS"
        else if (notifyViaEmail) NOTIFICATION_TYPE_EMAIL
        else if (notifyViaSMS) NOTIFICATION_TYPE_SMS
        else null
    }

    /**
     * indexOfFirst returns -1 when there is no CustomPeriod, and that is turned into null; if the
     * third item is a CustomPeriod the result is 2.
     */
    fun getCustomPeriodIndex(items: List<QuickSelection>): Int? {
        val index = items.indexOfFirst { it is CustomPeriod }
        return if (index < 0) null else index
    }

    /**
     * The check is a substring match that ignores case, so "E-MAIL&SMS" matches both "sms" and
     * "E-MAIL"; a null saved type counts as unselected.
     */
    fun isNotificationTypeSelected(notifType: String?, checkType: String) = notifType?.contains(checkType, true) ?: false

    fun updateVehicleConfigurations(plate: String, startDate: String, endDate: String?) {
        val request = UpdateVehicleConfigurationsRequest(
            notificationEndDate = endDate,
            notificationStartDate = startDate,
            notificationType = buildNotificationType(),
            plate = plate
        )
        coroutineScope.launch {
            try {
                progressLiveData.value = true
                val response = repository.updateVehicleConfigurations(request)
                // Confirmation is checked before approval and status, so a 2xx response needing
                // either never reaches updateConfigurationsLiveData.
                val (needsConfirmation, confirmationType) = checkForConfirmation(response)
                when {
                    needsConfirmation -> {
                        handleConfirmation(response.responseMessage, confirmationType)
                    }
                    checkForApproval(response) -> approvalLiveData.value = response
                    // A null responseCode gives null, which falls to setErrorLiveData; for example
                    // "204" passes and "400" does not.
                    response.responseCode?.toInt() in 200..399 -> updateConfigurationsLiveData.value = response.response!!
                    else -> setErrorLiveData(response)
                }
            } catch (error: Throwable) {
                if (error is HttpException) {
                    // An HTTP error body can still ask for confirmation or approval, so it gets
                    // the same checks. If the body cannot be converted, the raw exception is
                    // reported instead.
                    val baseResponse = error.toBaseResponse()
                    if (baseResponse != null) {
                        val (needsConfirmation, confirmationType) = checkForConfirmation(baseResponse)
                        if (needsConfirmation) {
                            handleConfirmation(baseResponse.responseMessage, confirmationType)
                        } else if (checkForApproval(baseResponse)) {
                            approvalLiveData.value = baseResponse
                        } else {
                            handleError(baseResponse)
                        }
                    } else {
                        handleError(error)
                    }
                } else {
                    handleError(error)
                }
            } finally {
                // This runs after success, handled errors and exceptions alike, so the progress
                // indicator is cleared on every path.
                progressLiveData.value = false
            }
        }
    }

    /**
     * Follows the same sequence as the update, but sends only the plate and posts its result to
     * disableNotificationsLiveData.
     */
    fun disableNotifications(carPlate: String) {
        coroutineScope.launch {
            try {
                progressLiveData.value = true
                val response = repository.disableNotifications(DisableNotificationsRequest(carPlate))
                val (needsConfirmation, confirmationType) = checkForConfirmation(response)
                when {
                    needsConfirmation -> {
                        handleConfirmation(response.responseMessage, confirmationType)
                    }
                    checkForApproval(response) -> approvalLiveData.value = response
                    response.responseCode?.toInt() in 200..399 -> disableNotificationsLiveData.value = response.response!!
                    else -> setErrorLiveData(response)
                }
            } catch (error: Throwable) {
                if (error is HttpException) {
                    val baseResponse = error.toBaseResponse()
                    if (baseResponse != null) {
                        val (needsConfirmation, confirmationType) = checkForConfirmation(baseResponse)
                        if (needsConfirmation) {
                            handleConfirmation(baseResponse.responseMessage, confirmationType)
                        } else if (checkForApproval(baseResponse)) {
                            approvalLiveData.value = baseResponse
                        } else {
                            handleError(baseResponse)
                        }
                    } else {
                        handleError(error)
                    }
                } else {
                    handleError(error)
                }
            } finally {
                progressLiveData.value = false
            }
        }
    }
}
