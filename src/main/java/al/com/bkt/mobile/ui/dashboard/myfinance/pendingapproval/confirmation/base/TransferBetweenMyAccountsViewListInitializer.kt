/*
 * Produces the approval detail rows for a transfer between the customer's own accounts from a
 * field map. prepareViewList appends the source account, the destination account, the amount, an
 * optional details row, the transfer date, a divider and a bold total debit row. Each key is read
 * with an empty string or 0.0 fallback. Localized labels and formatted money come from the
 * injected StringProvider.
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
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.ApprovalTo

class TransferBetweenMyAccountsViewListInitializer(private val stringProvider: StringProvider) : ViewListInitializer {

    override fun prepareViewList(fields: Map<String, Any>): List<ApprovalDetailItem> {
        val viewList = mutableListOf<ApprovalDetailItem>()

        viewList.add(
            ApprovalFrom(
                icon = "",
                text = fields["fromAccount"] as String? ?: "",
                description = if (fields["fromAccountAvailableBalance"]?.toString()?.toDoubleOrNull() != null) {
                    stringProvider.getAvailableAmount(
                        fields["fromAccountAvailableBalance"]?.toString()?.toDoubleOrNull() ?: 0.0,
                        fields["fromAccountAvailableBalanceCurrency"] as String? ?: ""
                    )
                } else {
                    ""
                }
            )
        )

        viewList.add(
            ApprovalTo(
                icon = "",
                text = fields["toAccount"] as String? ?: ""
            )
        )

        viewList.add(
            ApprovalAmount(
                amount = fields["amount"] as Double? ?: 0.0,
                currency = fields["currency"] as String? ?: ""
            )
        )

        // The key read here is "details", and the check is isNullOrEmpty, so a whitespace-only
        // value such as " " still adds a row. Only a missing, null or empty value skips it.
        if (!(fields["details"] as String?).isNullOrEmpty())
            viewList.add(
                ApprovalGenericItem(
                    title = stringProvider.getLocalizedTextById(R.string.details),
                    value = fields["details"] as String? ?: ""
                )
            )

        viewList.add(
            ApprovalGenericItem(
                title = stringProvider.getLocalizedTextById(R.string.transfer_date),
                value = fields["processDate"] as String? ?: ""
            )
        )

        viewList.add(ApprovalDivider())

        viewList.add(
            ApprovalHorizontalGenericItem(
                key = stringProvider.getLocalizedTextById(R.string.total_debit_amount),
                keyStyle = al.com.bkt.mobile.uicomponents.R.style.MediumTextAppearance,
                value = stringProvider.moneyFormat(
                    fields["amount"] as Double? ?: 0.0,
                    fields["currency"] as String? ?: ""
                ),
                valueStyle = al.com.bkt.mobile.uicomponents.R.style.MediumTextAppearance_Bold
            )
        )

        return viewList
    }
}
