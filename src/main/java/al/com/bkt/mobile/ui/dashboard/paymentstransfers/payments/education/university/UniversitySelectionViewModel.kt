/*
 * Loads the university list from the education repository, keeps the unmapped list in memory and
 * publishes mapped selection items, errors and the chosen university through LiveData.
 * getUniversities must succeed first, because searchUniversity and selectUniversity work only on
 * the stored list. Before that, a search yields an empty list and a selection yields null. The
 * progress flag goes true before the request and back to false in finally, whatever the outcome.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.education.university

import al.com.bkt.mobile.analytics.AnalyticsManager
import al.com.bkt.mobile.analytics.data.Event
import al.com.bkt.mobile.data.model.payment.education.University
import al.com.bkt.mobile.data.model.payment.education.UniversitiesResponse
import al.com.bkt.mobile.data.repository.EducationRepository
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.mapper.UniversityToSelectionItemMapper
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.education.SelectionItem

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import kotlinx.coroutines.launch

import retrofit2.HttpException

class UniversitySelectionViewModel(
    private val educationRepository: EducationRepository,
    private val mapper: UniversityToSelectionItemMapper,
    private val analyticsManager: AnalyticsManager,
) : BaseViewModel() {

    private val universitiesData = MutableLiveData<List<SelectionItem>>()
    val universitiesLiveData: LiveData<List<SelectionItem>> = universitiesData

    private val errorData = MutableLiveData<ErrorViewState>()
    val universitiesErrorLiveData: LiveData<ErrorViewState> = errorData

    private val selectionEvent = SingleLiveEvent<University>()
    val universitySelectionEvent: LiveData<University> = selectionEvent

    /**
     * Holds the original University objects so that search and selection can return them rather
     * than mapped items; each successful load replaces the whole list.
     */
    private val universities = mutableListOf<University>()

    fun getUniversities() {
        coroutineScope.launch {
            try {
                progressLiveData.value = true
                val response = educationRepository.getUniversities()
                // Codes 200 through 399 count as success. A null responseCode gives null, which
                // the range does not contain, so it takes the error branch.
                if (response!!.responseCode?.toInt() in 200..399) {
                    val data = response!!.response!!
                    universities.clear()
                    universities.addAll(data.universities)
                    universitiesData.value = mapper.listMap(universities)
                    // Replaces any earlier error state with one that has neither a response nor a
                    // throwable.
                    errorData.value = ErrorViewState(null, null)
                } else {
                    errorData.value = ErrorViewState(response, null)
                }
            } catch (throwable: Throwable) {
                if (throwable is HttpException) {
                    // 401 and 412 mean the session is no longer valid
                    if (throwable.code() == 401 || throwable.code() == 412) {
                        errorLiveData.value = BaseError(
                            message = throwable.message(),
                            code = throwable.code(),
                            sensitiveErrorMessage = true,
                        )
                    } else {
                        // A readable error body is checked for a confirmation request first; if
                        // the body cannot be read, only the throwable is reported.
                        throwable.toBaseResponse()?.let {
                            val confirmation = checkForConfirmation(it)
                            if (confirmation.first) {
                                handleConfirmation(it.responseMessage, confirmation.second)
                            } else {
                                errorData.value = ErrorViewState(it, throwable)
                            }
                        } ?: run { errorData.value = ErrorViewState(null, throwable) }
                    }
                } else {
                    errorData.value = ErrorViewState(null, throwable)
                }
            } finally {
                progressLiveData.value = false
            }
        }
    }

    fun searchUniversity(query: String) {
        // The match is a case-insensitive substring test, so "art" matches "Academy of Arts" and
        // an empty query returns every stored university.
        universitiesData.value = mapper.listMap(universities.filter {
            it.universityName.contains(query, true)
        })
    }

    fun selectUniversity(id: String) {
        // An id with no match sets the event to null.
        selectionEvent.value = universities.find { it.institutionId == id }
    }

    fun sendInstitutionSelectionEvent() {
        analyticsManager.recordEvent(Event.EducationPaymentInstitutionSelectionEvent)
    }
}
