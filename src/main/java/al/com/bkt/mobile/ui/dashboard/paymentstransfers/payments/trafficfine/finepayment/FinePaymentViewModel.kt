/*
 * Runs a traffic-fine lookup screen where the user searches either by fine number or by plate and
 * chassis number. The validate methods store each field's validity flag and recompute nextEnabled
 * for whichever search mode selectedType holds. Each of the two fetch methods calls the repository
 * inside coroutineScope and shows progress around the call. Each fetch then routes the response
 * through one chain: failed confirmation, approval, a 200..399 success that publishes mapped
 * TrafficFineItem data, otherwise an error. HttpException bodies are turned back into a response
 * and checked for confirmation and approval before falling back to handleError.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.trafficfine.finepayment

import al.com.bkt.localization.StringProvider
import al.com.bkt.mobile.analytics.AnalyticsManager
import al.com.bkt.mobile.analytics.data.Event
import al.com.bkt.mobile.data.model.payment.trafficfine.TrafficFineDetails
import al.com.bkt.mobile.data.model.payment.trafficfine.UnpaidTrafficFinesResponse
import al.com.bkt.mobile.data.repository.TrafficFinesRepository
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.trafficfine.model.TrafficFineItem
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.trafficfine.model.VehicleType
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.trafficfine.model.mapToTrafficFineItem

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import kotlinx.coroutines.launch

import retrofit2.HttpException

class FinePaymentViewModel(
        private val repository: TrafficFinesRepository,
        private val stringProvider: StringProvider,
        private val analyticsManager: AnalyticsManager
) : BaseViewModel() {

    /**
     * Set by getFineDetailsByNumber just before navigateToNextScreenEvent is called, so the next
     * screen's data is in place when the event arrives.
     */
    private val _singleTrafficFineLiveData = MutableLiveData<TrafficFineItem>()
    val singleTrafficFineLiveData: LiveData<TrafficFineItem>
        get() = _singleTrafficFineLiveData
    /**
     * Expected to hold WITH_FINE_NUMBER or WITH_CAR_INFORMATION; any other value makes
     * checkNextButtonEnabling disable Next.
     */
    val selectedType = ObservableInt(WITH_FINE_NUMBER)
    val navigateToNextScreenEvent = SingleLiveEvent<Unit>()

    /**
     * Only written when the plate-and-chassis search succeeds, the pair is reported correct and at
     * least one fine comes back.
     */
    private val _trafficFinesLiveData = SingleLiveEvent<List<TrafficFineItem>>()
    val trafficFinesLiveData: LiveData<List<TrafficFineItem>>
        get() = _trafficFinesLiveData

    private val _hasFineAvailable = MutableLiveData<Boolean>()
    val hasFineAvailable: LiveData<Boolean>
        get() = _hasFineAvailable

    /**
     * Mirrors the response flag; when it is false, neither hasFineAvailable nor the fine list is
     * touched, so they keep whatever an earlier search set.
     */
    private val _carAndChassisCorrect = MutableLiveData<Boolean>()
    val isCarAndChassisCorrect: LiveData<Boolean>
        get() = _carAndChassisCorrect

    var selectedVehicleType = VehicleType.CAR
        private set

    /**
     * Hold the last text passed to the validators, with null stored as an empty string.
     */
    private var chassisNumber = ""
    private var plateNumber = ""
    private var fineNumber = ""

    val nextEnabled = ObservableBoolean()
    /**
     * All flags start false, so Next stays disabled until the active mode's fields pass
     * validation.
     */
    private var plateNumberValid = false
    private var chassisNumberValid = false
    private var fineNumberValid = false


    /**
     * For example, in car mode with a valid plate but a 16-character chassis number,
     * plateNumberValid && chassisNumberValid gives false and Next is disabled.
     */
    private fun checkNextButtonEnabling() {
        nextEnabled.set(
                when (selectedType.get()) {
                    WITH_FINE_NUMBER -> fineNumberValid
                    WITH_CAR_INFORMATION -> plateNumberValid && chassisNumberValid
                    else -> false
                }
        )
    }

    fun getFineDetailsByCarInfo(plateNumber: String, chassisNumber: String) {
            coroutineScope.launch {
                try {
                    // Progress is switched on before the request; the finally block switches it
                    // off on success, error or exception.
                    progressLiveData.value = true

                    val response = repository.getUnpaidFinesByPlateAndChassis(plateNumber, chassisNumber)

                    // Confirmation is checked first and approval second; the when takes the first
                    // matching branch, so a response needing confirmation never reaches the
                    // success branch.
                    val (isFailedConfirmation, failedConfirmationMessage) = response.checkForConfirmation()
                    when {
                        isFailedConfirmation -> handleConfirmation(response.responseMessage, failedConfirmationMessage)
                        response.checkForApproval() -> approvalLiveData.value = response
                        // The code is converted with toInt, so "200" or "302" counts as success
                        // while "404" goes to setErrorLiveData; a code that toInt cannot parse
                        // throws and lands in the catch below.
                        response.responseCode != null && response.responseCode.toInt() in 200..399 -> {
                            // A success code with no body makes !! throw, and that exception is
                            // passed to handleError by the catch.
                            val data = response.response!!

                            _carAndChassisCorrect.value = data.carAndChassisCorrectnessFlag
                            if(data.carAndChassisCorrectnessFlag){
                                if (data.fines.isNotEmpty()) {
                                    _hasFineAvailable.value = true
                                    val items = data.fines.map {
                                        it.mapToTrafficFineItem(stringProvider)
                                    }

                                    _trafficFinesLiveData.value = items
                                } else {
                                    _hasFineAvailable.value = false
                                }
                            }

                        }
                        else -> setErrorLiveData(response)
                    }
                } catch (t: Throwable) {
                    // For an HttpException, toBaseResponse tries to recover the server's response
                    // from the error; if it yields null, the raw throwable is handled instead.
                    if (t is HttpException) {
                        val response = t.toBaseResponse()
                        if (response != null) {
                            val (isFailedConfirmation, failedConfirmationMessage) = response.checkForConfirmation()
                            when {
                                isFailedConfirmation -> handleConfirmation(response.responseMessage, failedConfirmationMessage)
                                response.checkForApproval() -> approvalLiveData.value = response
                                else -> handleError(response)
                            }
                        } else {
                            handleError(t)
                        }
                    } else {
                        handleError(t)
                    }
                } finally {
                    progressLiveData.value = false
                }

            }
    }


    fun getFineDetailsByNumber(fineNumber: String) {
            coroutineScope.launch {
                try {
                    progressLiveData.value = true

                    val response = repository.getFineDetails(fineNumber)

                    val (isFailedConfirmation, failedConfirmationMessage) = response.checkForConfirmation()
                    when {
                        isFailedConfirmation -> handleConfirmation(response.responseMessage, failedConfirmationMessage)
                        response.checkForApproval() -> approvalLiveData.value = response
                        response.responseCode != null && response.responseCode.toInt() in 200..399 -> {
                            val data = response.response!!
                            // The mapped item is stored before the navigation event fires, which
                            // keeps the order the next screen relies on.
                            _singleTrafficFineLiveData.value = data.mapToTrafficFineItem(stringProvider)
                            navigateToNextScreenEvent.call()
                        }
                        else -> setErrorLiveData(response)
                    }
                } catch (t: Throwable) {
                    if (t is HttpException) {
                        val response = t.toBaseResponse()
                        if (response != null) {
                            val (isFailedConfirmation, failedConfirmationMessage) = response.checkForConfirmation()
                            when {
                                isFailedConfirmation -> handleConfirmation(response.responseMessage, failedConfirmationMessage)
                                response.checkForApproval() -> approvalLiveData.value = response
                                else -> handleError(response)
                            }
                        } else {
                            handleError(t)
                        }
                    } else {
                        handleError(t)
                    }
                } finally {
                    progressLiveData.value = false
                }

            }
    }

    /**
     * Switching modes recomputes Next from the validity flags already stored; the other mode's
     * flags are kept, so switching back restores its state.
     */
    fun onInformationTypeSelected(type: Int) {
        selectedType.set(type)
        checkNextButtonEnabling()
    }

    /**
     * WITH_FINE_NUMBER records "Fine Number"; any other selectedType value records "Car
     * Information".
     */
    fun sendFineInformationEvent() =
            if (selectedType.get() == WITH_FINE_NUMBER) {
                analyticsManager.recordEvent(Event.NewTrafficFinePaymentInformationEvent("Fine Number"))
            } else {
                analyticsManager.recordEvent(Event.NewTrafficFinePaymentInformationEvent("Car Information"))
            }

    fun sendPaymentInformationOpened() = analyticsManager.recordEvent(Event.NewTrafficFinePaymentInformationOpened)


    fun setSelectedVehicleType(index: Int) {
        selectedVehicleType = VehicleType.getEnumByValue(index)
    }

    fun validatePlateNumber(value: String?): Boolean {
        plateNumber = value ?: ""
        // Only null or empty text fails, so a value of " " is accepted as valid.
        plateNumberValid = !(value == null || value.isEmpty())
        checkNextButtonEnabling()
        return plateNumberValid
    }

    fun validateFineNumber(value: String): Boolean {
        fineNumber = value
        fineNumberValid = value.isNotEmpty()
        checkNextButtonEnabling()
        return fineNumberValid
    }

    fun validateChassisNumber(value: String?): Boolean {
        chassisNumber = value ?: ""
        // The chassis number must be exactly 17 characters; for example, a 16- or 18-character
        // value is invalid.
        chassisNumberValid = value != null && value.isNotEmpty() && value.length == 17
        checkNextButtonEnabling()
        return chassisNumberValid
    }

    /**
     * These values are what selectedType holds and what onInformationTypeSelected is expected to
     * receive.
     */
    companion object {
        const val WITH_FINE_NUMBER = 0
        const val WITH_CAR_INFORMATION = 1
    }
}
