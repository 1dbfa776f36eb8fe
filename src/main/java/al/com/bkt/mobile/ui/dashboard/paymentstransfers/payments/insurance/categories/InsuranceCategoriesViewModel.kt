/*
 * Loads the insurance category list through the repository and exposes it to the UI, together with
 * an empty-menu flag and an error state for this screen. It also records analytics events for the
 * categories screen and for each category menu. getInsuranceCategories runs in the base coroutine
 * scope and raises the shared progress LiveData for the length of the request. Its outcome goes to
 * one place: the categories LiveData, the confirmation handler, handleError, the shared
 * errorLiveData or this screen's own error state.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.categories

import al.com.bkt.mobile.analytics.AnalyticsManager
import al.com.bkt.mobile.analytics.data.Event
import al.com.bkt.mobile.data.model.insurance.InsuranceCategory
import al.com.bkt.mobile.data.repository.InsuranceRepository
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.viewstate.ErrorViewState

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import kotlinx.coroutines.launch

import retrofit2.HttpException

class InsuranceCategoriesViewModel(private val insuranceRepository: InsuranceRepository,
                                   private val analyticsManager: AnalyticsManager) : BaseViewModel() {

    /**
     * Exact, case-sensitive codes that sendInsuranceCategoryMenuEvent compares against; any other
     * code records nothing.
     */
    companion object {
        const val HEALTH_INSURANCE_CODE = "Health"
        const val TRAVEL_INSURANCE_CODE = "Travel"
        const val VEHICLE_INSURANCE_CODE = "Car"
        const val HOME_INSURANCE_CODE = "Home"
    }

    private val insuranceCategoriesData = MutableLiveData<List<InsuranceCategory>>()
    private val errorCategoriesData = MutableLiveData<ErrorViewState>()

    val errorInsuranceCategoriesLiveData: LiveData<ErrorViewState> get() = errorCategoriesData

    val isMenuEmpty = ObservableBoolean(false)

    fun getInsuranceCategories() {
        // Fetches only while nothing is loaded, so calls after a successful non-empty load are
        // no-ops. A null or empty result leaves the guard open, so the next call asks the server
        // again.
        if (insuranceCategoriesData.value.isNullOrEmpty()) {
            coroutineScope.launch {
                try {
                    progressLiveData.value = true
                    val response = insuranceRepository.getInsuranceCategories()
                    // The first value of the pair sends the response to the confirmation handler
                    // before any status-code check.
                    val (result, errorMessage) = checkForConfirmation(response)
                    when {
                        result -> handleConfirmation(response.responseMessage, errorMessage)
                        // Any code from 200 to 399 counts as success, and the body is asserted
                        // non-null here.
                        response.responseCode in 200..399 -> {
                            response.response!!.run {
                                insuranceCategoriesData.value = categories
                                isMenuEmpty.set(categories.isNullOrEmpty())
                                // An ErrorViewState of two nulls replaces any earlier error, so a
                                // retry that succeeds clears the error shown on screen.
                                errorCategoriesData.value = ErrorViewState(null, null)
                            }
                        }
                        else -> {
                            errorCategoriesData.value = ErrorViewState(response, null)
                        }
                    }
                } catch (e: Throwable) {
                    if (e is HttpException) {
                        // A 401 or 412 goes to the shared errorLiveData with the message marked
                        // sensitive, and the error body is never parsed.
                        if (e.code() == 401 || e.code() == 412) {
                            errorLiveData.value = BaseError(
                                message = e.message(),
                                code = e.code(),
                                sensitiveErrorMessage = true
                            )
                            return@launch
                        }
                        // When the error body parses into a response, it gets the same
                        // confirmation check as a success. Otherwise, only the exception reaches
                        // the error state.
                        e.toBaseResponse()?.let { response ->
                            val (result, errorMessage) = checkForConfirmation(response)
                            if (response.responseCode == 401 || e.code() == 412) {
                                handleError(response)
                                return@launch
                            }
                            if (result) {
                                handleConfirmation(response.responseMessage, errorMessage)
                                return@launch
                            }
                            errorCategoriesData.value = ErrorViewState(response, e)
                        } ?: run {
                            errorCategoriesData.value = ErrorViewState(null, e)
                        }
                    } else {
                        errorCategoriesData.value = ErrorViewState(null, e)
                    }
                } finally {
                    // This runs on every exit, including each return@launch above, so the progress
                    // indicator is always cleared.
                    progressLiveData.value = false
                }
            }
        }
    }

    fun getInsuranceCategoriesLiveData(): LiveData<List<InsuranceCategory>> {
        return insuranceCategoriesData
    }

    fun sendInsuranceCategoriesEvent() {
        analyticsManager.recordEvent(Event.NewInsuranceCategoriesEvent)
    }

    /**
     * For example, "Car" records CarInsuranceMenuOpenedEvent, while "car" matches no branch and
     * records nothing.
     */
    fun sendInsuranceCategoryMenuEvent(code: String) {
        when (code) {
            HEALTH_INSURANCE_CODE -> {
                analyticsManager.recordEvent(Event.HealthInsuranceMenuOpenedEvent)
            }
            HOME_INSURANCE_CODE -> {
                analyticsManager.recordEvent(Event.HomeInsuranceMenuOpenedEvent)
            }
            VEHICLE_INSURANCE_CODE -> {
                analyticsManager.recordEvent(Event.CarInsuranceMenuOpenedEvent)
            }
            TRAVEL_INSURANCE_CODE -> {
                analyticsManager.recordEvent(Event.TravelInsuranceMenuOpenedEvent)
            }
        }
    }
}
