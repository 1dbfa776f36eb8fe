/*
 * Holds what the ATK payment summary shows: the item under review and its paying account's display
 * model, both null until set.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.atk.summary

import al.com.bkt.mobile.bktutil.extensions.orZero
import al.com.bkt.mobile.data.model.payment.atk.AtkPaymentRequest
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.atk.AtkPaymentReviewItem
import al.com.bkt.mobile.uicomponents.selectedaccount.SelectedAccountModel

data class AtkPaymentSummaryUiState(
    val reviewItem: AtkPaymentReviewItem? = null,
    val selectedAccountModel: SelectedAccountModel? = null
) {

    /**
     * Rebuilt on every read and null while no review item is set; absent nested values fall back
     * through orEmpty and orZero, so a missing account gives empty currency, number and branch.
     */
    val paymentRequest: AtkPaymentRequest?
        get() = reviewItem?.let {
            AtkPaymentRequest(
                uniref = it.taxDetail?.uniref.orEmpty(),
                amount = it.amount?.value.orZero(),
                currency = it.selectedAccount?.currency.orEmpty(),
                accountNumber = it.selectedAccount?.number.orEmpty(),
                accountBranch = it.selectedAccount?.branch.orEmpty(),
                description = it.description.orEmpty()
            )
        }
}
