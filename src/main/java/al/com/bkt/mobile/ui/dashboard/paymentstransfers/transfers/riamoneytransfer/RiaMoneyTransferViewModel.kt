/*
 * Loads the order list from the repository once at creation, or again whenever getOrderList is
 * called, and publishes up to five orders, the full count and an order error state through
 * LiveData. progressLiveData is set to true at the start of each load and back to false on every
 * exit path. HTTP 401 and 412 go to the shared errorLiveData, other HTTP errors are first checked
 * for a confirmation, and any other failure becomes an order error state.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.riamoneytransfer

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

class RiaMoneyTransferViewModel(
    private val riaMoneyTransferRepository: RiaMoneyTransferRepository,
    private val orderDetailMapper: RiaOrderDetailMapper
) : BaseViewModel() {

    private val ordersLiveData: MutableLiveData<List<Order>> = MutableLiveData()
    /**
     * Starts at 0, so observers see a zero count until the first successful load replaces it.
     */
    private val ordersSizeLiveData: MutableLiveData<Int> = MutableLiveData(0)
    private val ordersErrorLiveData: MutableLiveData<ErrorViewState> = MutableLiveData()

    /**
     * Maps a single order for the detail screen, without reading or changing the loaded list.
     */
    fun getOrderDomain(order: Order): RiaOrderDetailDomain {
        return orderDetailMapper.map(order)
    }

    init {
        getOrderList()
    }

    /**
     * Get Order List Observable Error
     */
    fun getOrdersErrorLiveData(): LiveData<ErrorViewState> = ordersErrorLiveData

    /**
     * Get Order List Observable Data
     */
    fun getOrdersLiveData(): LiveData<List<Order>> = ordersLiveData

    /**
     * Get Order List Observable Size
     */
    fun getOrdersSize(): LiveData<Int> = ordersSizeLiveData

    /**
     * Call Order List Repository to get data
     */
    fun getOrderList() {
        coroutineScope.launch {
            progressLiveData.value = true
            try {
                val response = riaMoneyTransferRepository.getOrderList()
                when {
                    // A null responseCode makes the expression null, which is not in the range, so
                    // it falls to the else branch; a code of 302 counts as success, 404 does not.
                    response.responseCode?.toInt() in 200 until 400 -> {
                        val data: GetOrderListResponse =
                            response.response!!
                        // Only the first five orders are shown, the size holds the full count
                        ordersLiveData.value = data.orders.take(5)
                        ordersSizeLiveData.value = data.orders.size
                        // Posting an empty error state on success lets observers clear an earlier
                        // error display.
                        ordersErrorLiveData.value = ErrorViewState(response = null,
                            throwable = null)
                    }
                    else -> {
                        ordersErrorLiveData.value = ErrorViewState(response = response,
                            throwable = null)
                    }
                }
            } catch (tr: Throwable) {
                when (tr) {
                    is HttpException -> when (tr.code()) {
                        // These codes skip the order error stream and go to errorLiveData; the
                        // branch returns early, so progress is reset here.
                        401, 412 -> {
                            errorLiveData.value = BaseError(code = tr.code(),
                                sensitiveErrorMessage = true,
                                message = tr.message())
                            progressLiveData.value = false
                            return@launch
                        }
                        else -> {
                            val response = tr.toBaseResponse()
                            response?.apply {
                                // A confirmation response goes to handleConfirmation instead of
                                // becoming an order error, and also returns before the final
                                // progress reset.
                                val (isConfirmation, confirmationCode) = checkForConfirmation(this)
                                if (isConfirmation) {
                                    handleConfirmation(this.responseMessage, confirmationCode)
                                    progressLiveData.value = false
                                    return@launch
                                }
                                ordersErrorLiveData.value = ErrorViewState(response = this,
                                    throwable = tr)
                            } ?: let {
                                ordersErrorLiveData.value = ErrorViewState(response = null,
                                    throwable = tr)
                            }
                        }
                    }
                    else -> {
                        ordersErrorLiveData.value = ErrorViewState(response = null,
                            throwable = tr)
                    }
                }
            }
            // Only paths that do not return early reach this reset.
            progressLiveData.value = false
        }
    }

}
