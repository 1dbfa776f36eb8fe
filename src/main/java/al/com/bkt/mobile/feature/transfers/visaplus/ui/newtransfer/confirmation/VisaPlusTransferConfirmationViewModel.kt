/*
 * Submits the Visa Plus transfer described by transferDomain and reports the outcome through
 * LiveData outputs. executeTransfer calls the repository in a coroutine, then checks the response
 * for a confirmation request first, then for approval, then by response code. HTTP errors are
 * converted into a response and go through the same checks, but a converted error can never report
 * success.
 */
package al.com.bkt.mobile.feature.transfers.visaplus.ui.newtransfer.confirmation

import al.com.bkt.mobile.feature.transfers.visaplus.data.model.VisaPlusTransferDomain
import al.com.bkt.mobile.feature.transfers.visaplus.data.repo.VisaPlusRepository
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import androidx.lifecycle.LiveData
import com.seldalia.core.extension.SingleLiveEvent
import kotlinx.coroutines.launch
import retrofit2.HttpException

class VisaPlusTransferConfirmationViewModel internal constructor(
    private val repository: VisaPlusRepository
) : BaseViewModel() {

    /**
     * Must be assigned, with a non-null amount, before executeTransfer runs.
     */
    lateinit var transferDomain: VisaPlusTransferDomain
    private val transferSuccess = SingleLiveEvent<Unit>()
    val transferSuccessEvent: LiveData<Unit> = transferSuccess

        fun executeTransfer() {
        coroutineScope.launch {
            try {
                progressLiveData.value = true
                // A missing card sends an empty sender number, and a null amount throws inside the
                // try, which handleError then receives.
                val response = repository.executeTransfer(
                    amount = transferDomain.amount!!,
                    senderAccountNumber = transferDomain.selectedTransferCard?.cardNumber ?: "",
                    receiverAccountNumber = transferDomain.resolvedAlias.resolvedAliasAccountNumber
                )
                // The first value of the pair decides whether confirmation is needed. The second
                // value goes to handleConfirmation.
                val errorRequest = checkForConfirmation(response)
                if (errorRequest.first) {
                    handleConfirmation(response.responseMessage, errorRequest.second)
                } else {
                    if (checkForApproval(response)) {
                        approvalLiveData.value = response
                    } else {
                        // A code of "201" counts as success and "404" as an error. A null code
                        // falls to else, and a non-numeric code throws.
                        when(response.responseCode?.toInt()) {
                            in 200..399 -> {
                                // A success code with a null body throws here, so it reaches
                                // handleError instead of success.
                                response.response!!
                                transferSuccess.postValue(Unit)
                            }
                            else -> {
                                setErrorLiveData(response)
                            }
                        }
                    }
                }
            } catch (t: Throwable) {
                when (t) {
                    is HttpException -> {
                        // If the error body can't be converted, the exception itself goes to
                        // handleError.
                        val response = t.toBaseResponse()
                        if(response != null) {
                            val errorRequest = checkForConfirmation(response)
                            if (errorRequest.first) {
                                handleConfirmation(response.responseMessage, errorRequest.second)
                            } else {
                                if (checkForApproval(response)) {
                                    approvalLiveData.value = response
                                } else {
                                    handleError(response)
                                }
                            }
                        } else {
                            handleError(t)
                        }
                    }
                    else -> handleError(t)
                }
            } finally {
                // Runs on every path, so progress is cleared even after a failure.
                progressLiveData.value = false
            }
        }
    }
}
