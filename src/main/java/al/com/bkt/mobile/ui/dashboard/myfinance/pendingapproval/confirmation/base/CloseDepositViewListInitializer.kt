/*
 * Builds the confirmation rows for closing a deposit from its field map: a deposit header with six
 * labelled details, a divider, the amount, another divider and two interest lines. Rows are added
 * in display order and none is conditional, so the list always holds six entries. Each missing
 * field becomes an empty string, or 0.0 for the amount.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.base

import al.com.bkt.localization.R
import al.com.bkt.localization.StringProvider
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.ApprovalAmount
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.ApprovalDepositInfo
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.ApprovalDetailItem
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.ApprovalDivider
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.ApprovalHorizontalGenericItem

class CloseDepositViewListInitializer(
	private val stringProvider: StringProvider,
) : ViewListInitializer {

	override fun prepareViewList(fields: Map<String, Any>): List<ApprovalDetailItem> {
		val viewList = mutableListOf<ApprovalDetailItem>()

		// The six pairs keep each label with its value, in the order branch, start date, maturity
		// date, rollover, rollover type and status, and values are passed on as received strings.
		viewList.add(
			ApprovalDepositInfo(
				name = (fields["depositContract"] as String?) ?: "",
				customInfo = listOf(
					Pair(
						first = stringProvider.getLocalizedTextById(R.string.branch),
						second = (fields["branch"] as String?) ?: ""
					),
					Pair(
						first = stringProvider.getLocalizedTextById(R.string.start_date),
						second = (fields["startDate"] as String?) ?: ""
					),
					Pair(
						first = stringProvider.getLocalizedTextById(R.string.maturity_date),
						second = (fields["maturityDate"] as String?) ?: ""
					),
					Pair(
						first = stringProvider.getLocalizedTextById(R.string.rollover),
						second = (fields["rollover"] as String?) ?: ""
					),
					Pair(
						first = stringProvider.getLocalizedTextById(R.string.rollover_type),
						second = (fields["rolloverType"] as String?) ?: ""
					),
					Pair(
						first = stringProvider.getLocalizedTextById(R.string.status),
						second = (fields["status"] as String?) ?: ""
					)
				)
			)
		)

		viewList.add(ApprovalDivider())

		// A present "amount" must be a Double; another numeric type throws ClassCastException
		// instead of falling back to 0.0.
		viewList.add(
			ApprovalAmount(
				amount = (fields["amount"] as Double?) ?: .0,
				currency = (fields["currency"] as String?) ?: ""
			)
		)

		viewList.add(ApprovalDivider())

		// Interest rate and interest are shown as raw strings; the rate's key uses
		// MediumTextAppearance50, while the interest line uses a bold value to set the final row
		// apart.
		viewList.add(
			ApprovalHorizontalGenericItem(
				key = stringProvider.getLocalizedTextById(R.string.interest_rate),
				keyStyle = al.com.bkt.mobile.uicomponents.R.style.MediumTextAppearance50,
				value = (fields["interestRate"] as String?) ?: "",
				valueStyle = al.com.bkt.mobile.uicomponents.R.style.MediumTextAppearance
			)
		)

		viewList.add(
			ApprovalHorizontalGenericItem(
				key = stringProvider.getLocalizedTextById(R.string.interest),
				keyStyle = al.com.bkt.mobile.uicomponents.R.style.MediumTextAppearance,
				value = (fields["interest"] as String?) ?: "",
				valueStyle = al.com.bkt.mobile.uicomponents.R.style.MediumTextAppearance_Bold
			)
		)

		return viewList
	}
}
