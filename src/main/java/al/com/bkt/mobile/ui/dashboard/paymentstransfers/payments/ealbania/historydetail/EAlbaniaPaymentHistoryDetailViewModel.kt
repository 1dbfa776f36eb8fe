/*
 * Holds the order shown on the payment history detail screen and reports analytics about it.
 * setData must run before order is read, because reading the lateinit property earlier throws
 * UninitializedPropertyAccessException. The download and share events are independent of the
 * stored order.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.ealbania.historydetail

import al.com.bkt.mobile.analytics.AnalyticsManager
import al.com.bkt.mobile.analytics.data.Event
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.ealbania.model.OrderModel

/**
 * View Model to be used for the Detailed Order Payment History Screen.
 */
class EAlbaniaPaymentHistoryDetailViewModel(
    private val analyticsManager: AnalyticsManager
) : BaseViewModel() {

    lateinit var order: OrderModel
        private set

    private fun recordOrderDetails(order: OrderModel) {
        analyticsManager.recordEvent(
            Event.EAlbaniaPaymentOrderDetailsEvent(
                amount = order.amount.value,
                currency = order.amount.currency,
                orderStatus = order.statusDescription,
                orderDate = order.date,
                institutionCode = order.institutionCode,
                treasuryBranch = order.treasuryBranch,
                organizationName = order.organizationName,
                liabilitiesIncomeCode = order.liabilities.joinToString { it.incomeCode },
                liabilitiesAmount = order.liabilities.joinToString { it.amount.toString() },
                paymentDate = order.transactionDate,
            )
        )
    }

    fun sendDownloadEvent() {
        analyticsManager.recordEvent(
            Event.EAlbaniaOrderPaymentDownloadSelectedEvent
        )
    }

    fun sendShareEvent() {
        analyticsManager.recordEvent(
            Event.EAlbaniaOrderPaymentShareSelectedEvent
        )
    }

    fun setData(order: OrderModel) {
        // The order is stored before the event is sent, and each call records a fresh event, so
        // calling setData twice logs the details twice.
        this.order = order
        recordOrderDetails(order)
    }
}
