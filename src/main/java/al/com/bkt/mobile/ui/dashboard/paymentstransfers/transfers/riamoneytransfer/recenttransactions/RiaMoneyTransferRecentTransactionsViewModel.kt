/*
 * Loads the customer's Ria order list as soon as the view model is created and publishes the list,
 * or an error state, through two LiveData streams for the screen. getOrderList runs one coroutine:
 * it raises the shared progress flag, asks the repository for orders, and sends the result either
 * to the orders stream or to handleError. handleError splits HTTP failures between the base
 * class's shared error stream, its confirmation flow and this screen's own error stream. The
 * progress flag is lowered on every outcome.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.riamoneytransfer.recenttransactions

import al.com.bkt.mobile.data.model.transfers.riamoneytransfer.GetOrderListResponse
import al.com.bkt.mobile.data.model.transfers.riamoneytransfer.Order
import al.com.bkt.mobile.data.repository.RiaMoneyTransferRepository
import al.com.bkt.mobile.framework.BaseError
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.mapper.RiaOrderDetailMapper
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.riamoneytransfer.orderdetail.RiaOrderDetailDomain

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import kotlinx.coroutines.launch

import retrofit2.HttpException

class RiaMoneyTransferRecentTransactionsViewModel(
    private val riaMoneyTransferRepository: RiaMoneyTransferRepository,
    private val orderDetailMapper: RiaOrderDetailMapper
) : BaseViewModel() {

    private val ordersLiveData = MutableLiveData<List<Order>?>()
    private val ordersErrorLiveData = MutableLiveData<ErrorViewState>()

    /**
     * Fetching starts at construction, so an observer attached later still receives the last list
     * or error posted to the LiveData.
     */
    init {
        getOrderList()
    }

    fun getOrderDomain(order: Order): RiaOrderDetailDomain {
        return orderDetailMapper.map(order)
    }

    fun getOrderList() {
        coroutineScope.launch {
            try {
                progressLiveData.value = true
                val response = riaMoneyTransferRepository.getOrderList()
                // Any 2xx or 3xx code counts as success, for example 200 or 302. A 404 or a
                // missing code takes the else branch and is shown with the response attached.
                if (response.responseCode?.toInt() in 200..399) {
                    // checkNotNull throws when the body is missing, and the catch below then
                    // reports it as a non-HTTP error.
                    ordersLiveData.value =
                        checkNotNull(response.response).orders
                    // Posting an empty error state clears any error left by an earlier failed
                    // load.
                    ordersErrorLiveData.value =
                        ErrorViewState(null, null)
                } else {
                    ordersErrorLiveData.value =
                        ErrorViewState(response, null)
                }
            } catch (ex: Throwable) {
                handleError(ex)
            } finally {
                progressLiveData.value = false
            }
        }
    }

    private fun handleError(ex: Throwable) {
        if (ex is HttpException) {
            // Unauthorized (401) and precondition failures (412) go to the shared error stream
            if (ex.code() == 401 || ex.code() == 412) {
                errorLiveData.value = BaseError(
                    message = ex.message(),
                    code = ex.code(),
                    sensitiveErrorMessage = true
                )
                return
            }
            val baseResponse = ex.toBaseResponse()
            if (baseResponse != null) {
                // When the pair's first value is true, the base class's confirmation flow takes
                // over, and no orders error is posted.
                val needsConfirmation = checkForConfirmation(baseResponse)
                if (needsConfirmation.first) {
                    handleConfirmation(
                        baseResponse.responseMessage,
                        needsConfirmation.second
                    )
                    return
                }
                ordersErrorLiveData.value = ErrorViewState(baseResponse, ex)
            } else {
                // An HTTP error whose body cannot be read as a base response is shown with only
                // the exception.
                ordersErrorLiveData.value = ErrorViewState(null, ex)
            }
        } else {
            ordersErrorLiveData.value = ErrorViewState(null, ex)
        }
    }

    fun getOrdersErrorLiveData(): LiveData<ErrorViewState> = ordersErrorLiveData

    fun getOrdersLiveData(): LiveData<List<Order>?> = ordersLiveData
}
