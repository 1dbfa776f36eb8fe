/*
 * Loads a corporate user's cardless deposits and cancels single deposits through the repository,
 * exposing the results as LiveData and observable flags for the screen. getDeposits resets the
 * flags, fetches the list, splits it into AVAILABLE deposits (published as activeDeposits) and all
 * others (kept in nonActiveDeposits, with the latest published separately), then records the
 * outcome in depositsErrorViewState. cancelDeposit checks the reply in a fixed order: confirmation
 * first, then approval, then the success code, then error handling. Both methods run in the shared
 * coroutineScope and report failures through the inherited error, confirmation and approval
 * channels.
 */
package al.com.bkt.mobile.ui.dashboard.cardless.corp.landing

import al.com.bkt.mobile.bktutil.DateFormats
import al.com.bkt.mobile.data.model.cardlessdeposit.CancelDepositResponse
import al.com.bkt.mobile.data.model.cardlessdeposit.CorpDepositsResponse
import al.com.bkt.mobile.data.repository.CardlessDepositRepository
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.ui.dashboard.cardless.corp.landing.model.CorpDepositItem
import al.com.bkt.mobile.ui.dashboard.cardless.corp.landing.model.toCorpDepositItem
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.launch
import retrofit2.HttpException

class CorpDepositLandingViewModel(private val cardlessRepository: CardlessDepositRepository) : BaseViewModel() {

    /**
     * Only toggleDeposits changes this, and it starts false.
     */
    val showDeposits: ObservableField<Boolean> = ObservableField(false)
    val hasNonActiveDeposits: ObservableField<Boolean> = ObservableField(false)
    val hasActiveDeposits: ObservableField<Boolean> = ObservableField(false)

    /**
     * A plain list rather than LiveData, so changes are not observed; it is cleared and refilled
     * only on a successful load, and hasNonActiveDeposits and recentNonActiveDeposit are the
     * observable signals that it changed.
     */
    val nonActiveDeposits: MutableList<CorpDepositItem> = mutableListOf()

    /**
     * Starts true so the screen shows loading before the first getDeposits call finishes.
     */
    private val depositsLoadingData: MutableLiveData<Boolean> = MutableLiveData(true)
    val depositsLoadingState: LiveData<Boolean> = depositsLoadingData

    private val activeDepositsData: MutableLiveData<List<CorpDepositItem>> = MutableLiveData()
    val activeDeposits: LiveData<List<CorpDepositItem>> = activeDepositsData

    private val recentNonActiveDepositData: MutableLiveData<CorpDepositItem?> = MutableLiveData()
    val recentNonActiveDeposit: LiveData<CorpDepositItem?> = recentNonActiveDepositData

    private val depositsErrorViewStateData: MutableLiveData<ErrorViewState> = MutableLiveData()
    val depositsErrorViewState: LiveData<ErrorViewState>
        get() = depositsErrorViewStateData

    /**
     * Delivers each cancel result once, so the observer does not get it again after a
     * configuration change; the value is the canceled flag from the reply and may be false.
     */
    private val cancelDepositEventData: SingleLiveEvent<Boolean> = SingleLiveEvent()
    val cancelDepositEvent: LiveData<Boolean> = cancelDepositEventData

