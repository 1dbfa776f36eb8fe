/*
 * Backs a screen where the user picks an education payment service. getServices loads the services
 * for an institution code from the repository, keeps the raw Service objects and publishes them
 * mapped to SelectionItem rows; failures go to a screen-specific error LiveData or to the base
 * error and confirmation handling. searchService filters both the loaded list and the
 * most-frequent list, and selectService looks a row's text back up in the raw list to emit the
 * chosen Service once. setData must run before selectedUniversity or selectedFaculty is read,
 * because both are lateinit.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.education.service

import al.com.bkt.mobile.analytics.AnalyticsManager
import al.com.bkt.mobile.analytics.data.Event
import al.com.bkt.mobile.data.model.payment.education.Faculty
import al.com.bkt.mobile.data.model.payment.education.Service
import al.com.bkt.mobile.data.model.payment.education.ServicesResponse
import al.com.bkt.mobile.data.model.payment.education.University
import al.com.bkt.mobile.data.repository.EducationRepository
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.mapper.ServiceToSelectionItemMapper
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.education.SelectionItem

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import java.net.HttpURLConnection

import kotlinx.coroutines.launch

import retrofit2.HttpException

class ServiceSelectionViewModel(
        private val repository: EducationRepository,
        private val mapper: ServiceToSelectionItemMapper,
        private val analyticsManager: AnalyticsManager
) : BaseViewModel() {

    /**
     * Reading either lateinit property before setData throws UninitializedPropertyAccessException.
     */
    lateinit var selectedFaculty: Faculty
    lateinit var selectedUniversity: University

    private val mostFrequentServicesData: MutableLiveData<List<SelectionItem>> = MutableLiveData()
    val mostFrequentServicesLiveData: LiveData<List<SelectionItem>> = mostFrequentServicesData

    private val servicesData: MutableLiveData<List<SelectionItem>> = MutableLiveData()
    val servicesLiveData: LiveData<List<SelectionItem>> = servicesData

    private val mostFrequentServicesErrorData: MutableLiveData<ErrorViewState> = MutableLiveData()
    val mostFrequentServicesErrorLiveData: LiveData<ErrorViewState> = mostFrequentServicesErrorData

    private val servicesErrorData: MutableLiveData<ErrorViewState> = MutableLiveData()
    val servicesErrorLiveData: LiveData<ErrorViewState> = servicesErrorData

    private val serviceSelectionEventData: SingleLiveEvent<Service?> = SingleLiveEvent()
    val serviceSelectionEvent: LiveData<Service?> = serviceSelectionEventData

    /**
     * The raw list is kept so that search and selection work on Service objects rather than mapped
     * rows; it is replaced only after a successful load.
     */
    private val services = mutableListOf<Service>()

    /**
     * Nothing here ever adds to this list, so the most-frequent rows start empty and every search
     * over them also gives an empty result.
     */
    private val mostFrequentServiceList = mutableListOf<Service>()

    init {
        // Publishes the initial list so that observers receive a value as soon as they subscribe.
        mostFrequentServicesData.value = mapper.listMap(mostFrequentServiceList)
    }

    fun getServices(institutionCode: String) {
        coroutineScope.launch {
            try {
                progressLiveData.value = true
                val baseResponse = repository.getServices(institutionCode)
                val responseCode = baseResponse!!.responseCode
                // The code is parsed with toInt, so "200" or "302" counts as success and "400"
                // does not. A non-numeric code throws NumberFormatException, which the catch below
                // routes to servicesErrorData.
                if (responseCode != null && responseCode.toInt() in 200 until 400) {
                    val response = baseResponse!!.response!!
                    services.clear()
                    services.addAll(response.services)
                    servicesData.value = mapper.listMap(response.services)
                    // An empty error state clears any error shown after an earlier failed load.
                    servicesErrorData.value = ErrorViewState(null, null)
                } else {
                    servicesErrorData.value = ErrorViewState(baseResponse, null)
                }
            } catch (e: Throwable) {
                if (e is HttpException) {
                    when (e.code()) {
                        // Both 401 and 412 go to the shared errorLiveData with the message flagged
                        // as sensitive, not to the screen's own error state.
                        HttpURLConnection.HTTP_UNAUTHORIZED,
                        HttpURLConnection.HTTP_PRECON_FAILED,
                        -> {
                            errorLiveData.value = BaseError(message = e.message(), code = e.code(), sensitiveErrorMessage = true)
                        }
                        else -> {
                            // For other HTTP codes whose body parses to a base response, a
                            // confirmation request goes to handleConfirmation instead of being
                            // shown as an error.
                            e.toBaseResponse()?.also {
                                val (confirmation, operationCode) = it.checkForConfirmation()
                                if (confirmation) {
                                    handleConfirmation(it.responseMessage, operationCode)
                                } else {
                                    servicesErrorData.value = ErrorViewState(it, e)
                                }
                            } ?: run {
                                servicesErrorData.value = ErrorViewState(null, e)
                            }
                        }
                    }
                } else {
                    servicesErrorData.value = ErrorViewState(null, e)
                }
            } finally {
                // This runs after success and after every failure, so the progress indicator is
                // always cleared.
                progressLiveData.value = false
            }
        }
    }

    fun searchService(query: String) {
        // Matching ignores case, so the query "tax" matches "Exam Tax", and an empty query
        // restores the full lists.
        servicesData.value = mapper.listMap(services.filter {
            it.serviceDescription.contains(query, true)
        })
        mostFrequentServicesData.value = mapper.listMap(mostFrequentServiceList.filter {
            it.serviceDescription.contains(query, true)
        })
    }

    fun selectService(name: String) {
        // Matching here is exact and case-sensitive, and the first duplicate wins. When nothing
        // matches, null is emitted.
        services.firstOrNull { it.serviceDescription == name }.also {
            serviceSelectionEventData.value = it
        }
    }

    /**
     * This only records the analytics event; it is separate from selectService and does not depend
     * on which service was chosen.
     */
    fun sendServiceSelectionEvent() {
        analyticsManager.recordEvent(Event.EducationPaymentServiceSelectionEvent)
    }

    fun setData(university: University, faculty: Faculty) {
        selectedUniversity = university
        selectedFaculty = faculty
    }
}
