/*
 * Drives the screen for collecting a received money transfer: on creation it loads the user's
 * pending orders, and it searches for one transfer by the amount and PIN the user enters. The
 * amount and PIN setters recompute the Next button state, which is exposed as an observable
 * boolean. Both network calls run in the base class coroutine scope and toggle the shared progress
 * flag around the call. Server answers that ask for confirmation or approval go to the base class
 * handlers before anything is treated as success or error. Order list results and errors go to
 * separate LiveData, while a found transfer is mapped and published as a single event.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.riamoneytransfer.receivemoney

import al.com.bkt.mobile.data.model.transfers.riamoneytransfer.Order
import al.com.bkt.mobile.data.model.transfers.riamoneytransfer.SearchOrderRequest
import al.com.bkt.mobile.data.repository.RiaMoneyTransferRepository
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.mapper.RiaOrderDetailMapper
import al.com.bkt.mobile.mapper.RiaTransferDetailMapper
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.riamoneytransfer.RiaTransferDetailDomain
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.riamoneytransfer.orderdetail.RiaOrderDetailDomain
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.riamoneytransfer.orderdetail.RiaProcessedStatus

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import java.net.HttpURLConnection

import kotlinx.coroutines.launch

import retrofit2.HttpException

class RiaReceiveMoneyViewModel(
    private val repository: RiaMoneyTransferRepository,
    private val transferDetailMapper: RiaTransferDetailMapper,
    private val orderDetailMapper: RiaOrderDetailMapper
) : BaseViewModel() {

    companion object {}

    private val orders = MutableLiveData<List<Order>>()
    private val ordersError = MutableLiveData<ErrorViewState>()

    /**
     * Set only after a successful search, with the mapped response body.
     */
    private val transferDetail = SingleLiveEvent<RiaTransferDetailDomain>()
    private val nextButtonEnabled = ObservableBoolean(false)
    /**
     * Both setters re-run validate, so every change, including those made through onAmountChanged
     * and onPinChanged, updates the Next button.
     */
    var amount: Double = 0.0
        set(value) {
            field = value
            validate()
        }

    var pin = ""
        set(value) {
            field = value
            validate()
        }

    /**
     * The order list is requested as soon as the view model is created, with no user input needed.
     */
    init {
        getOrderList()
    }

    private fun validate() {
        // Both fields must be filled: an amount of 0.0 or an empty PIN keeps the button disabled,
        // while 25.5 with any non-empty PIN enables it.
        nextButtonEnabled.set(amount != 0.0 && pin != "")
    }

    fun getOrderDomain(order: Order): RiaOrderDetailDomain {
        return orderDetailMapper.map(order)
    }

    fun getOrdersErrorLiveData() = ordersError as LiveData<ErrorViewState>

    fun getOrdersLiveData() = orders as LiveData<List<Order>>

    fun getTransferDetail() = transferDetail as LiveData<RiaTransferDetailDomain>

    fun isNextButtonEnabled() = nextButtonEnabled

    fun onAmountChanged(amount: Double) {
        this.amount = amount
    }

    fun onPinChanged(input: String) {
        pin = input
    }

    fun searchOrder() {
        coroutineScope.launch {
            try {
                progressLiveData.value = true
                // The amount is sent as the text of the Double, so 50 becomes "50.0".
                val result = repository.searchOrder(
                    SearchOrderRequest(
                        beneAmount = amount.toString(),
                        pin = pin
                    )
                )

                // Checks run in a fixed order: a confirmation request wins over an approval
                // request, and only after both is the status code read.
                val (needsConfirmation, code) = checkForConfirmation(result)
                if (needsConfirmation) {
                    handleConfirmation(result.responseMessage, code)
                    return@launch
                }

                if (checkForApproval(result)) {
                    approvalLiveData.value = result
                    return@launch
                }

                // A missing response code gives null, which is not in the range, so it is reported
                // as an error; codes 200 through 399 count as success.
                if (result.responseCode?.toInt() in (200 until 400)) {
                    // A null response body throws here and is handled by the catch block below.
                    transferDetail.value = transferDetailMapper.map(result.response!!)
                } else setErrorLiveData(result)
            } catch (error: Throwable) {
                // HTTP error bodies are parsed back into a response, so confirmation and approval
                // can still be detected on non-2xx answers.
                if (error is HttpException) {
                    val baseResponse = error.toBaseResponse()
                    if (baseResponse != null) {
                        val (needsConfirmation, code) = checkForConfirmation(baseResponse)
                        if (needsConfirmation) {
                            handleConfirmation(baseResponse.responseMessage, code)
                            return@launch
                        }

                        if (checkForApproval(baseResponse)) {
                            approvalLiveData.value = baseResponse
                            return@launch
                        }
                        handleError(baseResponse)
                    } else handleError(error)
                } else handleError(error)
            } finally {
                // Runs after the early returns too, so the progress flag is reset on every path.
                progressLiveData.value = false
            }
        }
    }

    private fun getOrderList() {
        coroutineScope.launch {
            try {
                progressLiveData.value = true
                val result = repository.getOrderList()
                if (result.responseCode?.toInt() in (200 until 400)) {
                    val body = result.response!!
                    // Keeps only orders whose status text matches Initialized, Verifying or
                    // Paying; orders in any other status are left out of the list.
                    orders.value = body.orders.filter { it.processedStatus == RiaProcessedStatus.Initialized.text ||  it.processedStatus == RiaProcessedStatus.Verifying.text || it.processedStatus == RiaProcessedStatus.Paying.text}
                    // On success an error state with both parts null is posted, replacing any
                    // earlier list error.
                    ordersError.value = ErrorViewState(null, null)
                } else ordersError.value = ErrorViewState(result, null)
            } catch (error: Throwable) {
                if (error is HttpException) {
                    // 401 and 412 skip the list error and go to the shared error channel, flagged
                    // as a sensitive message.
                    if (error.code() == HttpURLConnection.HTTP_UNAUTHORIZED || error.code() == HttpURLConnection.HTTP_PRECON_FAILED) {
                        errorLiveData.value = BaseError(
                            message = error.message(),
                            code = error.code(),
                            sensitiveErrorMessage = true
                        )
                    } else {
                        val baseResponse = error.toBaseResponse()
                        if (baseResponse != null) {
                            val (needsConfirmation, code) = checkForConfirmation(baseResponse)
                            if (needsConfirmation) {
                                handleConfirmation(baseResponse.responseMessage, code)
                                return@launch
                            }
                            // Both the parsed body and the original exception are passed on in the
                            // error state.
                            ordersError.value = ErrorViewState(baseResponse, error)
                        } else ordersError.value = ErrorViewState(null, error)
                    }
                } else ordersError.value = ErrorViewState(null, error)
            } finally {
                progressLiveData.value = false
            }
        }
    }
}
