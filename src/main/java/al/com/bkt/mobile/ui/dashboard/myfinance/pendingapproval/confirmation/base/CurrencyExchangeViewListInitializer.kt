/*
 * Builds the confirmation rows for a pending currency exchange from its field map. The list starts
 * with the currency pair, then source and target accounts, the amount, a details row and a
 * divider, followed by transaction type, exchange rate and amount to sell as key-value lines.
 * Every item is added unconditionally, giving nine rows in display order.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.base

import al.com.bkt.localization.R
import al.com.bkt.localization.StringProvider
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.ApprovalAmount
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.ApprovalCurrencyInfo
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.ApprovalDetailItem
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.ApprovalDivider
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.ApprovalFrom
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.ApprovalGenericItem
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.ApprovalHorizontalGenericItem
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.ApprovalTo

class CurrencyExchangeViewListInitializer(
	private val stringProvider: StringProvider
): ViewListInitializer {

	override fun prepareViewList(fields: Map<String, Any>): List<ApprovalDetailItem> {
		val viewList= mutableListOf<ApprovalDetailItem>()

		// Only the sell and buy currency codes are filled, as the third and sixth positional
		// arguments; the other four arguments are empty strings.
		viewList.add(
			ApprovalCurrencyInfo(
				"",
				"",
				(fields["amountToSellCurrency"] as String?) ?: "",
				"",
				"",
				(fields["amountToBuyCurrency"] as String?) ?: ""
			)
		)

		viewList.add(
			ApprovalFrom(
				text = (fields["fromAccount"] as String?) ?: "",
				icon = "",
				description = if (fields["fromAccountAvailableBalance"]?.toString()?.toDoubleOrNull() == null) {
					""
				} else {
					// The parse is repeated here, so the 0.0 fallback is never reached once the
					// check above has passed; for example "250" is shown as an available amount of
					// 250.0.
					stringProvider.getAvailableAmount(fields["fromAccountAvailableBalance"]?.toString()?.toDoubleOrNull() ?: .0, (fields["fromAccountAvailableBalanceCurrency"] as String?) ?: "")
				}
			)
		)

		viewList.add(
			ApprovalTo(
				icon = "",
				text = (fields["toAccount"] as String?) ?: ""
			)
		)

		viewList.add(
			ApprovalAmount(
				amount = (fields["amount"] as Double?) ?: .0,
				currency = (fields["currency"] as String?) ?: ""
			)
		)

		viewList.add(
			ApprovalGenericItem(
				title = stringProvider.getLocalizedTextById(R.string.details),
				value = ""
			)
		)

		viewList.add(ApprovalDivider())

		viewList.add(
			ApprovalHorizontalGenericItem(
				key = stringProvider.getLocalizedTextById(R.string.transaction_type),
				keyStyle = al.com.bkt.mobile.uicomponents.R.style.MediumTextAppearance50,
				value = (fields["transactionType"] as String?) ?: "",
				valueStyle = al.com.bkt.mobile.uicomponents.R.style.MediumTextAppearance
			)
		)

		viewList.add(
			ApprovalHorizontalGenericItem(
				key = stringProvider.getLocalizedTextById(R.string.exchange_rate),
				keyStyle = al.com.bkt.mobile.uicomponents.R.style.MediumTextAppearance50,
				value = (fields["exchangeRate"] as String?) ?: "",
				valueStyle = al.com.bkt.mobile.uicomponents.R.style.MediumTextAppearance
			)
		)

		// The amount to sell is formatted with moneyFormat in its own currency, which can differ
		// from the "currency" of the amount row above; a missing amount is formatted as 0.0.
		viewList.add(
			ApprovalHorizontalGenericItem(
				key = stringProvider.getLocalizedTextById(R.string.amount_to_sell),
				keyStyle = al.com.bkt.mobile.uicomponents.R.style.MediumTextAppearance,
				value = stringProvider.moneyFormat(amount = (fields["amountToSell"] as Double?) ?: 0.0, currency = (fields["amountToSellCurrency"] as String?) ?: ""),
				valueStyle = al.com.bkt.mobile.uicomponents.R.style.MediumTextAppearance_Bold
			)
		)
		return viewList
	}
}
