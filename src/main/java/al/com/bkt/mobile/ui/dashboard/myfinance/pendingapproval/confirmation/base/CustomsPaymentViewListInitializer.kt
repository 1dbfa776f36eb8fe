/*
 * Turns a customs payment's field map into the ordered rows of an approval detail screen: an SSN
 * row, a personal-info card, the amount, the source account, an optional description and the
 * transfer date. Each value is read by a FieldConstants key and cast to String? or Double?. A
 * missing key falls back to EMPTY_STRING or 0.0. A present value of another type, such as an Int
 * amount, makes the cast throw ClassCastException. StringProvider supplies every title and the
 * available-balance text.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.base

import al.com.bkt.localization.R
import al.com.bkt.localization.StringProvider
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.ApprovalAmount
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.ApprovalDetailItem
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.ApprovalFrom
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.ApprovalGenericItem
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.ApprovalInformationItem

class CustomsPaymentViewListInitializer(
    private val stringProvider: StringProvider
) : ViewListInitializer {
    /**
     * Each call builds a new mutable list, and rows appear in exactly the order they are added
     * below.
     */
    override fun prepareViewList(fields: Map<String, Any>): MutableList<ApprovalDetailItem> {
        return mutableListOf<ApprovalDetailItem>().apply {
            add(
                ApprovalGenericItem(
                    title = stringProvider.getLocalizedTextById(R.string.nipt_ssn),
                    value = fields[FieldConstants.CUSTOMS_SSN] as String? ?: EMPTY_STRING
                )
            )
            // The SSN appears twice, in the row above and again as the personal ID pair. The name
            // pair reads MAKER. INSTITUTION_NAME feeds both name, which stays null when absent,
            // and icon, which falls back to EMPTY_STRING.
            add(
                ApprovalInformationItem(
                    title = stringProvider.getLocalizedTextById(R.string.personal_info),
                    info = listOf(
                        stringProvider.getLocalizedTextById(
                            R.string.id_personal,
                        ) to (fields[FieldConstants.CUSTOMS_SSN] as String? ?: EMPTY_STRING),
                        stringProvider.getLocalizedTextById(
                            R.string.name,
                        ) to (fields[FieldConstants.MAKER] as String? ?: EMPTY_STRING),
                    ),
                    name = fields[FieldConstants.INSTITUTION_NAME] as String?,
                    icon = fields[FieldConstants.INSTITUTION_NAME] as String? ?: EMPTY_STRING
                )
            )
            add(
                ApprovalAmount(
                    amount = fields[FieldConstants.AMOUNT] as Double? ?: 0.0,
                    currency = fields[FieldConstants.CURRENCY] as String? ?: EMPTY_STRING
                )
            )
            // The available-balance text is always built here, so a missing balance is passed on
            // as 0.0 with an empty currency instead of leaving the description empty.
            add(
                ApprovalFrom(
                    icon = EMPTY_STRING,
                    text = fields[FieldConstants.FROM_ACCOUNT] as String? ?: EMPTY_STRING,
                    description = stringProvider.getAvailableAmount(
                        (fields[FieldConstants.FROM_ACCOUNT_AVAILABLE_BALANCE] as Double?) ?: 0.0,
                        (fields[FieldConstants.FROM_ACCOUNT_AVAILABLE_BALANCE_CURRENCY] as String?)
                            ?: EMPTY_STRING
                    )
                )
            )
            (fields[FieldConstants.DESCRIPTION] as String?)?.let {
                // A null description skips the let block, and isNotBlank also drops
                // whitespace-only text such as "  ". The list therefore holds five rows without a
                // description and six with one.
                if (it.isNotBlank()) {
                    add(
                        ApprovalGenericItem(
                            title = stringProvider.getLocalizedTextById(R.string.description),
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
        }
    }

}
