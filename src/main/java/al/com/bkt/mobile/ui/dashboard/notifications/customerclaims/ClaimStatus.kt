/*
 * Maps claim status codes to localized labels. The three constants hold the known codes.
 * getLocalizedFromCode compares a raw code against them, ignoring case, and then asks
 * StringProvider for the matching text.
 */
package al.com.bkt.mobile.ui.dashboard.notifications.customerclaims

import al.com.bkt.localization.R
import al.com.bkt.localization.StringProvider

enum class ClaimStatus(val code: String) {
    VERIFY("Verify"),
    FEEDBACK_VERIFICATION("Feedback Verification"),
    CLOSED("Resolved-Completed");

    companion object {

        /**
         * For example, "resolved-completed" matches CLOSED and yields the claim_closed text, and
         * VERIFY yields the feedback-needed text. Any unmatched code, including an empty one, gets
         * the submitted text.
         */
        fun getLocalizedFromCode(code: String, stringProvider: StringProvider): String {
            return when {
                code.equals(VERIFY.code, ignoreCase = true) -> stringProvider.getLocalizedTextById(
                    R.string.claim_feedback_needed
                )
                code.equals(FEEDBACK_VERIFICATION.code, ignoreCase = true) -> stringProvider.getLocalizedTextById(
                    R.string.claim_in_progress
                )
                code.equals(CLOSED.code, ignoreCase = true) -> stringProvider.getLocalizedTextById(
                    R.string.claim_closed
                )
                else -> stringProvider.getLocalizedTextById(R.string.submitted)
            }
        }
    }
}
