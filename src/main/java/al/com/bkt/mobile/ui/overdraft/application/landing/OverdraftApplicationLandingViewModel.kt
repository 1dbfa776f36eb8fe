/*
 * Drives the overdraft application landing screen by loading FAQ entries and general information
 * from OverdraftApplicationRepository and exposing them as observable state. Each loader launches
 * a coroutine in the inherited coroutineScope, raises its own loading flag, then posts either the
 * data plus a cleared ErrorViewState or an ErrorViewState holding the failed response. Thrown HTTP
 * 401 or 412 errors go to the shared errorLiveData, errors that checkForConfirmation accepts go to
 * handleConfirmation, and all others go to that loader's own error stream. The two loaders share
 * no state, so they can be called in any order.
 */
package al.com.bkt.mobile.ui.overdraft.application.landing

import al.com.bkt.mobile.analytics.AnalyticsManager
import al.com.bkt.mobile.analytics.data.Event
import al.com.bkt.mobile.data.model.FAQ
import al.com.bkt.mobile.data.model.overdraft.application.FAQResponse
import al.com.bkt.mobile.data.model.overdraft.application.GeneralInformationResponse
import al.com.bkt.mobile.data.repository.OverdraftApplicationRepository
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.launch
import retrofit2.HttpException

class OverdraftApplicationLandingViewModel(
    private val repository: OverdraftApplicationRepository,
    private val analyticsManager: AnalyticsManager,
) : BaseViewModel() {

    private val shortDescriptionData = MutableLiveData<String>()
    val shortDescriptionLiveData: LiveData<String>
        get() = shortDescriptionData

    private val longDescriptionData = MutableLiveData<String>()
    val longDescriptionLiveData: LiveData<String>
        get() = longDescriptionData

    private val interestAndCommissionData = MutableLiveData<String>()
    val interestAndCommissionLiveData: LiveData<String>
        get() = interestAndCommissionData

    /**
     * Carries general-information failures separately from faqErrorData, so each section of the
     * screen can show its own error.
     */
    private val generalInformationErrorData = MutableLiveData<ErrorViewState>()
    val errorGeneralInformationLiveData: LiveData<ErrorViewState>
        get() = generalInformationErrorData

    /**
     * An ObservableBoolean for data binding; unlike the LiveData fields it is changed with set,
     * which notifies observers at once instead of posting later.
     */
    val generalInfoLoadingState = ObservableBoolean(false)

    private val faqListData = MutableLiveData<List<FAQ>>()
    val faqData: LiveData<List<FAQ>> get() = faqListData

    private val faqErrorData = MutableLiveData<ErrorViewState>()
    val errorFAQData: LiveData<ErrorViewState> get() = faqErrorData

    /**
     * True while the FAQ request is running and false once any of the success, response-error or
     * non-HTTP branches finishes.
     */
    private val faqProgressData = MutableLiveData<Boolean>()
    val progressFAQData: LiveData<Boolean> get() = faqProgressData

    /**
     * Loads the FAQ list and reports it through faqData, progressFAQData and errorFAQData.
     */
    fun getFAQData() {
        val showProgress = false
        val showAuthError = true
        coroutineScope.launch {
            try {
                if (showProgress) progressLiveData.value = true
                faqProgressData.postValue(true)
                // A null repository result makes this throw a NullPointerException, which the
                // catch below treats as a non-HTTP error and posts as ErrorViewState(null, error).
                val response = repository.getFAQ()!!
                // A null responseCode gives null, which is not in the range, so it takes the error
                // branch; for example "204" counts as success and "400" posts the response as an
                // error.
                if (response.responseCode?.toInt() in 200..399) {
                    // The list is shown in ascending order of each FAQ's order value, whatever
                    // order the server sent.
                    faqListData.postValue(response.response!!.faqs.sortedBy { faq -> faq.order })
                    faqProgressData.postValue(false)
                    // Posting an empty ErrorViewState on success clears any error left from an
                    // earlier failed call.
                    faqErrorData.postValue(ErrorViewState(null, null))
                } else {
                    faqProgressData.postValue(false)
                    faqErrorData.postValue(ErrorViewState(response, null))
                }
                if (showProgress) progressLiveData.value = false
            } catch (error: Throwable) {
                when (error) {
                    is HttpException -> {
                        // Session errors are reported through the shared error stream
                        if ((error.code() == 401 || error.code() == 412) && showAuthError) {
                            errorLiveData.value =
                                BaseError(null, error.message(), error.code(), true)
                        } else {
                            val baseResponse = error.toBaseResponse()
                            baseResponse?.let {
                                // The first value of the pair says whether the body is a
                                // confirmation case; the second is passed on to handleConfirmation
                                // with the response message.
                                val confirmedError = baseResponse.checkForConfirmation()
                                if (confirmedError.first) {
                                    handleConfirmation(baseResponse.responseMessage, confirmedError.second)
                                    if (showProgress) progressLiveData.value = false
                                    // Ends the coroutine here, so no error state is posted for a
                                    // confirmation case.
                                    return@launch
                                }
                            }
                            faqProgressData.postValue(false)
                            faqErrorData.postValue(ErrorViewState(baseResponse, error))
                        }
                    }
                    else -> {
                        faqProgressData.postValue(false)
                        faqErrorData.postValue(ErrorViewState(null, error))
                    }
                }

                if (showProgress) progressLiveData.value = false
            }
        }
    }

    /**
     * Loads the short description, long description and interest-and-commission text, using the
     * same success and error rules as getFAQData.
     */
    fun getGeneralInformation() {
        val showProgress = false
        val showAuthError = true
        coroutineScope.launch {
            try {
                if (showProgress) progressLiveData.value = true
                generalInfoLoadingState.set(true)
                val response = repository.getGeneralInformation()!!
                if (response.responseCode?.toInt() in 200..399) {
                    val generalInformation = response.response!!
                    // Missing texts are posted as empty strings, so observers get a non-null
                    // String for each of the three fields.
                    shortDescriptionData.postValue(generalInformation.shortDescription ?: "")
                    longDescriptionData.postValue(generalInformation.longDescription ?: "")
                    interestAndCommissionData.postValue(generalInformation.interestAndCommisions ?: "")
                    generalInformationErrorData.postValue(ErrorViewState(null, null))
                } else {
                    generalInformationErrorData.postValue(ErrorViewState(response, null))
                }
                // The loading flag is cleared only after all three texts and the error state have
                // been posted.
                generalInfoLoadingState.set(false)
                if (showProgress) progressLiveData.value = false
            } catch (error: Throwable) {
                when (error) {
                    is HttpException -> {
                        // Session errors are reported through the shared error stream
                        if ((error.code() == 401 || error.code() == 412) && showAuthError) {
                            errorLiveData.value =
                                BaseError(null, error.message(), error.code(), true)
                        } else {
                            val baseResponse = error.toBaseResponse()
                            baseResponse?.let {
                                val confirmedError = baseResponse.checkForConfirmation()
                                if (confirmedError.first) {
                                    handleConfirmation(baseResponse.responseMessage, confirmedError.second)
                                    if (showProgress) progressLiveData.value = false
                                    return@launch
                                }
                            }
                            generalInformationErrorData.postValue(ErrorViewState(baseResponse, error))
                            generalInfoLoadingState.set(false)
                        }
                    }
                    else -> {
                        generalInformationErrorData.postValue(ErrorViewState(null, error))
                        generalInfoLoadingState.set(false)
                    }
                }

                if (showProgress) progressLiveData.value = false
            }
        }
    }

    /**
     * Records the landing event through AnalyticsManager. It does not depend on either loader
     * having finished.
     */
    fun sendLandingApplicationEvent() {
        analyticsManager.recordEvent(Event.OverdraftApplicationLandingEvent)
    }
}
