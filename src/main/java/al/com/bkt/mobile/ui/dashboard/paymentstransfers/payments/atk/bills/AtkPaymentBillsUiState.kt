/*
 * Immutable state for the bills screen, holding the bills to show and starting with an empty list.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.atk.bills

import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.atk.AtkPaymentDetail

data class AtkPaymentBillsUiState(
	val atkTaxList: List<AtkPaymentDetail> = emptyList()
)
