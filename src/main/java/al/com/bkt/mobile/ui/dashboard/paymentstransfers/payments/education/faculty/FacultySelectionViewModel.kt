/*
 * Loads a university's faculties from EducationRepository, keeps the raw list, and publishes
 * mapped selection items for the screen. Search and selection then work only on that cached list,
 * so getFaculties must succeed first or both see nothing. Failures go to errorFacultiesLiveData,
 * except HTTP 401 or 412, which go to the inherited errorLiveData, and confirmation responses,
 * which go to handleConfirmation.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.education.faculty

import al.com.bkt.mobile.analytics.AnalyticsManager
import al.com.bkt.mobile.analytics.data.Event
import al.com.bkt.mobile.data.model.payment.education.Faculty
import al.com.bkt.mobile.data.model.payment.education.FacultiesResponse
import al.com.bkt.mobile.data.model.payment.education.University
import al.com.bkt.mobile.data.repository.EducationRepository
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.mapper.FacultyToSelectionItemMapper
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.education.SelectionItem

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import kotlinx.coroutines.launch

import retrofit2.HttpException

class FacultySelectionViewModel(
    private val repository: EducationRepository,
    private val mapper: FacultyToSelectionItemMapper,
    private val analyticsManager: AnalyticsManager
) : BaseViewModel() {
    private val facultiesData = MutableLiveData<List<SelectionItem>>()
    val facultiesLiveData: LiveData<List<SelectionItem>> = facultiesData

    private val errorFacultiesData = MutableLiveData<ErrorViewState>()
    val errorFacultiesLiveData: LiveData<ErrorViewState>
        get() = errorFacultiesData

    private val facultySelectionEventData= SingleLiveEvent<Faculty>()
    val facultySelectionEvent: LiveData<Faculty> = facultySelectionEventData

    /**
     * Set only through setSelectedUniversity; getFaculties takes its own string and does not read
     * it.
     */
    private var currentUniversity: University? = null
    val selectedUniversity: University?
        get() = currentUniversity
    /**
     * Raw results of the last successful load; searches filter this, not facultiesData, so a wider
     * query after a narrow one still finds everything.
     */
    private val faculties: MutableList<Faculty> = mutableListOf()

    fun getFaculties(university: String) {
        coroutineScope.launch {
            try {
                progressLiveData.value = true
                val response = repository.getFaculties(university)
                // A null responseCode gives null, which is not in the range and takes the error
                // branch; "200" gives 200 and passes, "400" fails. An unparsable code throws and
                // lands in the catch as ErrorViewState(null, e).
                if (response!!.responseCode?.toInt() in (200 until 400)) {
                    val facultiesResponse = response!!.response!!
                    faculties.clear()
                    faculties.addAll(facultiesResponse.faculties)
                    facultiesData.value = mapper.listMap(facultiesResponse.faculties)
                    // An empty state clears any error shown from an earlier attempt.
                    errorFacultiesData.value = ErrorViewState(null, null)
                } else errorFacultiesData.value = ErrorViewState(response, null)
            } catch (e: Throwable) {
                if (e is HttpException) {
                    // 401 and 412 end the session
                    if (e.code() == 401 || e.code() == 412) {
                        errorLiveData.value = BaseError(message = e.message(), code = e.code(), sensitiveErrorMessage = true)
                    } else {
                        val baseResponse = e.toBaseResponse()
                        if (baseResponse != null) {
                            // A confirmation response is passed to handleConfirmation instead of
                            // being shown as an error.
                            val (isConfirmation, confirmationType) = checkForConfirmation(baseResponse)
                            if (isConfirmation) handleConfirmation(baseResponse.responseMessage, confirmationType)
                            else errorFacultiesData.value = ErrorViewState(baseResponse, e)
                        } else errorFacultiesData.value = ErrorViewState(null, e)
                    }
                } else errorFacultiesData.value = ErrorViewState(null, e)
            } finally {
                // Runs on success and on every caught failure, so the progress indicator is always
                // turned off.
                progressLiveData.value = false
            }
        }
    }

    fun setSelectedUniversity(university:University) {
        currentUniversity = university
    }

    fun searchFaculty(query: String) {
        // Case-insensitive substring match, so "eng" matches "Engineering" and an empty query
        // returns every faculty.
        facultiesData.value = mapper.listMap(faculties.filter { it.facultyName.contains(query,true) })
    }

    fun selectFaculty(id: String) {
        // Posts null when no faculty has this code; if codes repeat, the first in loaded order
        // wins.
        facultySelectionEventData.value = faculties.firstOrNull {it.institutionCode == id}
    }

    fun sendFacultySelectionEvent() {
        analyticsManager.recordEvent(Event.EducationPaymentFacultySelectionEvent)
    }
}
