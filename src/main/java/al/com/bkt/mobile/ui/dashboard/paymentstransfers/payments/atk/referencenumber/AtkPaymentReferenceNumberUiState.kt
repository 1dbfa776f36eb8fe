/*
 * Holds the reference number typed for an ATK payment and its information type, and checks the
 * number's length against that type.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.atk.referencenumber

import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.atk.AtkInformationType

/**
 * Corporate users start on FISCAL_NO, everyone else on UNIREF.
 */
data class AtkPaymentReferenceNumberUiState(
    val isCorporate: Boolean,
    val referenceNumber: String = "",
    val selectedInformationType: AtkInformationType = if (isCorporate) AtkInformationType.FISCAL_NO else AtkInformationType.UNIREF
) {
    fun isReferenceNumberValid(): Boolean {
        // Only the exact length counts, so a 15-character UNIREF is invalid.
        return when(selectedInformationType) {
            AtkInformationType.UNIREF -> referenceNumber.isNotEmpty() && referenceNumber.length == 16
            AtkInformationType.FISCAL_NO -> referenceNumber.isNotEmpty() && referenceNumber.length == 9
        }
    }
}
