/*
 * Deletes one loyalty card through the repository inside a coroutine and turns the outcome into UI
 * state. While the call runs, the progress flag is on. The reply is checked in a fixed order: a
 * confirmation request first, then an approval request, then a success code, and otherwise an
 * error. The same confirmation, approval and error steps run on the body of an HTTP error
 * response.
 */
package al.com.bkt.mobile.feature.loyalty.ui.detail

import al.com.bkt.mobile.feature.loyalty.repo.LoyaltyRepository
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import androidx.lifecycle.LiveData
import kotlinx.coroutines.launch
import retrofit2.HttpException

class LoyaltyCardDetailViewModel(private val repository: LoyaltyRepository) : BaseViewModel() {

    /**
     * The view observes this only through the read-only LiveData below, so it cannot post to it.
     */
    private val deletedEvent = SingleLiveEvent<Unit>()
    val cardDeletedEvent: LiveData<Unit> = deletedEvent

    fun deleteCard(id: String) {
        coroutineScope.launch {
            try {
                progressLiveData.value = true
                val response = repository.deleteCard(id)

                // Because confirmation is checked first, a reply that asks for confirmation never
                // reaches the deleted event, even with a 2xx code.
                val (isHaveConfirmation, confirmationType) = checkForConfirmation(response)
                if (isHaveConfirmation) {
                    handleConfirmation(response.responseMessage, confirmationType)
                } else if (checkForApproval(response)) {
                    approvalLiveData.value = response
                } else if (response.responseCode?.toInt() in 200..399) {
                    // A null body throws IllegalStateException, so it is handled as an error in
                    // the catch block and does not count as a success.
                    checkNotNull(response.response)
                    deletedEvent.postValue(Unit)
                } else {
                    setErrorLiveData(response)
                }
            } catch (t: Throwable) {
                if (t is HttpException) {
                    // This converts the HTTP error body so that confirmation or approval requests
                    // sent with an error status are still handled. If it cannot be converted, the
                    // raw exception is reported instead.
                    val response = t.toBaseResponse()
                    if (response != null) {
                        val (isHaveConfirmation, confirmationType) = checkForConfirmation(response)
                        if (isHaveConfirmation) {
                            handleConfirmation(response.responseMessage, confirmationType)
                        } else if (checkForApproval(response)) {
                            approvalLiveData.value = response
                        } else {
                            handleError(response)
                        }
                    } else {
                        handleError(t)
                    }
                } else {
                    handleError(t)
                }
            } finally {
                // This runs on every path, thrown errors included, so the progress indicator is
                // always cleared.
                progressLiveData.value = false
            }
        }
    }
}
