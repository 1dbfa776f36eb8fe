/*
 * Runs the last step of an investment registration: it loads a document of type SMART_INVEST and
 * registers the user with a stored score. Both public operations launch in the inherited
 * coroutineScope and raise progressLiveData for the length of the call. Each one sorts the server
 * answer the same way: confirmation first, then approval, then a response code from 200 to 399 as
 * success, and anything else as an error. Results are exposed as read-only LiveData views of
 * private SingleLiveEvent instances. setScore should be called before registerUser.
 */
package al.com.bkt.mobile.ui.investment.onboarding.registerkosovo.questionnaire.success

import al.com.bkt.mobile.data.document.model.Document
import al.com.bkt.mobile.data.document.model.DocumentType
import al.com.bkt.mobile.data.document.repo.DocumentRepository
import al.com.bkt.mobile.data.model.investment.register.RegisterUserRequest
import al.com.bkt.mobile.data.model.investment.register.RegisterUserResponse
import al.com.bkt.mobile.data.repository.InvestmentRepository
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import androidx.lifecycle.LiveData
import kotlinx.coroutines.launch
import retrofit2.HttpException

class InvestmentQuestionnaireSuccessViewModel(
    private val documentRepository: DocumentRepository,
    private val investmentRepository: InvestmentRepository,
) : BaseViewModel() {

    /**
     * Starts at 0f, so registerUser sends 0 unless setScore ran first. It is overwritten on each
     * call.
     */
    private var score: Float = 0f

    private val termsConditionsEvent = SingleLiveEvent<Document>()
    /**
     * The cast lets observers read the value while only this class can set it.
     */
    val termsConditionsLiveData = termsConditionsEvent as LiveData<Document>

    private val registerUserResponseEvent = SingleLiveEvent<RegisterUserResponse>()
    val registerUserEvent = registerUserResponseEvent as LiveData<RegisterUserResponse>

    fun setScore(score: Float) {
        this.score = score
    }

    fun getTermsAndConditions() {
        coroutineScope.launch {
            try {
                progressLiveData.value = true
                // The !! throws if the repository returns null. That throwable is not an
                // HttpException, so it ends up in handleError.
                val response = documentRepository.getDocumentWithType(DocumentType.SMART_INVEST)!!
                checkForConfirmation(response).let { (isConfirm, type) ->
                    if (isConfirm) {
                        handleConfirmation(response.responseMessage, type)
                    } else if (checkForApproval(response)) {
                        approvalLiveData.value = response
                    } else if (response.responseCode?.toInt() in 200 until 400) {
                        // postValue hands the document over asynchronously, whereas registerUser
                        // assigns value directly.
                        termsConditionsEvent.postValue(response.response!!)
                    } else {
                        setErrorLiveData(response)
                    }
                }
            } catch (cause: Throwable) {
                if (cause is HttpException) {
                    // An HTTP error body can still carry a confirmation or approval, so it is
                    // parsed and checked again. If parsing yields null, the raw exception goes to
                    // handleError instead.
                    val baseResponse = cause.toBaseResponse()
                    baseResponse?.let {
                        checkForConfirmation(baseResponse).let { (isConfirm, type) ->
                            if (isConfirm) {
                                handleConfirmation(it.responseMessage, type)
                            } else if (checkForApproval(it)) {
                                approvalLiveData.value = baseResponse
                            } else {
                                handleError(baseResponse)
                            }
                        }
                    } ?: handleError(cause)
                } else {
                    handleError(cause)
                }
            } finally {
                // Runs on every path, thrown exceptions included, so the progress indicator is
                // always cleared.
                progressLiveData.value = false
            }
        }
    }

    fun registerUser() {
        coroutineScope.launch {
            try {
                progressLiveData.value = true
                // The score comes from setScore, and both boolean arguments are always true here.
                val registerUserRequest = RegisterUserRequest(score, true, true)
                val response = investmentRepository.registerUser(registerUserRequest)
                checkForConfirmation(response).let { (isConfirm, type) ->
                    if (isConfirm) {
                        handleConfirmation(response.responseMessage, type)
                    } else if (checkForApproval(response)) {
                        approvalLiveData.value = response
                    } else if (response.responseCode?.toInt() in 200 until 400) {
                        // The !! throws if a success code arrives without a body. The catch below
                        // then passes it to handleError.
                        registerUserResponseEvent.value = response.response!!
                    } else {
                        setErrorLiveData(response)
                    }
                }
            } catch (cause: Throwable) {
                // Handles errors the same way as getTermsAndConditions, including the null
                // fallback to the raw exception.
                if (cause is HttpException) {
                    val baseResponse = cause.toBaseResponse()
                    baseResponse?.let {
                        checkForConfirmation(baseResponse).let { (isConfirm, type) ->
                            if (isConfirm) {
                                handleConfirmation(it.responseMessage, type)
                            } else if (checkForApproval(it)) {
                                approvalLiveData.value = baseResponse
                            } else {
                                handleError(baseResponse)
                            }
                        }
                    } ?: handleError(cause)
                } else {
                    handleError(cause)
                }
            } finally {
                progressLiveData.value = false
            }
        }
    }

}
