/*
 * Runs the confirmation step of an application: it sends a confirm request, loads the user's face
 * image, and builds the label/value rows of applicant details shown on screen. Both network calls
 * run in the inherited coroutineScope and read applicationId from domainData, so domainData must
 * be assigned before either call. Response codes 200..399 count as success. HTTP 401/412 go to
 * errorLiveData as sensitive errors, error bodies are first offered to checkForConfirmation, and
 * three ResponseMatrix codes become localized messages on goToBranchInformativeMessage. Results
 * reach the UI only through the exposed LiveData fields.
 */
package al.com.bkt.mobile.feature.digitalonboarding.ui.confirmation

import al.com.bkt.localization.R
import al.com.bkt.localization.StringProvider
import al.com.bkt.mobile.feature.digitalonboarding.data.model.DomainStepData
import al.com.bkt.mobile.feature.digitalonboarding.data.repo.DigitalOnboardingRepository
import al.com.bkt.mobile.feature.digitalonboarding.ui.base.BaseDigitalOnboardingViewModel
import al.com.bkt.mobile.feature.digitalonboarding.util.dataprovider.DigitalOnboardingDataProvider
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.util.ResponseMatrix
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.launch
import retrofit2.HttpException

class ConfirmationViewModel(
    private val repository: DigitalOnboardingRepository,
    private val stringProvider: StringProvider,
    digitalOnboardingDataProvider: DigitalOnboardingDataProvider
) : BaseDigitalOnboardingViewModel(repository, digitalOnboardingDataProvider) {
    /**
     * One-shot event set only after a successful confirm request, carrying the response's
     * confirmed flag.
     */
    private val confirmedEvent = SingleLiveEvent<Boolean>()
    val confirmedLiveData: LiveData<Boolean> = confirmedEvent
    /**
     * Holds the fetched image string; every failure path that reaches an isError check sets it to
     * an empty string instead.
     */
    private val userImageData: MutableLiveData<String> = MutableLiveData()
    val userImageLiveData: LiveData<String> = userImageData
    /**
     * One-shot event with a localized message, posted only for the three ResponseMatrix codes
     * handled in confirmApplication.
     */
    private val _goToBranchInformativeMessage = SingleLiveEvent<String>()
    val goToBranchInformativeMessage: LiveData<String> = _goToBranchInformativeMessage

    /**
     * Falls back to an empty string when appId is null; reading it before domainData is assigned
     * throws because domainData is lateinit.
     */
    override val applicationId: String
        get() = domainData.appId ?: ""

    /**
     * Must be assigned by the caller before confirmApplication or getUserFaceImage runs.
     */
    lateinit var domainData: DomainStepData

    fun confirmApplication() {
        coroutineScope.launch {
            try {
                // Progress is switched on before the request; the finally block turns it off on
                // every exit, including the early return@launch paths.
                progressLiveData.value = true
                val backendResponse = repository.confirmApplication(
                    applicationId = applicationId
                )

                // Response codes 200..399 count as success
                val responseCode = backendResponse.responseCode
                // A code of 204 passes, while 400, 500 or a null code fails and sends the raw
                // response into the error mapping below.
                val isSuccess = responseCode != null && responseCode.toInt() in 200 until 400

                if (isSuccess) {
                    confirmedEvent.value = backendResponse.response!!.confirmed
                }

                // On success the state is built from nulls, and the else branch below also checks
                // isSuccess, so handleError only runs for a failed response.
                val errorState = if (isSuccess) ErrorViewState(null, null) else ErrorViewState(backendResponse, null)

                if (errorState.isError()) {
                    // Three business codes post a localized message with postValue; any other code
                    // falls through to handleError.
                    when (errorState.errorCode) {
                        ResponseMatrix.DOC_ALREADY_EXISTS_CIF.code -> {
                            val existingMessage = stringProvider.getLocalizedTextById(R.string.doc_status_message_SUMMARY_existing)
                            _goToBranchInformativeMessage.postValue(existingMessage)
                        }
                        ResponseMatrix.DOC_US_INDICIA_FOUND.code -> {
                            val usIndiciaMessage = stringProvider.getLocalizedTextById(R.string.doc_status_message_SUMMARY_us_indicia)
                            _goToBranchInformativeMessage.postValue(usIndiciaMessage)
                        }
                        ResponseMatrix.DOC_UNDERAGE.code -> {
                            val minorMessage = stringProvider.getLocalizedTextById(R.string.doc_status_message_SUMMARY_minor)
                            _goToBranchInformativeMessage.postValue(minorMessage)
                        }
                        else -> if (!isSuccess) handleError(backendResponse)
                    }
                }
            } catch (h: HttpException) {
                // 401 and 412 are reported as a sensitive BaseError with the HTTP code and
                // message, and processing stops; other codes fall through.
                when (h.code()) {
                    401, 412 -> {
                        errorLiveData.value = BaseError(sensitiveErrorMessage = true, code = h.code(), message = h.message())
                        return@launch
                    }
                }

                // Tries to read the error body as a response; the null case is handled in the else
                // branch further down.
                val errorMessage = h.toBaseResponse()

                if (errorMessage != null) {
                    // checkForConfirmation returns a pair; when its first value is true,
                    // handleConfirmation receives the body's message and the second value, and the
                    // error mapping is skipped.
                    val confirmationState = checkForConfirmation(errorMessage)
                    if (confirmationState.first) {
                        handleConfirmation(errorMessage.responseMessage, confirmationState.second)
                        return@launch
                    }

                    // The state gets both the parsed body and the exception, so the code mapping
                    // can use either source.
                    val errorState = ErrorViewState(errorMessage, h)

                    if (errorState.isError()) {
                        when (errorState.errorCode) {
                            ResponseMatrix.DOC_ALREADY_EXISTS_CIF.code -> {
                                val existingMessage = stringProvider.getLocalizedTextById(R.string.doc_status_message_SUMMARY_existing)
                                _goToBranchInformativeMessage.postValue(existingMessage)
                            }
                            ResponseMatrix.DOC_US_INDICIA_FOUND.code -> {
                                val usIndiciaMessage = stringProvider.getLocalizedTextById(R.string.doc_status_message_SUMMARY_us_indicia)
                                _goToBranchInformativeMessage.postValue(usIndiciaMessage)
                            }
                            ResponseMatrix.DOC_UNDERAGE.code -> {
                                val minorMessage = stringProvider.getLocalizedTextById(R.string.doc_status_message_SUMMARY_minor)
                                _goToBranchInformativeMessage.postValue(minorMessage)
                            }
                            else -> handleError(errorMessage)
                        }
                    }
                } else {
                    // Without a parsed body, the state is built from the exception alone, and the
                    // fallback passes the exception to handleError with no response.
                    val errorState = ErrorViewState(null, h)

                    if (errorState.isError()) {
                        when (errorState.errorCode) {
                            ResponseMatrix.DOC_ALREADY_EXISTS_CIF.code -> {
                                val existingMessage = stringProvider.getLocalizedTextById(R.string.doc_status_message_SUMMARY_existing)
                                _goToBranchInformativeMessage.postValue(existingMessage)
                            }
                            ResponseMatrix.DOC_US_INDICIA_FOUND.code -> {
                                val usIndiciaMessage = stringProvider.getLocalizedTextById(R.string.doc_status_message_SUMMARY_us_indicia)
                                _goToBranchInformativeMessage.postValue(usIndiciaMessage)
                            }
                            ResponseMatrix.DOC_UNDERAGE.code -> {
                                val minorMessage = stringProvider.getLocalizedTextById(R.string.doc_status_message_SUMMARY_minor)
                                _goToBranchInformativeMessage.postValue(minorMessage)
                            }
                            else -> handleError(h, null)
                        }
                    }
                }
            } catch (t: Throwable) {
                // Any other failure, including errors thrown by the code inside the try, goes
                // through the same three-code mapping before the generic handleError.
                val errorState = ErrorViewState(null, t)

                if (errorState.isError()) {
                    when (errorState.errorCode) {
                        ResponseMatrix.DOC_ALREADY_EXISTS_CIF.code -> {
                            val existingMessage = stringProvider.getLocalizedTextById(R.string.doc_status_message_SUMMARY_existing)
                            _goToBranchInformativeMessage.postValue(existingMessage)
                        }
                        ResponseMatrix.DOC_US_INDICIA_FOUND.code -> {
                            val usIndiciaMessage = stringProvider.getLocalizedTextById(R.string.doc_status_message_SUMMARY_us_indicia)
                            _goToBranchInformativeMessage.postValue(usIndiciaMessage)
                        }
                        ResponseMatrix.DOC_UNDERAGE.code -> {
                            val minorMessage = stringProvider.getLocalizedTextById(R.string.doc_status_message_SUMMARY_minor)
                            _goToBranchInformativeMessage.postValue(minorMessage)
                        }
                        else -> handleError(t, null)
                    }
                }
            } finally {
                // Runs after every branch, so the progress indicator cannot stay on after an error
                // or an early return.
                progressLiveData.value = false
            }
        }
    }

    /**
     * Bolds the entire text. SPAN_EXCLUSIVE_EXCLUSIVE keeps characters inserted later at either
     * edge unbolded, and an empty string gets a zero-length span.
     */
    fun getBoldSpannableText(text: String): SpannableString {
        val boldSpan = SpannableString(text)
        boldSpan.setSpan(StyleSpan(Typeface.BOLD), 0, boldSpan.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return boldSpan
    }

    /**
     * Builds 13 label/value pairs in a fixed display order, with localized labels resolved on each
     * call. Nullable personalInformation fields become empty strings, so no value in the list is
     * null for those rows.
     */
    fun getWelleVexInformation() = listOf(
        Pair(stringProvider.getLocalizedTextById(R.string.doc_name),
            getFullName()
        ),
        Pair(stringProvider.getLocalizedTextById(R.string.doc_ssn), currentApplicationDetail.ssn),
        Pair(
            stringProvider.getLocalizedTextById(R.string.doc_father_name),
            currentApplicationDetail.personalInformation.fatherName ?: ""
        ),
        Pair(
            stringProvider.getLocalizedTextById(R.string.doc_mother_maiden_name),
            currentApplicationDetail.personalInformation.motherMaidenName ?: ""
        ),
        Pair(
            stringProvider.getLocalizedTextById(R.string.doc_citizenship),
            currentApplicationDetail.citizenship
        ),
        Pair(
            stringProvider.getLocalizedTextById(R.string.doc_birth_date),
            currentApplicationDetail.birthDate
        ),
        Pair(
            stringProvider.getLocalizedTextById(R.string.doc_birth_country),
            currentApplicationDetail.personalInformation.birthCountry ?: ""
        ),
        Pair(
            stringProvider.getLocalizedTextById(R.string.doc_place_of_birth),
            currentApplicationDetail.personalInformation.birthPlace ?: ""
        ),
        Pair(
            stringProvider.getLocalizedTextById(R.string.doc_gender),
            currentApplicationDetail.gender
        ),
        Pair(
            stringProvider.getLocalizedTextById(R.string.doc_document_number),
            currentApplicationDetail.documentNumber
        ),
        Pair(
            stringProvider.getLocalizedTextById(R.string.doc_issued_date),
            currentApplicationDetail.issuedDate
        ),
        Pair(
            stringProvider.getLocalizedTextById(R.string.doc_expired_date),
            currentApplicationDetail.expiryDate
        ),
        Pair(
            stringProvider.getLocalizedTextById(R.string.doc_phone_number),
            currentApplicationDetail.phoneNumber
        )
    )

    /**
     * Joins first and last name with one space, so "X" and "Y" give "X Y".
     */
    fun getFullName() = "${currentApplicationDetail.firstName} ${currentApplicationDetail.lastName}"

    /**
     * Rebuilds the whole list and matches on the localized label. The phone number label gives 12,
     * the last index, and an unknown label gives -1.
     */
    fun getIndexOfTextInWelleVexInformation(text: String) =
        getWelleVexInformation().indexOfFirst { it.first == text }

    /**
     * Loads the face image for the current applicationId and reports the outcome only through
     * userImageLiveData, or through errorLiveData for 401/412.
     */
    fun getUserFaceImage() {
        coroutineScope.launch {
            try {
                val backendResponse = repository.getUserFaceImage(applicationId = applicationId)

                // Response codes 200..399 count as success
                val responseCode = backendResponse.responseCode
                // The same 200..399 rule as confirmApplication applies; on success the image is
                // published before the state is built.
                val errorState = if (responseCode != null && responseCode.toInt() in 200 until 400) {
                    userImageData.value = backendResponse.response!!.image
                    ErrorViewState(null, null)
                } else {
                    ErrorViewState(backendResponse, null)
                }

                // An empty string tells observers that loading failed, so they don't wait for an
                // image.
                if (errorState.isError())
                    userImageData.value = ""
            } catch (h: HttpException) {
                // Matches confirmApplication: 401 and 412 stop here with a sensitive error, and
                // other codes continue to body parsing.
                when (h.code()) {
                    401, 412 -> {
                        errorLiveData.value = BaseError(sensitiveErrorMessage = true, code = h.code(), message = h.message())
                        return@launch
                    }
                }

                val errorMessage = h.toBaseResponse()

                if (errorMessage != null) {
                    // A body that checkForConfirmation recognizes is passed to handleConfirmation,
                    // and no empty image is published.
                    val confirmationState = checkForConfirmation(errorMessage)
                    if (confirmationState.first) {
                        handleConfirmation(errorMessage.responseMessage, confirmationState.second)
                        return@launch
                    }

                    // Other parsed errors only clear the image; unlike confirmApplication, this
                    // method does not call handleError.
                    if (ErrorViewState(errorMessage, h).isError())
                        userImageData.value = ""
                } else if (ErrorViewState(null, h).isError()) {
                    userImageData.value = ""
                }
            } catch (t: Throwable) {
                // Unexpected failures also just clear the image when the state reports an error.
                val errorState = ErrorViewState(null, t)

                if (errorState.isError())
                    userImageData.value = ""
            }
        }
    }
}
