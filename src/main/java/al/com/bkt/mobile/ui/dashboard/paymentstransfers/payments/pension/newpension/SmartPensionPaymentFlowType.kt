/*
 * Chooses whether the pension activity starts at the offers screen or at the payment form.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.pension.newpension

enum class SmartPensionPaymentFlowType {
    NEW, MODIFY
}
