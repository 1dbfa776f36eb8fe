/*
 * Maps status code strings to enum entries, each carrying a color resource for display. Raw codes
 * are resolved through getValueByCode, and New plus every pending state share sky blue.
 */
package al.com.bkt.mobile.digitalapplications.superloan.data

import al.com.bkt.mobile.uicomponents.R
import androidx.annotation.ColorRes

enum class ApplicationStatus(
    val code: String,
    @ColorRes val color: Int,
) {
    NEW("New", R.color.sky_blue),
    PENDING_MANUAL_RETRY("Pending-ManuallyRetry", R.color.sky_blue),
    PENDING_NEED_BORROWER("Pending-AddCoBorrower", R.color.sky_blue),
    PENDING_OFFER_DECISION("Pending-ExtCustDecisionLoanOffer", R.color.sky_blue),
    PENDING_CONFIRMATION_COMITEE("Pending-ConfirmationCommittee", R.color.sky_blue),
    SIGN_DOCUMENT("Pending-CustomerDecision", R.color.sky_blue),
    COMPLETED("COMPLETED", R.color.mossy_green),
    REJECTED("Resolved-Rejected", R.color.cherry),
    UNKNOWN("UNKNOWN", R.color.gray_suit);

    companion object {
        /**
         * Uses exact, case-sensitive string equality, so unmatched text, including UNKNOWN's own
         * code, falls to UNKNOWN; for example "completed" gives UNKNOWN while "COMPLETED" gives
         * COMPLETED.
         */
        fun getValueByCode(code: String) =
            when (code) {
                NEW.code -> NEW
                PENDING_MANUAL_RETRY.code -> PENDING_MANUAL_RETRY
                PENDING_NEED_BORROWER.code -> PENDING_NEED_BORROWER
                PENDING_OFFER_DECISION.code -> PENDING_OFFER_DECISION
                PENDING_CONFIRMATION_COMITEE.code -> PENDING_CONFIRMATION_COMITEE
                SIGN_DOCUMENT.code -> SIGN_DOCUMENT
                COMPLETED.code -> COMPLETED
                REJECTED.code -> REJECTED
                else -> UNKNOWN
            }
    }
}
