/*
 * Builds the approval detail rows for a traffic fine payment from a field map. prepareViewList
 * appends rows in a fixed order: a fine header built on the plate, the debited account with its
 * available balance, the amount, an optional details row, the payment date, a divider, and the fee
 * and total debit rows. Missing string keys fall back to empty strings and a missing amount to
 * 0.0. Localized labels and money text come from the injected StringProvider.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.base

import al.com.bkt.localization.R
import al.com.bkt.localization.StringProvider
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.ApprovalAmount
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.ApprovalDetailItem
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.ApprovalDivider
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.ApprovalFineInformation
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.ApprovalFrom
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.ApprovalGenericItem
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.ApprovalHorizontalGenericItem

class TrafficFineViewListInitializer(private val stringProvider: StringProvider) : ViewListInitializer {

    override fun prepareViewList(fields: Map<String, Any>): List<ApprovalDetailItem> {
        val viewList = mutableListOf<ApprovalDetailItem>()

        // The plate is the header title, and with no plate the header is still added with an empty
        // title.
        val title = fields["plate"] as String? ?: ""
        // car owner and fine type joined by a vertical bar
        val subtitle = "${fields["carOwner"] as String? ?: ""}\u23a2${fields["type"] as String? ?: ""}"
        val information = listOf(
            Pair(stringProvider.getLocalizedTextById(R.string.fine_number), fields["fineNumber"] as String? ?: ""),
            Pair(stringProvider.getLocalizedTextById(R.string.date), fields["date"] as String? ?: ""),
            Pair(stringProvider.getLocalizedTextById(R.string.place), fields["place"] as String? ?: "")
        )

        // Positional arguments fill the title, the subtitle and an empty third argument, and the
        // label and value pairs go in otherInfo.
        viewList.add(
            ApprovalFineInformation(
                title,
                subtitle,
                "",
                otherInfo = information
            )
        )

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
            ApprovalAmount(
                amount = fields["amount"] as Double? ?: 0.0,
                currency = fields["currency"] as String? ?: ""
            )
        )

        // isNullOrBlank skips the row when the detail is missing, empty or only whitespace such as
        // "  ". The list therefore holds seven rows, or eight when a detail is present.
        if (!(fields["detail"] as String?).isNullOrBlank())
            viewList.add(
                ApprovalGenericItem(
                    title = stringProvider.getLocalizedTextById(R.string.details),
                    value = fields["detail"] as String? ?: ""
                )
            )

        viewList.add(
            ApprovalGenericItem(
                title = stringProvider.getLocalizedTextById(R.string.payment_date),
                value = fields["processDate"] as String? ?: ""
            )
        )

        viewList.add(ApprovalDivider())

        viewList.add(
            ApprovalHorizontalGenericItem(
                key = stringProvider.getLocalizedTextById(R.string.fee),
                keyStyle = al.com.bkt.mobile.uicomponents.R.style.MediumTextAppearance50,
                valueStyle = al.com.bkt.mobile.uicomponents.R.style.MediumTextAppearance,
                value = ""
            )
        )

        // The total uses the same amount and currency as the amount row, formatted by
        // getFormattedMoney, so a missing amount shows as a formatted 0.0.
        viewList.add(
            ApprovalHorizontalGenericItem(
                key = stringProvider.getLocalizedTextById(R.string.total_debit_amount),
                keyStyle = al.com.bkt.mobile.uicomponents.R.style.MediumTextAppearance,
                value = stringProvider.getFormattedMoney(
                    fields["amount"] as Double? ?: 0.0,
                    fields["currency"] as String? ?: ""
                ),
                valueStyle = al.com.bkt.mobile.uicomponents.R.style.MediumTextAppearance_Bold
            )
        )

        return viewList
    }
}
