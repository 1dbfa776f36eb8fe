package al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.base

import al.com.bkt.localization.R
import al.com.bkt.localization.StringProvider
import al.com.bkt.mobile.bktutil.extensions.toDoubleOrZero
import al.com.bkt.mobile.bktutil.extensions.toStringOrEmpty
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.ApprovalAmount
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.ApprovalCurrencyInfo
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.ApprovalDetailItem
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.ApprovalDivider
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.ApprovalFrom
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.ApprovalHorizontalGenericItem
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.ApprovalTo

/**
 * Keeps only stringProvider; each call builds a fresh list from fields.
 */
class MyPrefRequestListInitializer(private val stringProvider: StringProvider) : ViewListInitializer {
    override fun prepareViewList(fields: Map<String, Any>): List<ApprovalDetailItem> {
        val viewList = mutableListOf<ApprovalDetailItem>()
        // The sell side shows amountToSellCurrency and the buy side amountToBuyCurrency.
        viewList.add(
            ApprovalCurrencyInfo(
                sellCurrencyIcon = "",
                sellCurrencyCode = "",
                sellCurrencyName = fields["amountToSellCurrency"].toStringOrEmpty(),
                buyCurrencyIcon = "",
                buyCurrencyCode = "",
                buyCurrencyName = fields["amountToBuyCurrency"].toStringOrEmpty()
            )
        )
        // The balance is read from its text, so a number or a numeric String both show; a missing
        // or non-numeric balance leaves the description empty.
        val fromBalance = fields["fromAccountAvailableBalance"]?.toString()?.toDoubleOrNull()
        viewList.add(
            ApprovalFrom(
                "",
                fields["fromAccount"] as String? ?: "",
                if(fromBalance != null) stringProvider.getAvailableAmount(
                    fromBalance,
                    fields["fromAccountAvailableBalanceCurrency"]
                        .toStringOrEmpty()
                ) else ""
            )
        )
        viewList.add(
            ApprovalTo(
                icon = "",
                text = fields["toAccount"].toStringOrEmpty()
            )
        )
        // The amount row uses the amount and currency keys, which are separate from the
        // amountToSell and amountToSellCurrency keys read by the last row.
        viewList.add(
            ApprovalAmount(
                amount = fields["amount"].toDoubleOrZero(),
                currency = fields["currency"].toStringOrEmpty()
            )
        )
        // The divider separates the account and amount rows from the summary rows below.
        viewList.add(
            ApprovalDivider()
        )
        viewList.add(
            ApprovalHorizontalGenericItem(
                key = stringProvider.getLocalizedTextById(R.string.transaction_type),
                keyStyle = al.com.bkt.mobile.uicomponents.R.style.MediumTextAppearance50,
                value = fields["transactionType"].toStringOrEmpty(),
                valueStyle = al.com.bkt.mobile.uicomponents.R.style.MediumTextAppearance
            )
        )
        // The exchange rate appears as its plain text via toStringOrEmpty, with no money
        // formatting.
        viewList.add(
            ApprovalHorizontalGenericItem(
                key = stringProvider.getLocalizedTextById(R.string.exchange_rate),
                keyStyle = al.com.bkt.mobile.uicomponents.R.style.MediumTextAppearance50,
                value = fields["exchangeRate"].toStringOrEmpty(),
                valueStyle = al.com.bkt.mobile.uicomponents.R.style.MediumTextAppearance
            )
        )
        // Only this summary row is money formatted and shown in the bold value style. For example,
        // amountToSell 500.0 with amountToSellCurrency "USD" becomes moneyFormat(500.0, "USD").
        viewList.add(
            ApprovalHorizontalGenericItem(
                key = stringProvider.getLocalizedTextById(R.string.amount_to_sell),
                keyStyle = al.com.bkt.mobile.uicomponents.R.style.MediumTextAppearance,
                value = stringProvider.moneyFormat(
                    fields["amountToSell"].toDoubleOrZero(), fields["amountToSellCurrency"].toStringOrEmpty()
                ),
                valueStyle = al.com.bkt.mobile.uicomponents.R.style.MediumTextAppearance_Bold
            )
        )

        return viewList
    }
}
