/*
 * ViewModel for a screen that shows and changes a credit card's online limit, expressed as a
 * percentage. getActualOnlineLimit loads the current value into actualLimit, the UI records the
 * user's choice through setPercentage, isChangeMade compares the two, and modifyOnlineLimit
 * submits the new value and publishes it through newLimit. Both network calls toggle the inherited
 * progressLiveData and route failures either to the inherited errorLiveData or to the screen's own
 * error state. The percentages list links list positions to percentage values in both directions.
 */
package al.com.bkt.mobile.cards.credit.ui.details.onlinelimit

import al.com.bkt.mobile.analytics.AnalyticsManager
import al.com.bkt.mobile.analytics.data.Event
import al.com.bkt.mobile.cards.credit.data.model.limit.OnlineLimitReview
import al.com.bkt.mobile.cards.credit.data.repository.CreditCardLimitRepository
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.viewstate.ErrorViewState

import androidx.databinding.ObservableInt
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import kotlinx.coroutines.launch

import retrofit2.HttpException

class CreditCardOnlineLimitViewModel constructor(
    private val creditCardLimitRepository: CreditCardLimitRepository,
    private val analyticsManager: AnalyticsManager
) : BaseViewModel() {

    /**
     * Observable for data binding that starts at 0 and changes only through
     * onPercentageTypeSelected.
     */
    val percentageType : ObservableInt = ObservableInt(0)

    private val _actualLimit : MutableLiveData<Int> = MutableLiveData()
    private val _errorActualLimit : MutableLiveData<ErrorViewState> = MutableLiveData()
    private val _newLimit : MutableLiveData<Int> = MutableLiveData()
    private val _selectedPercentage : MutableLiveData<Int> = MutableLiveData()

    val actualLimit : LiveData<Int> get() = _actualLimit
    val errorActualLimit : LiveData<ErrorViewState> get() = _errorActualLimit
    val newLimit : LiveData<Int> get() = _newLimit
    val selectedPercentage : LiveData<Int> get() = _selectedPercentage

    /**
     * Null means no percentage has been chosen yet; it is only written together with
     * selectionMethod through setPercentage.
     */
    var percentage : Int? = null
        private set

    /**
     * Holds either STANDARD_PERCENTAGE (0) or SPECIFIC_PERCENTAGE (1) from the companion object,
     * as passed by the caller.
     */
    var selectionMethod = STANDARD_PERCENTAGE
        private set

    fun setPercentage(value: Int?, method: Int) {
        this.percentage = value
        this.selectionMethod = method
    }

    fun hasActualLimit (): Boolean {
        return  actualLimit.value != null
    }

    /**
     * With no chosen percentage this returns false. If the limit has not loaded yet, any chosen
     * value counts as a change, because for example 30 is compared against null.
     */
    fun isChangeMade(): Boolean {
        percentage?.let {
            return it != actualLimit.value
        }
        
        return false
    }

    fun onPercentageTypeSelected(type : Int) {
        percentageType.set(type)
    }

    fun sendOnlineLimitEvent() {
        analyticsManager.recordEvent(Event.CreditCardOnlineLimitEvent)
    }

    fun sendOnlineLimitConfirmationEvent(limitReview: OnlineLimitReview) {
        analyticsManager.recordEvent(
                Event.CreditCardOnlineLimitConfirmationEvent(limitReview.limit,limitReview.actualLimit))
    }

    /**
     * Launches on the ViewModel's coroutineScope, so the result arrives only through actualLimit
     * and errorActualLimit and not as a return value.
     */
    fun getActualOnlineLimit(creditCardNumber : String) {
        coroutineScope.launch {
            try {
                progressLiveData.value = true
                val response = creditCardLimitRepository.getActualOnlineLimit(creditCardNumber)

                val responseCode = response.responseCode
                // A missing response code counts as a failure, as do codes outside 200..399.
                if (responseCode != null && responseCode in 200..399) {
                    _actualLimit.value = response.response!!.toInt()
                    // On success it also posts an ErrorViewState with no response and no
                    // throwable, so observers of errorActualLimit receive a value on every
                    // completed load.
                    _errorActualLimit.value = ErrorViewState(null, null)
                } else {
                    _errorActualLimit.value = ErrorViewState(response, null)
                }

            } catch (throwable: Throwable) {

                if (throwable is HttpException) {
                    // Authorization failures are reported as a dialog error
                    if (throwable.code() == 401 || throwable.code() == 412) {
                        errorLiveData.value = BaseError(message = throwable.message(), code = throwable.code(), sensitiveErrorMessage = true)
                    } else {
                        // For other HTTP errors the error body is converted to a response. If that
                        // conversion yields null, the run branch reports the throwable alone.
                        throwable.toBaseResponse()?.let { errorResponse ->

                            val confirmationCheck = checkForConfirmation(errorResponse)
                            // When the first value of the pair is true, the response message and
                            // the second value go to handleConfirmation, and errorActualLimit is
                            // not updated.
                            if (confirmationCheck.first) {
                                handleConfirmation(errorResponse.responseMessage, confirmationCheck.second)
                            } else {
                                _errorActualLimit.value = ErrorViewState(errorResponse, throwable)
                            }
                        } ?: run { _errorActualLimit.value = ErrorViewState(null, throwable) }
                    }
                } else {
                    _errorActualLimit.value = ErrorViewState(null, throwable)
                }
            } finally {
                // The progress flag is reset on every path, including exceptions, because it sits
                // in finally.
                progressLiveData.value = false
            }
        }
    }

    /**
     * Follows the same success range and HTTP error routing as getActualOnlineLimit, but every
     * reported failure is also recorded as a result event for analytics.
     */
    fun modifyOnlineLimit(creditCardNumber: String, newOnlineLimit : Int) {
        coroutineScope.launch {
            try {
                progressLiveData.value = true
                val response = creditCardLimitRepository.modifyOnlineLimit(creditCardNumber,newOnlineLimit)
                val responseCode = response.responseCode
                if (responseCode != null && responseCode in 200..399) {
                    // The published value is the response's newOnlineLimitRatio, not the requested
                    // newOnlineLimit. The analytics event, however, records the requested value.
                    _newLimit.value = response.response!!.newOnlineLimitRatio
                    recordModifyResult(Event.CreditCardModifyOnlineLimitResultEvent(newOnlineLimit))

                    val mapResponseError = ErrorViewState(null, null)
                    if (mapResponseError.isError()) {
                        handleResponseErrorOrThrowable(null, null)
                        recordModifyResult(Event.CreditCardModifyOnlineLimitResultEvent(newOnlineLimit, mapResponseError.errorCode, "Unknown error"))
                    }

                } else {
                    val mapResponseError = ErrorViewState(response, null)
                    // The error is handled and recorded only when the mapped state reports
                    // isError.
                    if (mapResponseError.isError()) {
                        handleResponseErrorOrThrowable(response, null)
                        recordModifyResult(Event.CreditCardModifyOnlineLimitResultEvent(newOnlineLimit, mapResponseError.errorCode, response.responseMessage ?: "Unknown error"))
                    }
                }
            } catch (throwable: Throwable) {
                if (throwable is HttpException) {
                    // Authorization failures are reported as a dialog error
                    if (throwable.code() == 401 || throwable.code() == 412) {
                        errorLiveData.value = BaseError(message = throwable.message(), code = throwable.code(), sensitiveErrorMessage = true)
                    } else {
                        throwable.toBaseResponse()?.let { errorResponse ->

                            val confirmationCheck = checkForConfirmation(errorResponse)
                            if (confirmationCheck.first) {
                                handleConfirmation(errorResponse.responseMessage, confirmationCheck.second)
                            } else {
                                val mapResponseError = ErrorViewState(errorResponse, throwable)
                                if (mapResponseError.isError()) {
                                    handleResponseErrorOrThrowable(errorResponse, throwable)
                                    // The message falls back in a fixed order: first the body's
                                    // responseMessage, then the exception message, then "Unknown
                                    // error".
                                    recordModifyResult(Event.CreditCardModifyOnlineLimitResultEvent(newOnlineLimit, mapResponseError.errorCode, errorResponse.responseMessage ?: throwable.message ?: "Unknown error"))
                                }
                            }
                        } ?: run {
                            val mapResponseError = ErrorViewState(null, throwable)
                            if (mapResponseError.isError()) {
                                handleResponseErrorOrThrowable(null, throwable)
                                recordModifyResult(Event.CreditCardModifyOnlineLimitResultEvent(newOnlineLimit, mapResponseError.errorCode, throwable.message ?: "Unknown error"))
                            }
                        }
                    }
                } else {
                    val mapResponseError = ErrorViewState(null, throwable)
                    if (mapResponseError.isError()) {
                        handleResponseErrorOrThrowable(null, throwable)
                        recordModifyResult(Event.CreditCardModifyOnlineLimitResultEvent(newOnlineLimit, mapResponseError.errorCode, throwable.message ?: "Unknown error"))
                    }
                }
            } finally {
                progressLiveData.value = false
            }
        }
    }

    private fun recordModifyResult(event: Event.CreditCardModifyOnlineLimitResultEvent) {
        analyticsManager.recordEvent(event)
    }

    /**
     * Position 0, which is "0%", returns null, the same as no selection. For position 3, "30%"
     * becomes 30. Positions outside 0..10 fall outside percentages.
     */
    fun getPercentageInt(position: Int): Int? {
        return if (position > 0) {
            val percentageString = percentages[position].replace("%", "")
            percentageString.toInt()
        } else {
            null
        }
    }

    /**
     * This takes the result of findPositionOfPercentage, where -1 means the value is not in the
     * list.
     */
    fun isPredefinedPercentage(index: Int) = index != -1

    /**
     * Lookup works only on exact multiples of ten: 40 gives index 4, while 45 gives -1.
     */
    fun findPositionOfPercentage(limit: Int) = percentages.indexOf("$limit%")

    companion object {
        const val STANDARD_PERCENTAGE = 0
        const val SPECIFIC_PERCENTAGE = 1
    }

    var  percentageLimit = ""
    /**
     * There are 11 entries, so each index equals its percentage divided by ten.
     */
    val percentages: List<String> = listOf("0%","10%","20%","30%","40%","50%","60%","70%","80%","90%","100%")
}
