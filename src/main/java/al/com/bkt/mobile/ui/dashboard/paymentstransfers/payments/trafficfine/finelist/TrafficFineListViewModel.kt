/*
 * Loads the customer's unpaid traffic fines and registered vehicles from the repository and
 * exposes them to data-bound views as LiveData lists plus observable counters, flags and loading
 * states. Each load goes through handleAsyncAndError. Its execute block raises a loading flag and
 * calls the repository. Its result block maps the response into UI items and posts an empty
 * ErrorViewState, and its error block posts the failure and lowers the flag. Fines and vehicles
 * keep separate loading flags and error streams, so each section can show its own state.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.trafficfine.finelist

import al.com.bkt.localization.StringProvider
import al.com.bkt.mobile.analytics.AnalyticsManager
import al.com.bkt.mobile.analytics.data.Event
import al.com.bkt.mobile.data.repository.TrafficFinesRepository
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.trafficfine.model.TrafficFineItem
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.trafficfine.model.VehicleItem
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.trafficfine.model.mapToTrafficFineItem
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.trafficfine.model.mapToVehicleItem

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableDouble
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

class TrafficFineListViewModel(
    val repository: TrafficFinesRepository,
    val stringProvider: StringProvider,
    private val analyticsManager: AnalyticsManager
) : BaseViewModel() {

    private val _trafficFinesLiveData = MutableLiveData<List<TrafficFineItem>>()
    val trafficFinesLiveData: LiveData<List<TrafficFineItem>>
        get() = _trafficFinesLiveData
    /**
     * Taken from the server's unpaid-fine total (0 when absent), not from the size of the mapped
     * list.
     */
    val totalFinesToPay = ObservableInt()
    val totalAmountToPay = ObservableDouble()
    val unpaidFinesCurrency = ObservableField<String>("")

    /**
     * Starts expanded; only toggleFineListVisibility changes it.
     */
    val fineListVisibility = ObservableBoolean(true)

    private val _vehiclesLiveData = MutableLiveData<List<VehicleItem>>()
    val vehiclesLiveData: LiveData<List<VehicleItem>>
        get() = _vehiclesLiveData
    /**
     * Starts true and becomes false only after a successful response with no vehicles; a failed
     * load leaves it as it was.
     */
    val hasRegisteredVehicleAvailable = ObservableBoolean(true)
    /**
     * Reset to false at the start of every fines load, so it is true only while the latest
     * successful response has fines.
     */
    val hasFineAvailable = ObservableBoolean(false)
    private val _errorMyCarsLiveData = MutableLiveData<ErrorViewState>()
    val errorMyCarsLiveData: LiveData<ErrorViewState>
        get() = _errorMyCarsLiveData
    /**
     * A value of ErrorViewState(null, null) is posted on success to replace any earlier fines
     * error.
     */
    private val _errorFinesLiveData = MutableLiveData<ErrorViewState>()
    val errorFinesLiveData: LiveData<ErrorViewState>
        get() = _errorFinesLiveData

    /**
     * Both loading flags start true, so views are in the loading state before either call is made.
     */
    val trafficFinesLoadingState = ObservableBoolean(true)
    val registeredCarsLoadingState = ObservableBoolean(true)

    fun getUnpaidFinesByCustomer() {
        handleAsyncAndError(
            execute = {
                hasFineAvailable.set(false)
                trafficFinesLoadingState.set(true)
                repository.getUnpaidFinesByCustomer()
            },
            result = { trafficFinesResponse ->
                hasFineAvailable.set(!trafficFinesResponse.fines.isNullOrEmpty())
                totalFinesToPay.set(trafficFinesResponse.totalNumberOfUnpaidFines ?: 0)
                val list = trafficFinesResponse.fines.map { it.mapToTrafficFineItem(stringProvider) }
                _trafficFinesLiveData.value = list
                trafficFinesResponse.totalAmountOfUnpaidFines?.let {
                    // With a null total the previous amount stays, for example 0.0 before any load
                    // or the last loaded total afterwards.
                    totalAmountToPay.set(it.toDouble())
                }
                unpaidFinesCurrency.set(trafficFinesResponse.unpaidFinesCurrency)
                trafficFinesLoadingState.set(false)
                _errorFinesLiveData.value = ErrorViewState(null, null)
            },
            error = { response, throwable ->
                _errorFinesLiveData.value = ErrorViewState(response, throwable)
                trafficFinesLoadingState.set(false)
            }
        )
    }

    /**
     * Unlike the fines load, the vehicle-availability flag is not reset when a new request starts.
     */
    fun getVehicles() {
        handleAsyncAndError(
            execute = {
                registeredCarsLoadingState.set(true)
                repository.getVehicles()
            },
            result = { vehiclesResponse ->
                hasRegisteredVehicleAvailable.set(!vehiclesResponse.vehicles.isNullOrEmpty())
                val list = vehiclesResponse.vehicles.map { it.mapToVehicleItem() }
                _vehiclesLiveData.value = list
                registeredCarsLoadingState.set(false)
                _errorMyCarsLiveData.value = ErrorViewState(null, null)
            },
            error = { response, throwable ->
                _errorMyCarsLiveData.value = ErrorViewState(response, throwable)
                registeredCarsLoadingState.set(false)
            }
        )
    }

    fun sendTrafficFineEvent() {
        analyticsManager.recordEvent(Event.TrafficFinesListEvent)
    }

    fun toggleFineListVisibility() {
        // Flips the current value, for example true to false on the first call.
        fineListVisibility.set(!fineListVisibility.get())
    }
}
