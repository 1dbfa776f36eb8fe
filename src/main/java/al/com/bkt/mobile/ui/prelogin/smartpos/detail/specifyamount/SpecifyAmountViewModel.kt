/*
 * Creates a SmartPos ticket for an account id and the amount set by the sheet. It exposes loading
 * as an ObservableBoolean, errors as LiveData and the created ticket as a one-off event.
 * createTicket runs on the view model's coroutine scope, clears any earlier error and sends the
 * request. A response code from 200 to 399 posts the ticket; any other code posts an error state.
 * Thrown failures are routed three ways: HTTP 401 or 412 go to the base error channel, other HTTP
 * errors may become a confirmation prompt, and everything else becomes an error view state.
 */
package al.com.bkt.mobile.ui.prelogin.smartpos.detail.specifyamount

import al.com.bkt.mobile.data.model.smartpos.CreateTicketRequest
import al.com.bkt.mobile.data.model.smartpos.CreateTicketResponse
import al.com.bkt.mobile.data.repository.SmartPosRepository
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

class SpecifyAmountViewModel(private val repository: SmartPosRepository) : BaseViewModel() {


    val loadingState = ObservableBoolean(false)
    private val errorViewStateData = MutableLiveData<ErrorViewState>()
    val errorViewStateLiveData: LiveData<ErrorViewState> = errorViewStateData

    private val ticketCreationSource = SingleLiveEvent<CreateTicketResponse>()
    val ticketCreationEvent: LiveData<CreateTicketResponse> = ticketCreationSource

    /**
     * Written by the sheet's amount listener and read each time a request is built.
     */
    var amount: Double? = 0.0

    fun createTicket(id: String) {
        coroutineScope.launch {
            runCatching {
                loadingState.set(true)

                // Resetting to an empty state hides a previous error while the new request is in
                // flight.
                errorViewStateData.value = ErrorViewState(null, null)

                val request = CreateTicketRequest(id, "", amount!!)
                val response = repository.createPosTicket(request)

                // A null code gives null, which is outside the range and so leads to the error
                // branch. A code that is not numeric throws and is handled in onFailure as a
                // non-HTTP failure. For example, "201" posts the ticket and "400" builds the error
                // from the response.
                if (response.responseCode?.toInt() in 200..399) {
                    ticketCreationSource.postValue(response.response as CreateTicketResponse)

                    loadingState.set(false)

                    ErrorViewState(null, null).let {
                        if (it.isError()) {
                            loadingState.set(false)
                            errorViewStateData.postValue(it)
                        }
                    }
                } else ErrorViewState(response, null).let {
                    if (it.isError()) {
                        loadingState.set(false)
                        errorViewStateData.postValue(it)
                    }
                }
            }.onFailure {
                // 401 and 412 skip the error view and go to the inherited errorLiveData as a
                // BaseError flagged sensitiveErrorMessage.
                if (it is HttpException
                    && (it.code() == 401 || it.code() == 412)
                ) {

                    loadingState.set(false)
                    errorLiveData.value = BaseError(
                        message = it.message(),
                        code = it.code(),
                        sensitiveErrorMessage = true
                    )
                } else {
                    (it as? HttpException)?.toBaseResponse()?.let { response ->
                        val (isConfirmation, key) = response.checkForConfirmation()
                        if (isConfirmation) {
                            loadingState.set(false)
                            handleConfirmation(response.responseMessage, key)
                        } else ErrorViewState(response, it).let { errorViewState ->
                            if (errorViewState.isError()) {
                                loadingState.set(false)
                                errorViewStateData.postValue(errorViewState)
                            }
                        }
                    } ?: ErrorViewState(null, it).let { errorViewState ->
                        if (errorViewState.isError()) {
                            loadingState.set(false)
                            errorViewStateData.postValue(errorViewState)
                        }
                    }
                }
            }
        }
    }
    
}
