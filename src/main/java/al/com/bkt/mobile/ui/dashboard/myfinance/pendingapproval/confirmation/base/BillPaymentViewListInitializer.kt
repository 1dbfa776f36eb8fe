/*
 * Turns the flat field map of a pending bill payment into the ordered rows of its approval
 * confirmation screen. The rows run as bill information, source account, amount, optional details,
 * payment date, a divider and the total debit line, and this order is the display order. Every
 * label comes from the string provider, and a missing field falls back to an empty string or zero
 * instead of dropping its row.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.base

import al.com.bkt.localization.R
import al.com.bkt.localization.StringProvider
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.ApprovalAmount
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.ApprovalDetailItem
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.ApprovalDivider
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.ApprovalFrom
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.ApprovalGenericItem
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.ApprovalHorizontalGenericItem
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.ApprovalInformationItem

class BillPaymentViewListInitializer(
	private val stringProvider: StringProvider
): ViewListInitializer {

	/**
	 * Map values are cast to their expected type, so a present value of another type, such as an
	 * Int under "amount", throws ClassCastException instead of falling back.
	 */
	override fun prepareViewList(fields: Map<String, Any>): List<ApprovalDetailItem> {
		val viewList: MutableList<ApprovalDetailItem> = mutableListOf()

		viewList.add(
			ApprovalInformationItem(
				title = stringProvider.getLocalizedTextById(R.string.bill_info),
				info = listOf(
					Pair(
						first = stringProvider.getLocalizedTextById(R.string.customer_id),
						second = (fields["customerId"] as String? ?: "") + "\n" + (fields["userName"] as String? ?: "")
					),
					Pair(
						first = stringProvider.getLocalizedTextById(R.string.unpaid_bill_invoice_number),
						second = (fields["invoiceNumber"] as String? ?: "")
					),
					Pair(
						first = stringProvider.getLocalizedTextById(R.string.due_date),
						second = (fields["dueDate"] as String? ?: "")
					)
				),
				name = fields["institutionName"] as String?,
				icon = fields["institutionName"] as String? ?: ""
			)
		)
		viewList.add(ApprovalFrom(icon = "", text = (fields["fromAccount"] as String?) ?: "", description = stringProvider.getAvailableAmount(fields["fromAccountAvailableBalance"]?.toString()?.toDoubleOrNull() ?: 0.0, (fields["fromAccountAvailableBalanceCurrency"] as String?) ?: "")))
		viewList.add(ApprovalAmount(amount = (fields["amount"] as Double?) ?: 0.0, currency = (fields["currency"] as String?) ?: ""))
		// The details row is added only when the description has a non-blank character, so the
		// non-null assertion below cannot fail.
		if (!(fields["description"] as String?).isNullOrBlank()) {
			viewList.add(
				ApprovalGenericItem(
					title = stringProvider.getLocalizedTextById(R.string.details),
					value = (fields["description"] as String?)!!
				)
			)
		}
		viewList.add(ApprovalGenericItem(title = stringProvider.getLocalizedTextById(R.string.payment_date), value = (fields["processDate"] as String?) ?: ""))
		viewList.add(ApprovalDivider())
		// Reuses "amount" and "currency", so the total debit line always matches the amount row
		// above.
		viewList.add(
			ApprovalHorizontalGenericItem(
				key = stringProvider.getLocalizedTextById(R.string.total_debit_amount),
				keyStyle = al.com.bkt.mobile.uicomponents.R.style.MediumTextAppearance,
				value = stringProvider.getFormattedMoney(amount = (fields["amount"] as Double?) ?: .0, currency = (fields["currency"] as String?) ?: ""),
				valueStyle = al.com.bkt.mobile.uicomponents.R.style.MediumTextAppearance_Bold
			)
		)

		return viewList
	}
}
