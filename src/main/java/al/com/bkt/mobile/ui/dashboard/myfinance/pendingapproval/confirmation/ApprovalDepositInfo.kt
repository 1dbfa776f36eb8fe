/*
 * Holds a deposit name plus optional label/value rows as CharSequence pairs, so plain or styled
 * text both fit, under view type ITEM_DEPOSIT_INFO (6).
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation

class ApprovalDepositInfo(
        val name: String,
        val customInfo: List<Pair<CharSequence, CharSequence>>?
) : ApprovalDetailItem(ITEM_DEPOSIT_INFO) {
    companion object {
        /**
         * Passes info straight into customInfo; a null list stays null.
         */
        fun mapToApprovalDepositInfo(
                name: String,
                info: List<Pair<CharSequence, CharSequence>>?) = ApprovalDepositInfo(
                name, info
        )
    }
}
