/*
 * One-shot lookup results: a list of tax details opens the bills screen, and a single detail opens
 * the detail screen.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.atk.referencenumber

import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.atk.AtkPaymentDetail

sealed class AtkPaymentReferenceNumberUiEvent {
    class TaxDetailListRetrieved(
        val taxDetailList: List<AtkPaymentDetail> = emptyList()
    ): AtkPaymentReferenceNumberUiEvent()

    class TaxDetailRetrieved(
        val taxDetail: AtkPaymentDetail
    ): AtkPaymentReferenceNumberUiEvent()
}
