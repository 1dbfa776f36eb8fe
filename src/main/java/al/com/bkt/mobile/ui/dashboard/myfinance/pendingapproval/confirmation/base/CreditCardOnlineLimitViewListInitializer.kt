/*
 * Lists the confirmation rows for a credit card online limit change: a card header naming its
 * owner, then the total limit, current online limit and new online limit, in that order. The
 * limits are passed through as the strings found in the field map.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.base

import al.com.bkt.localization.R
import al.com.bkt.localization.StringProvider
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.ApprovalCreditCard
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.ApprovalDetailItem
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.ApprovalGenericItem
import android.text.SpannableString

class CreditCardOnlineLimitViewListInitializer(
	private val stringProvider: StringProvider
): ViewListInitializer {

	override fun prepareViewList(fields: Map<String, Any>): List<ApprovalDetailItem> {
		val viewList: MutableList<ApprovalDetailItem> = mutableListOf()

		// The header is built by ApprovalCreditCard.mapToApprovalCreditCard with no icon, and its
		// single owner pair is wrapped in SpannableString on both sides.
		viewList.add(
			ApprovalCreditCard.mapToApprovalCreditCard(
				cardName = fields["cardType"] as String? ?: "",
				cardNumber = (fields["creditCardNumber"] as String?).toString(),
				cardIcon = "",
				customInfo = listOf(
					Pair(
						first = SpannableString(stringProvider.getLocalizedTextById(R.string.card_owner)),
						second = SpannableString(fields["cardHolderName"] as String? ?: "")
					)
				)
			)
		)
		// The three limit rows take their values as strings, so any formatting must already be
		// present in the field map; a missing limit shows blank.
		viewList.add(ApprovalGenericItem(this.stringProvider.getLocalizedTextById(R.string.total_credit_card_limit), fields["totalLimit"] as String? ?: ""))
		viewList.add(ApprovalGenericItem(this.stringProvider.getLocalizedTextById(R.string.actual_online_limit), fields["oldOnlineLimit"] as String? ?: ""))
		viewList.add(ApprovalGenericItem(this.stringProvider.getLocalizedTextById(R.string.new_online_limit), fields["newOnlineLimit"] as String? ?: ""))

		return viewList
	}
}
