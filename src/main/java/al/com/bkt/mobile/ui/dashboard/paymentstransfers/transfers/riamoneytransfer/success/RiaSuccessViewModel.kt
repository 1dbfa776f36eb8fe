/*
 * Polls a money-transfer order after a configured wait and turns the reply into one-shot UI
 * events. getOrderDetails fetches the order, keeps the first one in currentOrder and emits a
 * StatusEvent, or emits statusErrorEvent when the call fails. Successful replies and errors that
 * ErrorViewState flags lower retryCount by one while it is above zero. The retry count and the
 * interval come from localized config strings, with numeric fallbacks. getOrderDomain maps the
 * last stored order afterwards.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.riamoneytransfer.success

import al.com.bkt.localization.R
import al.com.bkt.localization.StringProvider
import al.com.bkt.mobile.data.model.transfers.riamoneytransfer.GetOrderListResponse
import al.com.bkt.mobile.data.model.transfers.riamoneytransfer.Order
import al.com.bkt.mobile.data.repository.RiaMoneyTransferRepository
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.mapper.RiaOrderDetailMapper
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.riamoneytransfer.orderdetail.RiaOrderDetailDomain
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.riamoneytransfer.orderdetail.RiaProcessedStatus

import androidx.lifecycle.LiveData

import kotlinx.coroutines.delay

import retrofit2.HttpException

class RiaSuccessViewModel(
    private val repository: RiaMoneyTransferRepository,
    stringProvider: StringProvider,
    private val orderDetailMapper: RiaOrderDetailMapper,
) : BaseViewModel() {

    companion object {
        /**
         * Fallback retry budget, used when the config string is missing or not a number.
         */
        private const val CONFIG_RETRY_STATUS_NUMBER = 2
        /**
         * Fallback wait between polls, in seconds.
         */
        private const val DEFAULT_RETRY_INTERVAL_IN_SECONDS = 3
    }

    /**
     * Set only from a successful reply, so a failed poll leaves the previous order in place.
     */
    private var currentOrder: Order? = null

    private val _statusEvent = SingleLiveEvent<StatusEvent>()
    val statusEvent: LiveData<StatusEvent>
        get() = _statusEvent

    private val _statusErrorEvent = SingleLiveEvent<Unit>()
    val statusErrorEvent: LiveData<Unit>
        get() = _statusErrorEvent

    /**
     * A config text of "5" gives 5, and "abc" gives null, which falls back to 2; the decrements in
     * this class stop at zero.
     */
    var retryCount: Int = stringProvider.getLocalizedTextById(R.string.config_riastatus_retry_count).toIntOrNull() ?: CONFIG_RETRY_STATUS_NUMBER

    /**
     * Read once at construction; a value of 3 makes each poll wait 3000 ms.
     */
    private val retryInterval =
        stringProvider.getLocalizedTextById(R.string.config_riastatus_retry_interval).toIntOrNull() ?: DEFAULT_RETRY_INTERVAL_IN_SECONDS

    /**
     * Runs one poll without a progress indicator, waiting retryInterval seconds before the
     * request.
     */
    fun getOrderDetails(id: String) {
        handleAsyncAndError(
            showProgress = false,
            execute = {
                // Wait before polling the order status
                delay(retryInterval * 1000L)
                val response = repository.getOrder(id)
                if (response.responseCode in 200 until 400) {
                    // Codes 200 through 399 count as success, and the body is assumed to be
                    // present; the !! throws if it is null.
                    val success = response.response!!

                    if (shouldRetryAgain()) {
                        retryCount--
                    }

                    currentOrder = success.orders.firstOrNull()

                    // valueOf needs an exact constant name, so an unknown status, or the empty
                    // fallback when there is no order, throws IllegalArgumentException.
                    val processedStatus = RiaProcessedStatus.valueOf(currentOrder?.processedStatus ?: "")
                    // True when processing reached a final state, whether it succeeded or failed;
                    // any other status gives false.
                    val statusOk = processedStatus == RiaProcessedStatus.Success || processedStatus == RiaProcessedStatus.Failed

                    _statusEvent.value = StatusEvent(statusOk, currentOrder?.riaOrderNo ?: "")

                    if (ErrorViewState(null, null).isError()) {
                        if (shouldRetryAgain()) {
                            retryCount--
                        }
                    }
                } else if (ErrorViewState(response, null).isError()) {
                    if (shouldRetryAgain()) {
                        retryCount--
                    }

                    // Code 3143 is reported as a not-final status with no order number, not as an
                    // error.
                    if (response.responseCode == 3143) {
                        _statusEvent.value = StatusEvent(false, null)
                    } else {
                        _statusErrorEvent.postValue(Unit)
                    }
                }
            },
            error = { _, throwable ->
                if (throwable is HttpException) {
                    // Parses the HTTP error body; if that gives null, the run block below handles
                    // it as a generic error.
                    val errorResponse = throwable.toBaseResponse()
                    errorResponse?.let {
                        // A confirmation reply goes to handleConfirmation and leaves the let
                        // early, so it neither spends a retry nor emits an event.
                        val (isConfirmation, confirmationType) = checkForConfirmation(errorResponse)
                        if (isConfirmation) {
                            handleConfirmation(errorResponse.responseMessage, confirmationType)
                            return@let
                        }
                        if (ErrorViewState(errorResponse, throwable).isError()) {
                            if (shouldRetryAgain()) {
                                retryCount--
                            }

                            if (errorResponse.responseCode == 3143) {
                                _statusEvent.value = StatusEvent(false, null)
                            } else {
                                _statusErrorEvent.postValue(Unit)
                            }
                        }
                    } ?: run {
                        if (ErrorViewState(null, throwable).isError()) {
                            if (shouldRetryAgain()) {
                                retryCount--
                            }
                            _statusErrorEvent.postValue(Unit)
                        }
                    }
                } else {
                    if (ErrorViewState(null, throwable).isError()) {
                        if (shouldRetryAgain()) {
                            retryCount--
                        }
                        _statusErrorEvent.postValue(Unit)
                    }
                }
            }
        )
    }

    /**
     * Null until a poll has stored an order, and also when the last reply had no orders.
     */
    fun getOrderDomain() : RiaOrderDetailDomain? {
        return currentOrder?.let { orderDetailMapper.map(it) }
    }

    /**
     * Guards each decrement, so retryCount stops at zero.
     */
    fun shouldRetryAgain(): Boolean {
        return retryCount > 0
    }
}
