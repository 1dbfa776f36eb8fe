/*
 * Holds the single order shown on the new-payment detail screen and exposes its count text and
 * total amount as read-only LiveData. The screen calls setData with the order, and observers of
 * the two getters then receive values. sendNewOrderDetailsEvent records an analytics event and
 * does not depend on this state.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.ealbania.newpayment.detail

import al.com.bkt.localization.StringProvider
import al.com.bkt.mobile.analytics.AnalyticsManager
import al.com.bkt.mobile.analytics.data.Event
import al.com.bkt.mobile.data.model.base.Amount
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.ealbania.model.OrderModel
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.ealbania.model.Status
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

class EAlbaniaNewPaymentDetailViewModel(private val stringProvider: StringProvider,
                                        private val analyticsManager: AnalyticsManager
) : BaseViewModel() {

    /**
     * Reading this before setData has run throws UninitializedPropertyAccessException.
     */
    lateinit var order: OrderModel

    private val mutableOrderCountText = MutableLiveData<String>()
    private val mutableTotalOrderAmount = MutableLiveData<Amount>()

    /**
     * These are read-only views of the mutable fields, so only this class can post new values.
     */
    private val orderCountText: LiveData<String> = mutableOrderCountText
    private val totalOrderAmount: LiveData<Amount> = mutableTotalOrderAmount

    fun getOrderCountTextLiveData(): LiveData<String> = orderCountText
    fun getTotalOrderAmountLiveData(): LiveData<Amount> = totalOrderAmount

    fun sendNewOrderDetailsEvent() {
        analyticsManager.recordEvent(Event.EAlbaniaUnpaidNewOrderEvent)
    }

    fun setData(order: OrderModel) {
        this.order = order

        // Only an order with status NEW updates the LiveData. For any other status, observers keep
        // whatever values they already had, or get none.
        if(order.status == Status.NEW){
            // The count is 1 because this screen always shows exactly one order.
            mutableOrderCountText.value = stringProvider.getUnpaidOrderCount(1)
            mutableTotalOrderAmount.value = order.amount
        }
    }
}
