/*
 * Deletes an instant-payment address by its reference code and reports the result through
 * LiveData. A successful response and an HttpException whose body converts to a BaseResponse are
 * sorted the same way: confirmation is checked first, then approval, then the outcome. On success,
 * deleteEvent fires and a list refresh event is sent on the EventBus. progressLiveData is set
 * before the call and cleared on every path.
 */
package al.com.bkt.mobile.feature.transfers.ips.ui.list.detail

import al.com.bkt.localization.StringProvider
import al.com.bkt.mobile.bktutil.model.AppEvent
import al.com.bkt.mobile.bktutil.util.EventBus
import al.com.bkt.mobile.feature.transfers.ips.data.repo.IpsRepository
import al.com.bkt.mobile.framework.BaseResponse
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import al.com.bkt.mobile.network.model.ips.DeleteAddressResponse
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import retrofit2.HttpException

class InstantPaymentAccountDetailViewModel(
    private val repository: IpsRepository,
    private val stringProvider: StringProvider,
    private val eventBus: EventBus
) : BaseViewModel() {

    /**
     * Kept private and exposed as read-only deleteEvent, so only this class emits; it is emitted
     * only after a successful delete.
     */
    private val singleDeleteEvent = SingleLiveEvent<Boolean>()
    val deleteEvent: LiveData<Boolean> = singleDeleteEvent

    fun closeAccount(refCode: String) {
        coroutineScope.launch {
            try {
                progressLiveData.value = true
                val response: BaseResponse<DeleteAddressResponse> = repository.deleteAddress(refCode)
                // Confirmation takes priority over approval and the status code. After those
                // checks, a code in 200..399 counts as success, and any other code, including a
                // missing one, goes to setErrorLiveData.
                val (catch, title) = response.checkForConfirmation()
                if (catch) {
                    handleConfirmation(response.responseMessage, title)
                } else if (response.checkForApproval()) {
                    approvalLiveData.value = response
                } else when (response.responseCode?.toInt()) {
                    in 200 until 400 -> {
                        // a successful response must carry a body
                        response.response!!
                        singleDeleteEvent.postValue(true)
                        // Launched in viewModelScope as its own coroutine, apart from the
                        // coroutineScope job running this delete.
                        viewModelScope.launch {
                            eventBus.invokeEvent(AppEvent.InstantPaymentAccountListRefreshEvent)
                        }
                    }

                    else -> setErrorLiveData(response)
                }
            } catch (e: Throwable) {
                // Error bodies get the same confirmation and approval checks; if the body cannot
                // be converted, the raw exception goes to handleError.
                if (e is HttpException) {
                    val errorResponse = e.toBaseResponse()
                    if (errorResponse != null) {
                        val (catch, title) = errorResponse.checkForConfirmation()
                        if (catch) {
                            handleConfirmation(errorResponse.responseMessage, title)
                        } else if (errorResponse.checkForApproval()) {
                            approvalLiveData.value = errorResponse
                        } else {
                            handleError(errorResponse)
                        }
                    } else {
                        handleError(e)
                    }
                } else {
                    handleError(e)
                }
            } finally {
                // Runs on success, on error and on thrown exceptions, so the spinner never stays
                // on.
                progressLiveData.value = false
            }
        }
    }


    fun getAvailableAmount(balance: Double, currency: String): String {
        return stringProvider.getAvailableAmount(balance, currency)
    }

}
