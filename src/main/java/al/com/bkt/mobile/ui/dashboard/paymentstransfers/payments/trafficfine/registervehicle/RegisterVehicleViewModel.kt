/*
 * Backs the vehicle registration form. Each field validator stores a flag, and together the flags
 * drive nextEnabled. registerNewCar sends the request through the repository on coroutineScope,
 * with progressLiveData raised for the duration of the call. A successful registration fires
 * carRegisterLiveEvent, while failures go through handleResponseErrorOrThrowable and record a
 * result event with a fail code. selectedVehicleType, set from an index, chooses the success
 * animation and the localized description.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.trafficfine.registervehicle

import al.com.bkt.localization.R
import al.com.bkt.localization.StringProvider
import al.com.bkt.mobile.analytics.AnalyticsManager
import al.com.bkt.mobile.analytics.data.Event
import al.com.bkt.mobile.bktutil.extensions.nameValidation
import al.com.bkt.mobile.data.model.payment.trafficfine.RegisterCarResponse
import al.com.bkt.mobile.data.model.payment.trafficfine.RegisterVehicleRequest
import al.com.bkt.mobile.data.repository.TrafficFinesRepository
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.success.Animation
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.trafficfine.model.VehicleType
import androidx.databinding.ObservableField
import kotlinx.coroutines.launch
import retrofit2.HttpException

class RegisterVehicleViewModel(
    val repository: TrafficFinesRepository,
    val stringProvider: StringProvider,
    private val analyticsManager: AnalyticsManager
) : BaseViewModel() {

    /**
     * Carries no value and fires only when the server reports registered == true.
     */
    val carRegisterLiveEvent = SingleLiveEvent<Unit>()
    /**
     * All four flags start false, so Next stays disabled until every validator has been called
     * with valid input.
     */
    private var plateValid = false
    private var markValid = false
    private var nameSurnameValid = false
    private var chassisValid = false
    val nextEnabled: ObservableField<Boolean> = ObservableField(false)
    var selectedVehicleType: VehicleType = VehicleType.CAR
        private set

    fun getSuccessAnimation(): Animation =
        if (selectedVehicleType == VehicleType.MOTORCYCLE) Animation.SUCCESS_MOTORCYCLE else Animation.SUCCESS_CAR

    /**
     * Picks the motorcycle or car format and fills its named placeholder "plateNumber" with the
     * given plate.
     */
    fun getSuccessDescription(plateNumber: String): String =
        stringProvider.getLocalizedTextById(
            if (selectedVehicleType == VehicleType.MOTORCYCLE) R.string.register_motorcycle_success_format else R.string.register_car_success_format,
            listOf("plateNumber" to plateNumber)
        )

    fun registerNewCar(plateNumber: String, chassisNumber: String, nameSurname: String, mark: String) {
            coroutineScope.launch {
                try {
                    // Set before the request. The finally block clears it on every path, including
                    // the early returns for 401/412 and for confirmation.
                    progressLiveData.value = true
                    repository.registerVehicle(RegisterVehicleRequest(plateNumber, chassisNumber, nameSurname, mark))
                            .run {
                                val code = responseCode
                                // responseCode is parsed with toInt, and 200 to 399 counts as
                                // success: "302" succeeds, while "400" takes the else branch. A
                                // non-numeric code throws and lands in the non-HTTP catch branch.
                                if (code != null && code.toInt() in 200 until 400) {
                                    val response = response!!
                                    analyticsManager.recordEvent(Event.RegisterNewCarResultEvent())
                                    if (response.registered == true) carRegisterLiveEvent.call()
                                    // The state is built from two nulls, so the error handling
                                    // below runs only if ErrorViewState reports an error for empty
                                    // input.
                                    val state = ErrorViewState(null, null)
                                    if (state.isError()) {
                                        handleResponseErrorOrThrowable(null, null)
                                        analyticsManager.recordEvent(
                                                Event.RegisterNewCarResultEvent(failCode = state.errorCode, failReason = "Unknown Error")
                                        )
                                    }
                                } else {
                                    // Passes the whole response, so its code and message feed the
                                    // error state and the fail reason.
                                    val state = ErrorViewState(this, null)
                                    if (state.isError()) {
                                        handleResponseErrorOrThrowable(this, null)
                                        analyticsManager.recordEvent(
                                                Event.RegisterNewCarResultEvent(failCode = state.errorCode, failReason = responseMessage
                                                        ?: "Unknown Error")
                                        )
                                    }
                                }
                            }
                } catch (throwable: Throwable) {
                    if (throwable is HttpException) {
                        // 401 and 412 skip the confirmation check and ErrorViewState. They post a
                        // BaseError marked sensitive straight to errorLiveData and record no
                        // analytics event.
                        if (throwable.code() == 401 || throwable.code() == 412) {
                            errorLiveData.value = BaseError(message = throwable.message(), code = throwable.code(), sensitiveErrorMessage = true)
                            return@launch
                        }
                        // Tries to read the error body as a base response. If the server asks for
                        // confirmation, handleConfirmation takes over and no failure event is
                        // recorded.
                        val baseResponse = throwable.toBaseResponse()
                        if (baseResponse != null) {
                            val (shouldConfirm, type) = checkForConfirmation(baseResponse)
                            if (shouldConfirm) {
                                handleConfirmation(baseResponse.responseMessage, type)
                                return@launch
                            }
                            val state = ErrorViewState(baseResponse, throwable)
                            if (state.isError()) {
                                handleResponseErrorOrThrowable(baseResponse, throwable)
                                // The fail reason falls back in order: server message, then
                                // exception message, then "Unknown Error".
                                analyticsManager.recordEvent(
                                        Event.RegisterNewCarResultEvent(failCode = state.errorCode, failReason = baseResponse.responseMessage
                                                ?: throwable.message ?: "Unknown Error")
                                )
                            }
                        } else {
                            val state = ErrorViewState(null, throwable)
                            if (state.isError()) {
                                handleResponseErrorOrThrowable(null, throwable)
                                analyticsManager.recordEvent(Event.RegisterNewCarResultEvent(failCode = state.errorCode, failReason = throwable.message
                                        ?: "Unknown Error"))
                            }
                        }
                    } else {
                        // Non-HTTP throwables, such as a failed toInt or the non-null assertion
                        // above, are handled from the throwable alone.
                        val state = ErrorViewState(null, throwable)
                        if (state.isError()) {
                            handleResponseErrorOrThrowable(null, throwable)
                            analyticsManager.recordEvent(Event.RegisterNewCarResultEvent(failCode = state.errorCode, failReason = throwable.message
                                    ?: "Unknown Error"))
                        }
                    }
                } finally {
                    progressLiveData.value = false
                }
            }
    }

    /**
     * Null or empty input is invalid. Each validator stores its flag and then recomputes
     * nextEnabled, so the call order of the validators does not matter.
     */
    fun validatePlateNumber(input: String?): Boolean {
        this.plateValid = !(input.isNullOrEmpty())
        checkNextButtonEnabling()
        return plateValid
    }

    fun validateNameSurname(input: String): Boolean {
        this.nameSurnameValid = input.nameValidation()
        checkNextButtonEnabling()
        return nameSurnameValid
    }

    fun validateMark(input: String): Boolean {
        this.markValid = input.isNotEmpty()
        checkNextButtonEnabling()
        return markValid
    }

    fun validateChassisNumber(input: String): Boolean {
        // Only an exact length of 17 passes: 16 or 18 characters give false, and the length check
        // already excludes empty input.
        this.chassisValid = input.isNotEmpty() && input.length == 17
        checkNextButtonEnabling()
        return chassisValid
    }

    private fun checkNextButtonEnabling() {
        // Next is enabled only when every one of the four flags is true.
        nextEnabled.set(chassisValid && plateValid && nameSurnameValid && markValid)
    }

    fun setSelectedVehicleType(index: Int) {
        // The index is mapped through VehicleType.getEnumByValue. Set it before the success screen
        // is built, because getSuccessAnimation and getSuccessDescription read it.
        this.selectedVehicleType = VehicleType.getEnumByValue(index)
    }
}
