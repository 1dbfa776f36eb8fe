/*
 * Drives the new eAlbania payment screen: the next button turns on once both customer id and order
 * id are non-blank, and getOrder then fetches that order from the repository. The response is
 * checked for confirmation, then for approval, and only then by response code, so either of those
 * outcomes comes before success or error. A successful order is mapped to an OrderModel and
 * published. An HTTP failure is turned back into a response and goes through the same checks
 * before error handling.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.ealbania.newpayment

import al.com.bkt.mobile.analytics.AnalyticsManager
import al.com.bkt.mobile.analytics.data.Event
import al.com.bkt.mobile.data.model.payment.ealbania.PaymentOrder
import al.com.bkt.mobile.data.repository.EAlbaniaPaymentRepository
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.extension.toBaseResponse
import al.com.bkt.mobile.framework.util.SingleLiveEvent
import al.com.bkt.mobile.mapper.EAlbaniaPaymentOrderToOrderModelMapper
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.ealbania.model.OrderModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.launch
import retrofit2.HttpException

class EAlbaniaNewPaymentViewModel(
    private val repository: EAlbaniaPaymentRepository,
    private val mapper: EAlbaniaPaymentOrderToOrderModelMapper,
    private val analyticsManager: AnalyticsManager
) : BaseViewModel() {

    /**
     * Set only through onCustomerIdEntered, so each change re-evaluates the next button; getOrder
     * sends the latest value.
     */
    var customerId: String = ""
        private set
    var orderId: String = ""
        private set

    private val _nextButtonEnabledLiveData = MutableLiveData(false)
    val nextButtonEnabled: LiveData<Boolean> = _nextButtonEnabledLiveData

    private val _orderLiveData = SingleLiveEvent<OrderModel>()
    val orderLiveData: LiveData<OrderModel> = _orderLiveData


    /**
     * Whitespace-only input counts as empty, so a customerId of "  " keeps the button disabled.
     */
    private fun checkNextButtonEnabling() {
        _nextButtonEnabledLiveData.value = orderId.isNotBlank() && customerId.isNotBlank()
    }

    fun onCustomerIdEntered(customerId: String) {
        this.customerId = customerId
        checkNextButtonEnabling()
    }

    fun onOrderIdEntered(orderId: String) {
        this.orderId = orderId
        checkNextButtonEnabling()
    }

    fun getOrder() {
        coroutineScope.launch {
            progressLiveData.value = true
            try {
                val response = repository.getOrderById(customerId, orderId)!!
                val result = checkForConfirmation(response)
                if (result.first) {
                    handleConfirmation(response!!.responseMessage, result.second)
                    return@launch
                }

                if (checkForApproval(response)) {
                    approvalLiveData.value = response
                    return@launch
                }

                // A response code of "250" maps the order, while "404" or a null code goes to
                // setErrorLiveData.
                if (response!!.responseCode?.toInt() in 200..399) {
                    val order: PaymentOrder = response!!.response!!
                    _orderLiveData.value = mapper.map(order)
                } else {
                    setErrorLiveData(response)
                }

            } catch (t: Throwable) {
                // An HttpException that toBaseResponse can turn into a response gets the same
                // confirmation and approval checks as a normal reply. A null result, or any other
                // exception, goes straight to handleError.
                if (t is HttpException) {
                    val response = t.toBaseResponse()
                    if (response != null) {
                        val result = checkForConfirmation(response)
                        if (result.first) {
                            handleConfirmation(response.responseMessage, result.second)
                            return@launch
                        }

                        if (checkForApproval(response)) {
                            approvalLiveData.value = response
                            return@launch
                        }
                        handleError(response)
                    } else {
                        handleError(t)
                    }
                } else {
                    handleError(t)
                }
            } finally {
                // This also runs after the early returns, so the progress flag is cleared on every
                // path.
                progressLiveData.value = false
            }
        }
    }

    fun sendEAlbaniaNewOrderOpened() {
        analyticsManager.recordEvent(Event.EAlbaniaNewOrderPaymentOpenedEvent)
    }

    fun sendEAlbaniaNewOrderPaymentEvent() {
        analyticsManager.recordEvent(Event.EAlbaniaNewOrderPaymentEvent)
    }
}