    fun getDeposits() {
        coroutineScope.launch {
            try {
                // The flags are reset before the call, so a reload never shows stale sections, and
                // they stay false if the load fails.
                depositsLoadingData.value = true
                hasNonActiveDeposits.set(false)
                hasActiveDeposits.set(false)

                // A null result throws NullPointerException here; the catch sends it to the
                // non-HTTP branch as an error view state carrying that throwable.
                val result = cardlessRepository.getCorpCardLessDepositList()!!

                // A null code makes the range check false, so the reply goes to the error branch;
                // for example 200 or 302 pass, and 404 does not.
                if (result.responseCode?.toInt() in 200..399) {
                    val response = result.response!!

                    depositsLoadingData.value = false

                    // Deposits still available for pickup are the active ones
                    val (availableDeposits, nonAvailableDeposits) = response.deposits.partition {
                        it.transactionStatus == "AVAILABLE"
                    }
                    val activeDepositList = availableDeposits.map { deposit ->
                        deposit.toCorpDepositItem()
                    }
                    activeDepositsData.value = activeDepositList
                    hasActiveDeposits.set(activeDepositList.isNotEmpty())

                    nonActiveDeposits.clear()
                    nonActiveDeposits.addAll(nonAvailableDeposits.map { it.toCorpDepositItem() })

                    // Most recent non-active deposit by transaction date
                    val latestDeposit = nonActiveDeposits.maxByOrNull {
                        // A new formatter is built for each element. maxByOrNull returns null for
                        // an empty list, which publishes a null recent deposit. An unparsable date
                        // throws, and the catch then reports an error even though activeDeposits
                        // is already set.
                        SimpleDateFormat(DateFormats.CORP_DEPOSITS_OUTPUT_FORMAT, Locale.getDefault())
                            .parse(it.transactionDate)
                    }

                    recentNonActiveDepositData.value = latestDeposit
                    hasNonActiveDeposits.set(nonActiveDeposits.isNotEmpty())

                    // A view state with no response and no throwable marks a successful load,
                    // replacing any earlier error.
                    depositsErrorViewStateData.value = ErrorViewState(response = null, throwable = null)
                } else {
                    depositsErrorViewStateData.value = ErrorViewState(response = result, throwable = null)
                }

                // Clears loading for the non-2xx/3xx branch; the success branch has already
                // cleared it.
                depositsLoadingData.value = false
            } catch (e: Throwable) {
                if (e is HttpException) {
                    if (e.code() == 401 || e.code() == 412) {
                        errorLiveData.value =
                            BaseError(
                                message = e.message(),
                                code = e.code(),
                                sensitiveErrorMessage = true
                            )
                        // 401 and 412 go to the shared error popup and return early, so the
                        // deposit error view state keeps its earlier value; loading is cleared.
                        depositsLoadingData.value = false
                        return@launch
                    } else {
                        // If the body cannot be turned into a response, the confirmation check is
                        // skipped and the error view state gets a null response with the
                        // exception.
                        val postValue = e.toBaseResponse()
                        postValue?.let {
                            // A confirmation-type HTTP error is handed to the confirmation flow
                            // and returns without touching the error view state; the loading
                            // flag is cleared.
                            val (checkForConfirmation, type) = checkForConfirmation(it)
                            if (checkForConfirmation) {
                                handleConfirmation(it.responseMessage, type)
                                depositsLoadingData.value = false
                                return@launch
                            }
                        }
                        depositsErrorViewStateData.value =
                            ErrorViewState(
                                response = postValue,
                                throwable = e
                            )
                    }
                } else {
                    // Any non-HTTP failure, including a null result or a parse error, ends up
                    // here.
                    depositsErrorViewStateData.value = ErrorViewState(response = null, throwable = e)
                }

                depositsLoadingData.value = false
            }
        }
    }

    fun toggleDeposits() {
        // A null value counts as hidden, so the first toggle shows the deposits.
        if (showDeposits.get() == true) {
            showDeposits.set(false)
        } else {
            showDeposits.set(true)
        }
    }

    fun cancelDeposit(transactionId: String) {
        coroutineScope.launch {
            // The progress indicator is set before the call, and the finally block always clears
            // it on every path.
            progressLiveData.value = true

            try {
                // A null reply throws here and reaches handleError through the non-HTTP branch.
                val response = cardlessRepository.cancelCardLessDepositForCorp(transactionId)!!

                val (isConfirmation, type) = checkForConfirmation(response)

                if (isConfirmation) {
                    handleConfirmation(response.responseMessage, type = type)
                } else {
                    // Approval is checked only after confirmation, so a reply that matches both
                    // goes to confirmation.
                    if (checkForApproval(response)) {
                        approvalLiveData.value = response
                    } else {
                        if (response.responseCode?.toInt() in 200..399) {
                            val responseBody = response.response!!
                            cancelDepositEventData.value = responseBody.canceled
                        } else {
                            setErrorLiveData(response)
                        }
                    }
                }
            } catch (e: Throwable) {
                if (e is HttpException) {
                    // An HTTP error body gets the same confirmation-then-approval check as a
                    // normal reply. If it cannot be turned into a response, the raw exception goes
                    // to handleError.
                    val response = e.toBaseResponse()

                    response?.let {
                        val (isConfirmation, type) = checkForConfirmation(it)

                        if (isConfirmation) {
                            handleConfirmation(it.responseMessage, type = type)
                        } else {
                            if (checkForApproval(it)) {
                                approvalLiveData.value = it
                            } else {
                                handleError(it)
                            }
                        }
                    } ?: run {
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
}
