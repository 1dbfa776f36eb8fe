/*
 * Lets a user pick a reason and then permanently block a debit card. `getClosingReasons` loads the
 * reason list into `reasonsLiveData`. The UI then sets `selectedReasonIndex`, which recomputes
 * whether the next button is enabled. `permanentlyBlock` sends `cardNumber` and the chosen
 * reason's code to the repository, fires a one-shot event on success and records the outcome in
 * analytics. Both network calls share `progressLiveData`, and `cardNumber` must be assigned before
 * `permanentlyBlock` runs.
 */
package al.com.bkt.mobile.cards.debit.ui.permanentblock

import al.com.bkt.mobile.analytics.AnalyticsManager
import al.com.bkt.mobile.analytics.data.Event
import al.com.bkt.mobile.cards.common.CardClosingReasonUseCase
import al.com.bkt.mobile.cards.credit.data.model.ReasonData
import al.com.bkt.mobile.cards.debit.repo.DebitCardRepository
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseResponse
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

class DebitCardPermanentlyBlockReasonSelectionViewModel(
    private val repository: DebitCardRepository,
    private val closingReasonUseCase: CardClosingReasonUseCase,
    private val analyticsManager: AnalyticsManager
) : BaseViewModel() {

    lateinit var cardNumber: String
    /**
     * A value of -1 means no reason is chosen. The setter recomputes the button state so the UI
     * does not have to.
     */
    var selectedReasonIndex = -1
        set(value) {
            field = value
            checkNextButtonEnabling()
        }

    private val _reasons = MutableLiveData<List<ReasonData>>()
    val reasonsLiveData: LiveData<List<ReasonData>> = _reasons

    private val _errorClosingReasons = MutableLiveData<ErrorViewState>()
    val errorClosingReasonsLiveData: LiveData<ErrorViewState> = _errorClosingReasons

    private val _nextButtonEnabled = MutableLiveData(false)
    val nextButtonEnabled: LiveData<Boolean> = _nextButtonEnabled

    private val _cardPermanentlyBlockedEvent = SingleLiveEvent<Unit>()
    val cardPermanentlyBlockedEvent: SingleLiveEvent<Unit> = _cardPermanentlyBlockedEvent

    /**
     * Falls back to an empty string when the reasons are not loaded or the index is out of range.
     * For example, index -1, or index 5 with three reasons, both yield "".
     */
    private fun selectedReasonCode(): String =
        _reasons.value?.getOrNull(selectedReasonIndex)?.code ?: ""

    /**
     * Called with no arguments to record a success, and with a reason and code to record a
     * failure.
     */
    private fun recordBlockResult(failReason: String? = null, failCode: Int? = null) {
        analyticsManager.recordEvent(
            Event.DebitCardBlockPermanentlyResultEvent(
                selectedReasonCode(),
                failCode,
                failReason
            )
        )
    }

    /**
     * The button is enabled only when loading the reasons did not fail, a reason is selected and
     * no request is in progress. For example, index 2 with no error and progress false gives true.
     * The value is written only when it changes, so observers are not re-notified with the same
     * state.
     */
    fun checkNextButtonEnabling() {
        val newValue = (_errorClosingReasons.value?.isError() != true) &&
                (selectedReasonIndex != -1) &&
                (progressLiveData.value != true)

        if (newValue != _nextButtonEnabled.value) {
            _nextButtonEnabled.value = newValue
        }
    }

    fun getClosingReasons() {
        coroutineScope.launch {
            // Stores the load outcome as an error state, where null and null means no error, and
            // refreshes the button state.
            val onResult = { response: BaseResponse<*>?, throwable: Throwable? ->
                _errorClosingReasons.value = ErrorViewState(response, throwable)
                checkNextButtonEnabling()
            }
            try {
                progressLiveData.value = true
                // Clears any earlier error before a new load, so a retry starts without a stale
                // failure.
                _errorClosingReasons.value = ErrorViewState(null, null)
                val response = closingReasonUseCase(viewModelScope, Dispatchers.IO)
                val responseCode = response.responseCode
                // The response code is a string parsed with `toInt`. Codes 200 to 399 count as
                // success, so "204" passes and "400" is an error. A non-numeric code throws and is
                // handled by the catch below.
                if (responseCode != null && responseCode.toInt() in 200 until 400) {
                    _reasons.value = response.response!!
                    onResult(null, null)
                } else {
                    onResult(response, null)
                }
            } catch (t: Throwable) {
                if (t is HttpException) {
                    // Authorization failures are reported through the shared error stream
                    if (t.code() == 401 || t.code() == 412) {
                        errorLiveData.value = BaseError(null, t.message(), t.code(), true)
                        return@launch
                    }
                    // Converts the HTTP error body. If the server asks for confirmation, the
                    // dialog is shown and no error state is stored.
                    val errorResponse = t.toBaseResponse()
                    if (errorResponse != null) {
                        val (needsConfirmation, type) = checkForConfirmation(errorResponse)
                        if (needsConfirmation) {
                            handleConfirmation(errorResponse.responseMessage, type)
                            return@launch
                        }
                        onResult(errorResponse, t)
                    } else {
                        onResult(null, t)
                    }
                } else {
                    onResult(null, t)
                }
            } finally {
                // Runs even after the early returns above, so the progress indicator is always
                // cleared.
                progressLiveData.value = false
            }
        }
    }

    fun permanentlyBlock() {
        coroutineScope.launch {
            // Acts only on errors. It shows the error and records a failed block, taking the
            // message from the response, then the throwable, then a fixed text.
            val onResult = { response: BaseResponse<*>?, throwable: Throwable? ->
                val state = ErrorViewState(response, throwable)
                if (state.isError()) {
                    handleResponseErrorOrThrowable(response, throwable)
                    recordBlockResult(
                        failReason = response?.responseMessage
                            ?: throwable?.message
                            ?: "Unknown error",
                        failCode = state.errorCode
                    )
                }
            }
            try {
                progressLiveData.value = true
                val response = repository.permanentBlock(cardNumber, selectedReasonCode())
                val responseCode = response.responseCode
                if (responseCode != null && responseCode.toInt() in 200 until 400) {
                    // Requires a body. A null body throws and is reported through the catch as a
                    // failure.
                    response.response!!
                    // A single-use event, so the success navigation is not replayed when the
                    // observer re-subscribes.
                    _cardPermanentlyBlockedEvent.value = Unit
                    recordBlockResult() // success
                    onResult(null, null)
                } else {
                    onResult(response, null)
                }
            } catch (t: Throwable) {
                if (t is HttpException) {
                    // Authorization failures are reported through the shared error stream
                    if (t.code() == 401 || t.code() == 412) {
                        errorLiveData.value = BaseError(null, t.message(), t.code(), true)
                        return@launch
                    }
                    val errorResponse = t.toBaseResponse()
                    if (errorResponse != null) {
                        val (needsConfirmation, type) = checkForConfirmation(errorResponse)
                        if (needsConfirmation) {
                            handleConfirmation(errorResponse.responseMessage, type)
                            return@launch
                        }
                        onResult(errorResponse, t)
                    } else {
                        onResult(null, t)
                    }
                } else {
                    onResult(null, t)
                }
            } finally {
                progressLiveData.value = false
            }
        }
    }

    fun sendBlockPermanentlyConfirmationEvent() {
        analyticsManager.recordEvent(Event.DebitCardBlockPermanentlyConfirmationEvent)
    }

    fun sendBlockPermanentlyEvent() {
        analyticsManager.recordEvent(Event.DebitCardBlockPermanentlyEvent)
    }
}
