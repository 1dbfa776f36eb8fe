/*
 * Carries the reference number of a successful payment to the screen.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.atk.summary

sealed class AtkPaymentSummaryUiEvent {
    class PaymentSuccess(val referenceNumber: String) : AtkPaymentSummaryUiEvent()
}
