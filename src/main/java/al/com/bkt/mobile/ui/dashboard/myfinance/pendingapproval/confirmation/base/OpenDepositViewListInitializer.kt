/*
 * Builds the detail rows for a deposit-opening request awaiting approval, always five of them in
 * this order: source account, then either the product card or the maturity date, amount, interest
 * rate and automatic renewal. Each of the two branches picks its row by whether a text field is
 * blank. Missing values fall back to empty text or 0.0.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.base

import al.com.bkt.localization.R
import al.com.bkt.localization.StringProvider
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.ApprovalAmount
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.ApprovalDepositProduct
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.ApprovalDetailItem
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.ApprovalFrom
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.ApprovalGenericItem

class OpenDepositViewListInitializer(private val stringProvider: StringProvider) : ViewListInitializer {
    override fun prepareViewList(fields: Map<String, Any>): List<ApprovalDetailItem> {
        val viewList = mutableListOf<ApprovalDetailItem>()

        viewList.add(
            ApprovalFrom(
                "",
                fields["fromAccount"] as String? ?: "",
                if(fields["fromAccountAvailableBalance"]?.toString()?.toDoubleOrNull() != null) stringProvider.getAvailableAmount(
                    fields["fromAccountAvailableBalance"]?.toString()?.toDoubleOrNull() ?: 0.0, fields["fromAccountAvailableBalanceCurrency"] as String? ?: ""
                ) else ""
            )
        )
        // A blank or missing maturityDate shows the product card with productName, while a
        // non-blank one shows the maturity date row instead, so the two never appear together. The
        // value must be a String or absent, otherwise the cast throws.
        val maturityDate = fields["maturityDate"] as String?
        if(maturityDate.isNullOrBlank()){
            viewList.add(
                ApprovalDepositProduct(
                    title = fields["productName"] as String? ?: "",
                    description = ""
                )
            )
        }else{
            // The contract of isNullOrBlank smart-casts maturityDate to a non-null String in this
            // branch, so no fallback is needed.
            viewList.add(
                ApprovalGenericItem(
                    title = stringProvider.getLocalizedTextById(R.string.maturity_date),
                    value = maturityDate
                )
            )
        }
        viewList.add(
            ApprovalAmount(
                amount = fields["amount"] as Double? ?: 0.0,
                currency = fields["currency"] as String? ?: ""
            )
        )
        // interestRate is shown as the given text and is not formatted as a number.
        viewList.add(
            ApprovalGenericItem(
                title = stringProvider.getLocalizedTextById(R.string.interest_rate),
                value = fields["interestRate"] as String? ?: ""
            )
        )
        // A missing, empty or whitespace-only autoRenewal shows the localized "no" text; any other
        // value appears unchanged, so "Yes" shows as Yes.
        val autoRenewal = fields["autoRenewal"] as String?
        if(autoRenewal.isNullOrBlank()){
            viewList.add(
                ApprovalGenericItem(
                    title = stringProvider.getLocalizedTextById(R.string.automatic_renewal),
                    value = stringProvider.getLocalizedTextById(R.string.automatic_renewal_no)
                )
            )
        }else{
            viewList.add(
                ApprovalGenericItem(
                    title = stringProvider.getLocalizedTextById(R.string.automatic_renewal),
                    value = autoRenewal
                )
            )
        }

        return viewList
    }
}
