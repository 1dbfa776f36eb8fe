/*
 * Backs an investment onboarding questionnaire: getQuestions loads the question list into
 * LiveData, validate tracks whether every question has a chosen answer, and calculateScore sends
 * the chosen answers and publishes the resulting score. Both network calls run in the base
 * coroutineScope. Before a response is treated as success or error, it is passed through the base
 * confirmation and approval checks. Question-loading failures go to their own ErrorViewState
 * stream, while scoring failures use the base setErrorLiveData and handleError paths.
 */
package al.com.bkt.mobile.ui.investment.onboarding.registerkosovo.questionnaire

import al.com.bkt.mobile.data.model.investment.register.Answer
import al.com.bkt.mobile.data.model.investment.register.CalculateScoreRequest
import al.com.bkt.mobile.data.model.investment.register.CalculateScoreResponse
import al.com.bkt.mobile.data.model.investment.register.OnboardingQuestion
import al.com.bkt.mobile.data.model.investment.register.OnboardingQuestionsResponse
import al.com.bkt.mobile.data.repository.InvestmentRepository
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import al.com.bkt.mobile.framework.viewstate.ErrorViewState

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import kotlinx.coroutines.launch

import retrofit2.HttpException

class InvestmentQuestionnaireViewModel(private val investmentRepository: InvestmentRepository) : BaseViewModel() {

    private val questionsData = MutableLiveData<List<OnboardingQuestion>>()
    private val questions: LiveData<List<OnboardingQuestion>> = questionsData

    private val questionsErrorData = MutableLiveData<ErrorViewState>()
    private val questionsError: LiveData<ErrorViewState> =
        questionsErrorData

    /**
     * Score results use a SingleLiveEvent, unlike the plain MutableLiveData that holds the
     * question list.
     */
    private val calculateScoreData = SingleLiveEvent<CalculateScoreResponse>()
    private val calculateScoreEvent: LiveData<CalculateScoreResponse> = calculateScoreData

    fun getCalculateScoreEvent(): LiveData<CalculateScoreResponse> {
        return calculateScoreEvent
    }

    fun getQuestionList():LiveData<List<OnboardingQuestion>> {
        return questions
    }

    /**
     * Builds one Answer per question, in list order, pairing the selected choice code with the
     * question code. An unanswered question still yields an Answer, with an empty choice code; for
     * example, three questions with one unanswered give three answers, one of them empty. Call
     * validate to see whether any such gaps remain.
     */
    fun calculateScore(questions: List<OnboardingQuestion>) {
        coroutineScope.launch {
            val showProgress = true
            try {
                if (showProgress) {
                    progressLiveData.value = true
                }
                val answers: MutableList<Answer> = ArrayList(questions.size)
                for (question in questions) {
                    answers.add(
                        Answer(
                            question.selectedChoiceCode ?: "",
                            question.code
                        )
                    )
                }
                val request = CalculateScoreRequest(answers)
                val response: BaseResponse<CalculateScoreResponse> =
                    investmentRepository.calculateScore(request)
                // Confirmation is checked before approval, and either one returns early, so
                // calculateScoreData is only set when neither applies.
                val (isConfirmation, dialogInfo) = checkForConfirmation(
                    response
                )
                if (isConfirmation) {
                    handleConfirmation(response.responseMessage, dialogInfo)
                    return@launch
                }
                if (checkForApproval(response)) {
                    approvalLiveData.value = response
                    return@launch
                }
                val responseCode = response.responseCode
                if (responseCode == null) {
                    setErrorLiveData(response)
                } else if (responseCode.toInt() in 200..399) {
                    val value = response.response!!
                    calculateScoreData.value = value
                } else {
                    setErrorLiveData(response)
                }
            } catch (error: Throwable) {
                // An HTTP error body that parses into a BaseResponse goes through the same
                // confirmation and approval checks as a normal response before falling back to
                // handleError(response). If the body does not parse, the exception itself is
                // handled.
                if (error is HttpException) {
                    val response = error.toBaseResponse()
                    if (response != null) {
                        val (isConfirmation, dialogInfo) = checkForConfirmation(
                            response
                        )
                        if (isConfirmation) {
                            handleConfirmation(response.responseMessage, dialogInfo)
                            return@launch
                        } else if (checkForApproval(response)) {
                            approvalLiveData.value = response
                            return@launch
                        }
                        handleError(response)
                        return@launch
                    }
                    handleError(error)
                    return@launch
                }
                handleError(error)
            } finally {
                if (showProgress) {
                    progressLiveData.value = false
                }
            }
        }
    }

    fun getQuestions() {
        coroutineScope.launch {
            val showError = true
            // Progress is off here, so the screen follows loadingState instead of
            // progressLiveData.
            val showProgress = false
            try {
                if (showProgress) {
                    progressLiveData.value = true
                }
                loadingState.set(true)
                val response: BaseResponse<OnboardingQuestionsResponse> = investmentRepository.getOnboardingQuestions()
                val responseCode = response.responseCode
                if (responseCode != null && responseCode.toInt() in 200..399) {
                    val value = response.response!!
                    loadingState.set(false)
                    questionsData.value = value.questions
                    loadingState.set(false)
                    // Posts an empty error state on success, so observers of the error stream also
                    // receive a value after a successful load.
                    val errorViewState = ErrorViewState(null, null)
                    questionsErrorData.value = errorViewState
                } else {
                    loadingState.set(false)
                    questionsErrorData.value = ErrorViewState(response, null)
                }
            } catch (throwable: Throwable) {
                if (throwable is HttpException) {
                    // For 401 and 412, the error body is not parsed. The HTTP message and code go
                    // straight to the base errorLiveData instead of questionsErrorData.
                    if ((throwable.code() == 401 || throwable.code() == 412) && showError) {
                        val message = throwable.message()
                        val code = throwable.code()
                        errorLiveData.value =
                            BaseError(null, message, code, true)
                        return@launch
                    }
                    val response = throwable.toBaseResponse()
                    if (response != null) {
                        val (isConfirmation, dialogInfo) = checkForConfirmation(
                            response
                        )
                        if (isConfirmation) {
                            handleConfirmation(response.responseMessage, dialogInfo)
                            return@launch
                        }
                        loadingState.set(false)
                        // Holds both the parsed server response and the exception, so observers
                        // can use whichever detail they need.
                        questionsErrorData.value = ErrorViewState(response, throwable)
                    } else {
                        loadingState.set(false)
                        questionsErrorData.value = ErrorViewState(null, throwable)
                    }
                } else {
                    loadingState.set(false)
                    questionsErrorData.value = ErrorViewState(null, throwable)
                }
            } finally {
                if (showProgress) {
                    progressLiveData.value = false
                }
            }
        }
    }

    fun getQuestionsErrorLiveData(): LiveData<ErrorViewState> {
        return questionsError
    }

    /**
     * Starts false and only changes when validate is called.
     */
    private val valid = ObservableBoolean(false)
    /**
     * Starts true, so the screen shows as loading before the first getQuestions result arrives.
     */
    val loadingState = ObservableBoolean(true)

    fun validate(items: List<OnboardingQuestion>) {
        // True only when no question has a null or empty selectedChoiceCode. An empty list counts
        // as valid; answers of [A, "", B] give false.
        valid.set(items.find { it.selectedChoiceCode.isNullOrEmpty() } == null)
    }

    fun isValid(): ObservableBoolean = valid
}
