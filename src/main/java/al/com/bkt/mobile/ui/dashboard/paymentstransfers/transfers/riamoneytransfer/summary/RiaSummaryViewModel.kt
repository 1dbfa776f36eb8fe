/*
 * Holds the Ria transfer summary screen's state. It enables the next button once the chosen
 * account's fields are filled in, and it executes the transfer order. executeOrder sends the
 * request through the repository and routes the outcome to confirmation handling, approval, order
 * id or error LiveData from BaseViewModel, with progress shown while it runs.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.riamoneytransfer.summary

import al.com.bkt.mobile.data.model.dashboard.Account
import al.com.bkt.mobile.data.model.transfers.riamoneytransfer.ExecuteMoneyTransferRequest
import al.com.bkt.mobile.data.model.transfers.riamoneytransfer.ExecuteMoneyTransferResponse
import al.com.bkt.mobile.data.repository.RiaMoneyTransferRepository
import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import kotlinx.coroutines.launch
import retrofit2.HttpException

class RiaSummaryViewModel(private val riaMoneyTransferRepository: RiaMoneyTransferRepository) : BaseViewModel() {
    private val orderIdLiveData = SingleLiveEvent<String>()
    val orderId: LiveData<String> get() = orderIdLiveData

    val isNextButtonEnabled = ObservableBoolean(false)

    /**
     * Each assignment re-runs validate, so the button state always follows the latest account.
     */
    var accountModel: Account? = null
        set(value) {
            field = value
            validate()
        }

    private fun validate() {
        // Only an empty string in iban, number or branch disables the button. A null account or
        // null field compares unequal to the empty string and leaves it enabled.
        val accountValid = !(accountModel?.iban == "" || accountModel?.number == "" || accountModel?.branch == "")
        isNextButtonEnabled.set(accountValid)
    }

    fun executeOrder(transRefId: String) {
        coroutineScope.launch {
            try {
                progressLiveData.value = true
                // If the account or any of these fields is null, the !! throws here. The generic
                // catch branch below then passes it to handleError.
                val request = ExecuteMoneyTransferRequest(transRefId,
                    accountModel?.iban!!,
                    accountModel?.number!!,
                    accountModel?.branch!!)
                val executeMoneyTransferResponse = riaMoneyTransferRepository.executeMoneyTransfer(request)

                // Confirmation is checked before approval, and both before the response code, so a
                // response that needs confirmation never reaches the success path.
                val (needsConfirmation, confirmationType) = checkForConfirmation(executeMoneyTransferResponse)
                if (needsConfirmation) {
                    handleConfirmation(executeMoneyTransferResponse.responseMessage, confirmationType)
                } else if (checkForApproval(executeMoneyTransferResponse)) {
                    approvalLiveData.value = executeMoneyTransferResponse
                } else {
                    // A responseCode of "200" publishes the order id, while "404" goes to the
                    // error path. A null code is not in the range and also goes to the error path.
                    // A non-numeric code throws and is caught below.
                    if (executeMoneyTransferResponse.responseCode?.toInt() in 200..399) {
                        orderIdLiveData.value = executeMoneyTransferResponse.response!!.orderId
                    } else {
                        setErrorLiveData(executeMoneyTransferResponse)
                    }
                }
            } catch (throwable: Throwable) {
                when (throwable) {
                    is HttpException -> {
                        // HTTP errors whose body converts to a BaseResponse go through the same
                        // confirmation and approval checks as normal responses. Otherwise the
                        // exception itself is handled.
                        val errorResponse = throwable.toBaseResponse()
                        if (errorResponse != null) {
                            val (needsConfirmation, confirmationType) = checkForConfirmation(errorResponse)
                            if (needsConfirmation) {
                                handleConfirmation(errorResponse.responseMessage, confirmationType)
                            } else if (checkForApproval(errorResponse)) {
                                approvalLiveData.value = errorResponse
                            } else {
                                handleError(errorResponse)
                            }
                        } else {
                            handleError(throwable)
                        }
                    }
                    else -> {
                        handleError(throwable)
                    }
                }
            } finally {
                // Runs on every path, including thrown errors, so the progress indicator is always
                // cleared.
                progressLiveData.value = false
            }
        }
    }

    companion object
}
