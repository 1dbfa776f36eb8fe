/*
 * Loads the list of card closing reasons, tracks which reason the user picked, and sends the
 * request to permanently block a credit card with that reason's code. getClosingReasons fills the
 * reasons LiveData through the use case, then the UI writes selectedReasonIndex, and each write
 * re-checks whether the next button is enabled. permanentlyBlock reads cardNumber, which must be
 * set before it runs, and the selected code, then fires a one-shot event on success. Both requests
 * share progressLiveData. Failures are routed three ways: 401 or 412 to errorLiveData,
 * confirmation responses to handleConfirmation, and anything else to an error state with an
 * analytics record.
 */
package al.com.bkt.mobile.cards.credit.ui.details.permanentlyblock.reason

import al.com.bkt.mobile.analytics.AnalyticsManager
import al.com.bkt.mobile.analytics.data.Event
import al.com.bkt.mobile.cards.common.CardClosingReasonUseCase
import al.com.bkt.mobile.cards.credit.data.model.ReasonData
import al.com.bkt.mobile.cards.credit.data.repository.CreditCardRepository
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import al.com.bkt.mobile.framework.viewstate.ErrorViewState

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import retrofit2.HttpException

class CreditCardPermanentlyBlockReasonSelectionViewModel(
    private val creditCardRepository: CreditCardRepository,
    private val cardClosingReasonUseCase: CardClosingReasonUseCase,
    private val analyticsManager: AnalyticsManager,
) : BaseViewModel() {

    /**
     * Only permanentlyBlock reads this, so the screen must assign it before the block request
     * starts.
     */
    lateinit var cardNumber: String

    /**
     * A value of -1 means no reason is selected; every assignment re-evaluates the next button
     * state.
     */
    var selectedReasonIndex: Int = -1
        set(value) {
            field = value
            checkNextButtonEnabling()
        }

    private val reasons = MutableLiveData<List<ReasonData>>()
    val reasonsLiveData: LiveData<List<ReasonData>> = reasons

    private val errorClosingReasons = MutableLiveData<ErrorViewState>()
    val errorClosingReasonsLiveData: LiveData<ErrorViewState> = errorClosingReasons

    private val nextButtonEnabledState = MutableLiveData(false)
    val nextButtonEnabled: LiveData<Boolean> = nextButtonEnabledState

    private val cardPermanentlyBlocked = SingleLiveEvent<Unit>()
    val cardPermanentlyBlockedEvent: SingleLiveEvent<Unit> = cardPermanentlyBlocked

    /**
     * Looks the code up by index in the loaded reasons and falls back to an empty string, for
     * example when the index is -1 or no reasons have loaded yet.
     */
    private val selectedReasonCode: String
        get() = reasons.value?.getOrNull(selectedReasonIndex)?.code ?: ""

    /**
     * Called with no arguments on success, so the analytics event carries null error fields in
     * that case.
     */
    private fun recordBlockPermanentlyResult(errorCode: Int? = null, errorMessage: String? = null) {
        analyticsManager.recordEvent(
            Event.CreditCardBlockPermanentlyResultEvent(
                selectedReasonCode,
                errorCode,
                errorMessage
            )
        )
    }

    /**
     * The button is enabled only when the reasons load did not fail, a reason is selected and no
     * request is in progress; for example, index 2 with progress false and no error gives true. It
     * writes only on change, so observers are not re-notified with the same value.
     */
    fun checkNextButtonEnabling() {
        val enable =
            !(errorClosingReasons.value?.isError() == true || selectedReasonIndex == -1 || progressLiveData.value == true)
        if (enable != nextButtonEnabled.value) nextButtonEnabledState.value = enable
    }


    fun getClosingReasons() {
        coroutineScope.launch {
            try {
                progressLiveData.value = true
                // Clears any previous load error so a retry starts from a neutral state.
                errorClosingReasons.value = ErrorViewState(null, null)
                val response = cardClosingReasonUseCase(
                    viewModelScope,
                    Dispatchers.IO,
                )
                val responseCode = response.responseCode
                // Codes 200 through 399 count as success, so 302 takes this branch while 404 goes
                // to the error state.
                if (responseCode != null && responseCode.toInt() in 200 until 400) {
                    reasons.value = response.response!!
                    errorClosingReasons.value = ErrorViewState(null, null)
                } else {
                    errorClosingReasons.value = ErrorViewState(response, null)
                }
                // Runs after the error state changes so a failed load keeps the button disabled.
                checkNextButtonEnabling()
            } catch (t: Throwable) {
                if (t is HttpException) {
                    // Authorization failures go to the shared error handler
                    if (t.code() == 401 || t.code() == 412) {
                        // The error is flagged as sensitive, which tells the shared handler not to
                        // treat its message as displayable text.
                        errorLiveData.value = BaseError(message = t.message(), code = t.code(), sensitiveErrorMessage = true)
                        // An early return skips the button re-check, but the finally block still
                        // clears progress.
                        return@launch
                    }
                    val errorResponse = t.toBaseResponse()

                    if (errorResponse != null) {
                        // Responses marked as confirmations go to the base handler instead of
                        // being shown as an inline error.
                        val (isConfirmation, type) = errorResponse.checkForConfirmation()
                        if (isConfirmation) {
                            handleConfirmation(errorResponse.responseMessage, type)
                            return@launch
                        } else {
                            errorClosingReasons.value = ErrorViewState(errorResponse, t)
                        }
                    } else {
                        // This covers an HTTP failure whose body could not be converted to a
                        // response.
                        errorClosingReasons.value = ErrorViewState(null, t)
                    }
                } else {
                    errorClosingReasons.value = ErrorViewState(null, t)
                }
                checkNextButtonEnabling()
            } finally {
                // Runs on every path, including the early returns, so the progress indicator is
                // always cleared.
                progressLiveData.value = false
            }
        }
    }

    /**
     * The reason code sent is resolved from selectedReasonIndex at the moment the request runs.
     */
    fun permanentlyBlock() {
        coroutineScope.launch {
            try {
                progressLiveData.value = true
                val response =
                    creditCardRepository.permanentlyBlock(cardNumber, selectedReasonCode)

                val responseCode = response.responseCode
                if (responseCode != null && responseCode.toInt() in 200 until 400) {
                    // Success fires the one-shot event, which observers receive once, then records
                    // a result event with no error code.
                    response.response!!.let { _ ->
                        cardPermanentlyBlocked.value = Unit
                        recordBlockPermanentlyResult()
                    }
                    val errorViewState = ErrorViewState(null, null)
                    if (errorViewState.isError()) {
                        handleResponseErrorOrThrowable(null, null)
                        recordBlockPermanentlyResult(errorViewState.errorCode, "Unknown error")
                    }
                } else {
                    // Non-success codes go to the shared error handler, and the response message,
                    // or "Unknown error" when it is null, goes into analytics.
                    val errorViewState = ErrorViewState(response, null)
                    if (errorViewState.isError()) {
                        handleResponseErrorOrThrowable(response, null)
                        recordBlockPermanentlyResult(
                            errorViewState.errorCode,
                            response.responseMessage ?: "Unknown error"
                        )
                    }
                }
            } catch (t: Throwable) {
                if (t is HttpException) {
                    // Authorization failures go to the shared error handler
                    if (t.code() == 401 || t.code() == 412) {
                        errorLiveData.value = BaseError(message = t.message(), code = t.code(), sensitiveErrorMessage = true)
                        return@launch
                    }
                    val errorResponse = t.toBaseResponse()

                    if (errorResponse != null) {
                        val (isConfirmation, type) = errorResponse.checkForConfirmation()
                        if (isConfirmation) {
                            handleConfirmation(errorResponse.responseMessage, type)
                            return@launch
                        } else {
                            val errorViewState = ErrorViewState(errorResponse, t)
                            if (errorViewState.isError()) {
                                handleResponseErrorOrThrowable(errorResponse, t)
                                // The recorded message prefers the body's message, then the
                                // exception's message, then a fixed fallback text.
                                recordBlockPermanentlyResult(
                                    errorViewState.errorCode,
                                    errorResponse.responseMessage ?: t.message ?: "Unknown error"
                                )
                            }
                        }
                    } else {
                        val errorViewState = ErrorViewState(null, t)
                        if (errorViewState.isError()) {
                            handleResponseErrorOrThrowable(null, t)
                            recordBlockPermanentlyResult(errorViewState.errorCode, t.message ?: "Unknown error")
                        }
                    }
                } else {
                    // Throwables that are not HTTP failures skip the body parsing and are passed
                    // to the shared handler as they are.
                    val errorViewState = ErrorViewState(null, t)
                    if (errorViewState.isError()) {
                        handleResponseErrorOrThrowable(null, t)
                        recordBlockPermanentlyResult(errorViewState.errorCode, t.message ?: "Unknown error")
                    }
                }
            } finally {
                // Clears progress on every path, including a caught exception or an early return
                // after an authorization failure.
                progressLiveData.value = false
            }
        }
    }

    /**
     * Records a fixed analytics event with no parameters.
     */
    fun sendBlockPermanentlyConfirmationEvent() =
        analyticsManager.recordEvent(Event.CreditCardBlockPermanentlyConfirmationEvent)

    /**
     * Records a fixed analytics event with no parameters; the screen decides when it is sent.
     */
    fun sendBlockPermanentlyEvent() =
        analyticsManager.recordEvent(Event.CreditCardBlockPermanentlyEvent)
}
