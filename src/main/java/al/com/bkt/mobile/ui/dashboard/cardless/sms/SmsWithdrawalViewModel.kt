/*
 * Loads the user's cardless SMS withdrawals and cancels one of them, exposing the results to a
 * data-bound screen through ObservableField flags and LiveData streams. getWithdrawals fetches the
 * list for a fixed transaction type. It splits the list into active items and at most one
 * non-active item, and sets the flags for loading, empty and expired states; failures go to
 * withdrawalsErrorViewState instead. cancelWithdrawal sends a transaction id and first routes the
 * response to the inherited confirmation or approval flow; only otherwise does it emit the
 * canceled flag. Both network calls run in the inherited coroutineScope and share BaseViewModel's
 * progress, error and approval LiveData.
 */
package al.com.bkt.mobile.ui.dashboard.cardless.sms

import al.com.bkt.mobile.analytics.AnalyticsManager
import al.com.bkt.mobile.data.model.cardless.CancelWithdrawRequest
import al.com.bkt.mobile.data.model.cardless.SmsWithdrawalResponse
import al.com.bkt.mobile.data.repository.CardlessRepository
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import al.com.bkt.mobile.framework.viewstate.ErrorViewState

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import kotlinx.coroutines.launch

import retrofit2.HttpException

class SmsWithdrawalViewModel(
    private val repository: CardlessRepository,
    private val analyticsManager: AnalyticsManager
) : BaseViewModel() {

    companion object {
        /**
         * Sent as the transaction type on both the list request and the cancel request.
         */
        const val TRANSACTION_TYPE_DEFAULT_VALUE = "CARDLESS_TRANSACTIONS"
    }

    val totalAmountOfWithdrawals = ObservableField<String>()
    val showWithdrawals = ObservableField<Boolean>(false)
    /**
     * Starts true, so the screen shows loading before the first getWithdrawals result; the 401/412
     * and confirmation branches of getWithdrawals return without setting it to false.
     */
    val withdrawalsLoadingState = ObservableField<Boolean>(true)
    val expiredWithdrawalsExist = ObservableField<Boolean>(false)
    val withdrawalsExists = ObservableField<Boolean>(false)

    private val withdrawalsResponseSource = MutableLiveData<SmsWithdrawalResponse>()
    val withdrawalsLiveData: LiveData<SmsWithdrawalResponse> = withdrawalsResponseSource

    private val activeWithdrawalsSource = MutableLiveData<List<SmsWithdrawalItem>>()
    val activeWithdrawals: LiveData<List<SmsWithdrawalItem>> = activeWithdrawalsSource

    /**
     * Holds the one non-active withdrawal, or null when the response has none.
     */
    private val nonActiveWithdrawalSource = MutableLiveData<SmsWithdrawalItem?>()
    val nonActiveWithdrawals: LiveData<SmsWithdrawalItem?> = nonActiveWithdrawalSource

    private val withdrawalsErrorViewStateSource = MutableLiveData<ErrorViewState>()
    val withdrawalsErrorViewState: LiveData<ErrorViewState>
        get() = withdrawalsErrorViewStateSource
    private val errorCheckBalanceSource = MutableLiveData<ErrorViewState>()
    val errorCheckBalance: LiveData<ErrorViewState> = errorCheckBalanceSource

    /**
     * A SingleLiveEvent delivers the cancel result once, so an observer that subscribes again does
     * not receive it a second time.
     */
    private val cancelWithdrawalEventSource = SingleLiveEvent<Boolean>()
    val cancelWithdrawalEvent: LiveData<Boolean> = cancelWithdrawalEventSource

    /**
     * Sets an empty string so bindings read "" instead of null before any data arrives.
     */
    init {
        totalAmountOfWithdrawals.set("")
    }

    fun cancelWithdrawal(transactionId: String) {
        coroutineScope.launch {
            try {
                // Set inside try so that finally clears it on every exit, including the early
                // confirmation and approval returns.
                progressLiveData.value = true
                val result = repository.cancelWithdrawal(
                    CancelWithdrawRequest(
                        TRANSACTION_TYPE_DEFAULT_VALUE,
                        transactionId
                    )
                )!!
                // When the first value of the pair is true, the response needs extra confirmation
                // and handleConfirmation takes over from the normal result handling.
                val (account, confirmationType) = checkForConfirmation(result)
                if (account) {
                    handleConfirmation(result.responseMessage, confirmationType)
                    return@launch
                } else if (checkForApproval(result)) {
                    approvalLiveData.value = result
                    return@launch
                }
                // responseCode is parsed from text: "204" falls in range, "400" goes to
                // setErrorLiveData, and a null code gives null, which is not in the range and so
                // also goes to the error branch.
                if (result.responseCode?.toInt() in 200..399) {
                    // postValue hands the value to the main thread asynchronously, unlike the
                    // value assignments elsewhere in this method.
                    cancelWithdrawalEventSource.postValue(result.response!!.canceled)
                } else {
                    setErrorLiveData(result)
                }
            } catch (e: Throwable) {
                // An HTTP error may still carry a body that maps to the same response shape, so
                // the confirmation and approval checks run again before generic error handling.
                if (e is HttpException) {
                    val result = e.toBaseResponse() //map error to BaseResponse object
                    if (result != null) {
                        val (account, confirmationType) = checkForConfirmation(result)
                        if (account) {
                            handleConfirmation(result.responseMessage, confirmationType)
                            return@launch
                        } else if (checkForApproval(result)) {
                            approvalLiveData.value = result
                            return@launch
                        }
                        handleError(result)
                    } else {
                        handleError(e)
                    }
                } else {
                    handleError(e)
                }
            } finally {
                progressLiveData.value = false
            }
        }
    }

    fun getWithdrawals() {
        coroutineScope.launch {
            try {
                withdrawalsLoadingState.set(true)
                // Clears any earlier error before the request, so a stale error view is not shown
                // during a reload.
                withdrawalsErrorViewStateSource.value = ErrorViewState(null, null)
                val result =
                    repository.getWithdrawals(TRANSACTION_TYPE_DEFAULT_VALUE)!!

                if (result.responseCode?.toInt() in 200..399) {
                    val response = result.response!!
                    withdrawalsLoadingState.set(false)
                    withdrawalsResponseSource.value = response
                    // Both flags start from the same test, but toggleWithdrawals later changes
                    // only showWithdrawals, while withdrawalsExists keeps recording whether there
                    // is data.
                    showWithdrawals.set(response.activeWithdrawals.isNotEmpty())
                    withdrawalsExists.set(response.activeWithdrawals.isNotEmpty())
                    expiredWithdrawalsExist.set(response.nonActiveWithdrawal != null)

                    // Active entries are mapped with true and the single non-active entry with
                    // false.
                    activeWithdrawalsSource.value =
                        response.activeWithdrawals.map { it.mapToWithdrawalItem(true) }
                    nonActiveWithdrawalSource.value =
                        response.nonActiveWithdrawal?.mapToWithdrawalItem(false)

                    withdrawalsErrorViewStateSource.value = ErrorViewState(null, null)
                } else {
                    // Passes the unsuccessful response to the error state with no exception, and
                    // resets the flags so no stale list state remains.
                    withdrawalsErrorViewStateSource.value = ErrorViewState(result, null)
                    withdrawalsLoadingState.set(false)
                    withdrawalsExists.set(false)
                    expiredWithdrawalsExist.set(false)
                }
            } catch (e: Throwable) {
                if (e is HttpException) {
                    // 401 and 412 go to the shared errorLiveData marked as sensitive, bypassing
                    // this screen's error state and leaving the loading flag unchanged.
                    if (e.code() == 401 || e.code() == 412) {
                        errorLiveData.value =
                            BaseError(message = e.message(), code = e.code(), sensitiveErrorMessage = true)
                        return@launch
                    }
                    val result = e.toBaseResponse() //map error to BaseResponse object
                    if (result != null) {
                        val (account, confirmationType) = checkForConfirmation(result)
                        if (account) {
                            handleConfirmation(result.responseMessage, confirmationType)
                            return@launch
                        }
                        // Both the parsed body and the exception go into the error state for the
                        // view to use.
                        withdrawalsErrorViewStateSource.value = ErrorViewState(result, e)
                        withdrawalsLoadingState.set(false)
                        withdrawalsExists.set(false)
                        expiredWithdrawalsExist.set(false)
                    } else {
                        withdrawalsErrorViewStateSource.value = ErrorViewState(null, e)
                        withdrawalsLoadingState.set(false)
                        withdrawalsExists.set(false)
                        expiredWithdrawalsExist.set(false)
                    }
                } else {
                    withdrawalsErrorViewStateSource.value = ErrorViewState(null, e)
                    withdrawalsLoadingState.set(false)
                    withdrawalsExists.set(false)
                    expiredWithdrawalsExist.set(false)
                }
            }
        }
    }

    fun toggleWithdrawals() {
        // A null value counts as not shown, so the toggle then sets it to true.
        if (showWithdrawals.get() == true) {
            showWithdrawals.set(false)
        } else {
            showWithdrawals.set(true)
        }
    }
}
