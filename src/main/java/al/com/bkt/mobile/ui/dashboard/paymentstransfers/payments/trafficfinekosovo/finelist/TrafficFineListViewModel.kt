/*
 * Loads traffic fine details and the user's fine transactions from TrafficFinesRepository and
 * exposes the results to the UI. Both loaders run on the base class coroutineScope. getFineDetails
 * drives the shared progress indicator and sends each response to one of four places: confirmation
 * handling, approval, a one-shot details event or error handling. getFineTransactions drives its
 * own loading flag instead. It refills transactionList, publishes only the first three entries and
 * reports most failures through errorTransactionsLiveData.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.trafficfinekosovo.finelist

import al.com.bkt.localization.StringProvider
import al.com.bkt.mobile.data.model.payment.trafficfinekosovo.FineDetails
import al.com.bkt.mobile.data.model.payment.trafficfinekosovo.FineTransaction
import al.com.bkt.mobile.data.model.payment.trafficfinekosovo.FineTransactionsResponse
import al.com.bkt.mobile.data.repository.TrafficFinesRepository
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import al.com.bkt.mobile.framework.viewstate.ErrorViewState

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import kotlinx.coroutines.launch

import retrofit2.HttpException

class TrafficFineListViewModel(
    val repository: TrafficFinesRepository,
    val stringProvider: StringProvider
) : BaseViewModel() {

    private val fineTransactionsData = MutableLiveData<List<FineTransaction>>()
    val fineTransactionsLiveData: LiveData<List<FineTransaction>> get() = fineTransactionsData
    /**
     * Holds every transaction from the last successful load. It is cleared and refilled on each
     * success and left untouched on failure.
     */
    val transactionList = mutableListOf<FineTransaction>()
    /**
     * Starts false and changes only on a successful transactions response, so an error keeps the
     * previous value.
     */
    val hasTransactionAvailable = ObservableBoolean(false)
    private val errorTransactionsData = MutableLiveData<ErrorViewState>()
    val errorTransactionsLiveData: LiveData<ErrorViewState> get() = errorTransactionsData

    private val paymentDetailsEvent = SingleLiveEvent<FineDetails>()
    val paymentDetailsLiveData: LiveData<FineDetails> = paymentDetailsEvent
    /**
     * Starts true so the transactions area shows loading before the first request finishes.
     */
    val transactionsLoadingState = ObservableBoolean(true)

    fun getFineDetails(fineNumber: String) {
        this.coroutineScope.launch {
            // The progress flag is reset in finally, so it is hidden even after an early
            // return@launch or an exception.
            val showProgressUi = true
            try {
                if (showProgressUi) progressLiveData.value = true

                val response = repository.getFineDetailsKosovo(fineNumber)
                // Confirmation is checked before approval and before the status code. A response
                // that needs confirmation is handed off and never treated as success or failure.
                val (hasConfirmation, confirmationType) = checkForConfirmation(response)
                if (hasConfirmation) {
                    handleConfirmation(response.responseMessage, confirmationType)
                    return@launch
                }

                if (checkForApproval(response)) {
                    approvalLiveData.value = response
                    return@launch
                }

                // A null code falls to the error branch. For example, "302" counts as success,
                // while "404" goes to setErrorLiveData. A non-numeric code throws
                // NumberFormatException, which the catch below sends to handleError.
                when (response.responseCode?.toInt()) {
                    in 200..399 -> {
                        // If the payload is not FineDetails, the cast throws ClassCastException,
                        // which ends in handleError.
                        val fineDetails = response.response as FineDetails
                        paymentDetailsEvent.value = fineDetails
                    }
                    else -> setErrorLiveData(response)
                }
            } catch (e: Throwable) {

                if (e is HttpException) {
                    // An HTTP error body that parses runs the same confirmation and approval
                    // checks. If the body does not parse (null), the exception itself goes to
                    // handleError.
                    val errorResponse = e.toBaseResponse()
                    errorResponse?.let {
                        val (hasConfirmation, confirmationType) = checkForConfirmation(errorResponse)
                        if (hasConfirmation) {
                            handleConfirmation(errorResponse.responseMessage, confirmationType)
                            return@launch
                        }

                        if (checkForApproval(errorResponse)) {
                            approvalLiveData.value = errorResponse
                            return@launch
                        }

                        handleError(it)
                    }
                        ?: run {
                            handleError(e)
                        }
                } else {
                    handleError(e)
                }

            } finally {
                if (showProgressUi) progressLiveData.value = false
            }
        }
    }

    fun getFineTransactions() {
        // Stays false, so the shared progress indicator is never shown here and only
        // transactionsLoadingState reflects loading.
        val showProgressUI = false
        this.coroutineScope.launch {
            try {
                if (showProgressUI) progressLiveData.value = true
                transactionsLoadingState.set(true)
                val response = repository.getFineTransactions()

                when (response.responseCode?.toInt()) {
                    in 200..399 -> {
                        val transactionResponse = response.response as FineTransactionsResponse

                        // For example, 5 transactions set the flag true, fill the list with 5 and
                        // publish the first 3. An empty list sets the flag false and publishes an
                        // empty list.
                        hasTransactionAvailable.set(transactionResponse.transactions.isNotEmpty())
                        transactionList.clear()
                        transactionList.addAll(transactionResponse.transactions)
                        fineTransactionsData.value = transactionList.take(3)
                        transactionsLoadingState.set(false)
                    }
                    else -> {
                        errorTransactionsData.value = ErrorViewState(response, null)
                        transactionsLoadingState.set(false)
                    }
                }
            } catch (e: Throwable) {

                if (e is HttpException) { // retrofit error
                    // session expired
                    if (e.code() == 401 || e.code() == 412) {
                        errorLiveData.value = BaseError(
                            message = e.message(),
                            code = e.code(),
                            sensitiveErrorMessage = true
                        )
                        return@launch
                    }

                    val error = e.toBaseResponse()

                    if (error != null) {
                        // Only confirmation is checked here. Any other parsed body becomes an
                        // ErrorViewState carrying both the body and the exception.
                        val (hasConfirmation, confirmationType) = checkForConfirmation(error)
                        if (hasConfirmation) {
                            handleConfirmation(error.responseMessage, confirmationType)
                            return@launch
                        }

                        errorTransactionsData.value = ErrorViewState(error, e)
                        transactionsLoadingState.set(false)
                    } else {
                        errorTransactionsData.value = ErrorViewState(null, e)
                        transactionsLoadingState.set(false)
                    }

                } else {
                    // Non-HTTP failures, including a failed cast above, are shown with only the
                    // exception.
                    errorTransactionsData.value = ErrorViewState(null, e)
                    transactionsLoadingState.set(false)
                }

            } finally {
                if (showProgressUI) progressLiveData.value = false

            }

        }
    }
}
