/*
 * Builds the approval detail rows for a domestic or internal transfer from its field map. The rows
 * are the destination and source accounts, the amount, optional details and the transfer date,
 * followed by a divider and a bold total-debit line. Values are looked up by FieldConstants keys,
 * with EMPTY_STRING and 0.0 standing in for missing entries, and a present value of the wrong type
 * makes its cast throw. One AMOUNT and CURRENCY pair drives both the amount row and the
 * total-debit line, so the two always show the same sum.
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

class DomesticAndInternalTransferViewListInitializer(
    private val stringProvider: StringProvider
) : ViewListInitializer {
    override fun prepareViewList(fields: Map<String, Any>): MutableList<ApprovalDetailItem> {
        return mutableListOf<ApprovalDetailItem>().apply {
            // The destination row comes first and has no icon; a missing TO_ACCOUNT shows empty
            // text.
            add(
                ApprovalTo(
                    icon = EMPTY_STRING,
                    text = fields[FieldConstants.TO_ACCOUNT] as String? ?: EMPTY_STRING
                )
            )
            // The available-balance text is built only when FROM_ACCOUNT_AVAILABLE_BALANCE is a
            // non-null Double, so inside that branch the balance is already known. Otherwise the
            // description is EMPTY_STRING rather than a zero amount.
            add(
                ApprovalFrom(
                    icon = EMPTY_STRING,
                    text = fields[FieldConstants.FROM_ACCOUNT] as String? ?: EMPTY_STRING,
                    description = if (fields[FieldConstants.FROM_ACCOUNT_AVAILABLE_BALANCE] as Double? != null) stringProvider.getAvailableAmount(
                        (fields[FieldConstants.FROM_ACCOUNT_AVAILABLE_BALANCE] as Double?) ?: 0.0,
                        (fields[FieldConstants.FROM_ACCOUNT_AVAILABLE_BALANCE_CURRENCY] as String?)
                            ?: EMPTY_STRING
                    ) else EMPTY_STRING
                )
            )
            add(
                ApprovalAmount(
                    amount = fields[FieldConstants.AMOUNT] as Double? ?: 0.0,
                    currency = fields[FieldConstants.CURRENCY] as String? ?: EMPTY_STRING
                )
            )
            (fields[FieldConstants.DETAILS] as String?)?.let {
                // Only a non-null, non-empty DETAILS string adds a row, and whitespace-only text
                // still passes isNotEmpty. With details the list has seven rows; without them it
                // has six.
                if (it.isNotEmpty()) {
                    add(
                        ApprovalGenericItem(
                            title = stringProvider.getLocalizedTextById(R.string.details),
                            value = it
                        )
                    )
                }
            }
            add(
                ApprovalGenericItem(
                    title = stringProvider.getLocalizedTextById(R.string.transfer_date),
                    value = fields[FieldConstants.PROCESS_DATE] as String? ?: EMPTY_STRING
                )
            )
            // The divider separates the per-field rows above from the summary line below.
            add(ApprovalDivider())
            // Total debit is the same AMOUNT and CURRENCY passed through moneyFormat, with a
            // medium key style and a bold value style. It repeats the transfer amount and adds
            // nothing to it.
            add(
                ApprovalHorizontalGenericItem(
                    key = stringProvider.getLocalizedTextById(R.string.total_debit_amount),
                    keyStyle = al.com.bkt.mobile.uicomponents.R.style.MediumTextAppearance,
                    value = stringProvider.moneyFormat(
                        (fields[FieldConstants.AMOUNT] as Double?) ?: 0.0,
                        (fields[FieldConstants.CURRENCY] as String?) ?: EMPTY_STRING
                    ),
                    valueStyle = al.com.bkt.mobile.uicomponents.R.style.MediumTextAppearance_Bold
                )
            )
        }
    }

}
