/*
 * Maps a fiscalized e-invoice payment's field map to approval detail rows. First comes an
 * e-invoice card showing the invoice number, date and formatted amount under the beneficiary's
 * name. It is followed by the source account, the amount, an optional description, the transfer
 * date, a divider and a bold total-debit line. Every value is read by a FieldConstants key, with
 * EMPTY_STRING or 0.0 for a missing entry, and a present value of another type, such as an Int
 * amount, makes its cast throw ClassCastException. AMOUNT and CURRENCY feed three rows, so all
 * three always show the same sum.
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
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.ApprovalInformationItem

class FiscalizationViewListInitializer(
    private val stringProvider: StringProvider
) : ViewListInitializer {
    override fun prepareViewList(fields: Map<String, Any>): MutableList<ApprovalDetailItem> {
        return mutableListOf<ApprovalDetailItem>().apply {
            // The card carries the e-invoice heading, and its three pairs appear in list order.
            // The amount pair goes through moneyFormat instead of being shown raw. The icon is a
            // literal empty string, and BENEFICIARY_NAME shares its value with
            // INTERNATIONAL_TRANSFER_BENEFICIARY_NAME.
            add(
                ApprovalInformationItem(
                    title = stringProvider.getLocalizedTextById(R.string.einvoice_details),
                    info = listOf(
                        stringProvider.getLocalizedTextById(
                            R.string.invoice_nivf,
                        ) to (fields[FieldConstants.FISCALIZATION_INVOCE_NUMBER] as String? ?: EMPTY_STRING),
                        stringProvider.getLocalizedTextById(
                            R.string.invoice_date,
                        ) to (fields[FieldConstants.FISCALIZATION_INVOCE_DATE] as String? ?: EMPTY_STRING),
                        stringProvider.getLocalizedTextById(
                            R.string.invoice_amount,
                        ) to stringProvider.moneyFormat(
                            fields[FieldConstants.AMOUNT] as Double? ?: 0.0,
                            fields[FieldConstants.CURRENCY] as String? ?: EMPTY_STRING
                        ),
                    ),
                    name = fields[FieldConstants.BENEFICIARY_NAME] as String? ?: EMPTY_STRING,
                    icon = "",
                )
            )
            // Balance text is produced only when a Double balance is present; with no balance the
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
            // This is the second place the amount appears, here handed to ApprovalAmount as a raw
            // Double and currency string instead of preformatted text.
            add(
                ApprovalAmount(
                    amount = fields[FieldConstants.AMOUNT] as Double? ?: 0.0,
                    currency = (fields[FieldConstants.CURRENCY] as String?) ?: EMPTY_STRING
                )
            )
            (fields[FieldConstants.DESCRIPTION] as String?)?.let {
                // A null or empty description adds nothing, while whitespace-only text passes
                // isNotEmpty and gets a row. For example, fields with amount 1500.0, currency
                // "EUR" and no description give six rows: card, source, amount, date, divider and
                // total. Adding a description makes seven.
                if (it.isNotEmpty()) {
                    add(
                        ApprovalGenericItem(
                            title = stringProvider.getLocalizedTextById(R.string.description),
                            value = it
                        )
                    )
                }
            }
            // PROCESS_DATE is shown exactly as stored, since no parsing or formatting happens
            // here, and a missing date leaves the value empty.
            add(
                ApprovalGenericItem(
                    title = stringProvider.getLocalizedTextById(R.string.transfer_date),
                    value = fields[FieldConstants.PROCESS_DATE] as String? ?: EMPTY_STRING
                )
            )
            add(ApprovalDivider())
            // Total debit repeats AMOUNT and CURRENCY through moneyFormat, with a medium key style
            // and a bold value style. No other charge is added, so it matches the card's invoice
            // amount.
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
