/*
 * Turns a tax payment's field map into the ordered rows of an approval detail screen.
 * prepareViewList reads keys from the map and falls back to an empty string, or to 0.0 for the
 * amount, when a key is missing. It then appends four rows in display order: an information block,
 * the destination account, the amount and the process date. All labels come from the injected
 * StringProvider.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.base

import al.com.bkt.localization.R
import al.com.bkt.localization.StringProvider
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.ApprovalAmount
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.ApprovalDetailItem
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.ApprovalGenericItem
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.ApprovalInformationItem
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.ApprovalTo

class TaxViewListInitializer(private val stringProvider: StringProvider) : ViewListInitializer {

    /**
     * Each value is read with a nullable cast, so an absent or null key becomes the fallback, but
     * a value of another type, such as an Int under "amount", throws ClassCastException. For
     * example, a map holding only uniref = "X1" gives institution "", uniref "X1", to account "",
     * amount 0.0 and date "".
     */
    override fun prepareViewList(fields: Map<String, Any>): List<ApprovalDetailItem> {
        val viewList = mutableListOf<ApprovalDetailItem>()
        val title = stringProvider.getLocalizedTextById(R.string.atk_payment_details)
        val information = listOf(
            Pair(stringProvider.getLocalizedTextById(R.string.institution), fields["institutionName"] as String? ?: ""),
            Pair(stringProvider.getLocalizedTextById(R.string.uniref), fields["uniref"] as String? ?: "")
        )

        viewList.add(
            ApprovalInformationItem(
                title = title,
                info = information,
                icon = "",
                name = fields["uniref"] as String?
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

        viewList.add(
            ApprovalGenericItem(
                title = stringProvider.getLocalizedTextById(R.string.pending_approval_processDate),
                value = fields["processDate"] as String? ?: ""
            )
        )

        return viewList
    }
}
