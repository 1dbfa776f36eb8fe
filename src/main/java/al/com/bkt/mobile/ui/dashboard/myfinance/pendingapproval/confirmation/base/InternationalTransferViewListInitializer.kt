/*
 * Builds a fixed set of detail rows for an international transfer awaiting approval. The rows are:
 * beneficiary, source account, amount, purpose, customer classification and transfer date, then a
 * divider, a fee row and a total row. Unlike the key-driven generic builder, every row is always
 * added, and a missing field shows as empty text or 0.0. The list's length and order therefore
 * never depend on which keys the map holds.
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
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.ApprovalInternationalBeneficiary

/**
 * Keeps no state besides stringProvider; each call only reads fields and returns a new list.
 */
class InternationalTransferViewListInitializer(private val stringProvider: StringProvider) : ViewListInitializer {
    override fun prepareViewList(fields: Map<String, Any>): List<ApprovalDetailItem> {
        val viewList = mutableListOf<ApprovalDetailItem>()
        // Only the label, beneficiary name and destination account are known here; the rest stay empty
        viewList.add(
            ApprovalInternationalBeneficiary(
                stringProvider.getLocalizedTextById(R.string.transfer_to),
                fields["beneficiaryName"] as String? ?: "",
                "",
                "",
                "",
                "",
                "",
                fields["toAccount"] as String? ?: "",
                "",
                "",
                "",
                "",
                "",
                "",
                ""
            )
        )
        // The balance text must parse as a number. For example, "250.75" gives
        // getAvailableAmount(250.75, currency), while "n/a" leaves the second line empty.
        viewList.add(
            ApprovalFrom(
                "",
                fields["fromAccount"] as String? ?: "",
                if(fields["fromAccountAvailableBalance"]?.toString()?.toDoubleOrNull() != null) stringProvider.getAvailableAmount(
                    fields["fromAccountAvailableBalance"]?.toString()?.toDoubleOrNull() ?: 0.0, fields["fromAccountAvailableBalanceCurrency"] as String? ?: ""
                ) else ""
            )
        )
        // amount must be a Double or absent; an Integer fails this cast, and with no catch here
        // the exception ends the call.
        viewList.add(
            ApprovalAmount(
                amount = fields["amount"] as Double? ?: 0.0,
                currency = fields["currency"] as String? ?: ""
            )
        )
        viewList.add(
            ApprovalGenericItem(
                title = stringProvider.getLocalizedTextById(R.string.transfer_purpose),
                value = fields["transferPurpose"] as String? ?: ""
            )
        )
        viewList.add(
            ApprovalGenericItem(
                title = stringProvider.getLocalizedTextById(R.string.customer_classification),
                value = fields["customerClassification"] as String? ?: ""
            )
        )
        // The date row shows processDate as given, with no date formatting.
        viewList.add(
            ApprovalGenericItem(
                title = stringProvider.getLocalizedTextById(R.string.transfer_date),
                value = fields["processDate"] as String? ?: ""
            )
        )
        // The divider separates the transfer details above from the fee and total rows below.
        viewList.add(
            ApprovalDivider()
        )
        // The fee value is always empty text. Its key uses MediumTextAppearance50, while the total
        // row below uses the plain style for its key and the bold style for its value.
        viewList.add(
            ApprovalHorizontalGenericItem(
                key = stringProvider.getLocalizedTextById(R.string.fee),
                keyStyle = al.com.bkt.mobile.uicomponents.R.style.MediumTextAppearance50,
                value = "",
                valueStyle = al.com.bkt.mobile.uicomponents.R.style.MediumTextAppearance
            )
        )
        // The total is formatted from the same amount and currency as the amount row, with no fee
        // added. For example, amount 100.0 in "EUR" becomes moneyFormat(100.0, "EUR").
        viewList.add(
            ApprovalHorizontalGenericItem(
                key = stringProvider.getLocalizedTextById(R.string.total_debit_amount),
                keyStyle = al.com.bkt.mobile.uicomponents.R.style.MediumTextAppearance,
                value = stringProvider.moneyFormat(
                    fields["amount"] as Double? ?: 0.0, fields["currency"] as String? ?: ""
                ),
                valueStyle = al.com.bkt.mobile.uicomponents.R.style.MediumTextAppearance_Bold
            )
        )

        return viewList
    }
}
