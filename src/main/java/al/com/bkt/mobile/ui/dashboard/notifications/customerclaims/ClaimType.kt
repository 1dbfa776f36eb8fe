/*
 * Recognizes claim category codes. getTypeFromCode turns a code into a ClaimType, and
 * getLocalizedFromCode turns a code into display text. Both compare the code against the
 * constants' codes, ignoring case.
 */
package al.com.bkt.mobile.ui.dashboard.notifications.customerclaims

import al.com.bkt.localization.R
import al.com.bkt.localization.StringProvider

enum class ClaimType(val code: String) {
    SUGGESTION("Suggestion"),
    COMPLAINT("Complaint"),
    PROPOSAL("Proposal");

    companion object {
        /**
         * An unknown code throws IllegalStateException.
         */
        fun getTypeFromCode(code: String): ClaimType {
            // Checks run in declaration order, so "COMPLAINT" and "complaint" both return
            // COMPLAINT. An empty or unlisted code reaches the throwing branch, so callers must
            // pass a known code.
            return when {
                code.equals(SUGGESTION.code, ignoreCase = true) -> SUGGESTION
                code.equals(COMPLAINT.code, ignoreCase = true) -> COMPLAINT
                code.equals(PROPOSAL.code, ignoreCase = true) -> PROPOSAL
                else -> throw IllegalStateException("No such case")
            }
        }

        // Falls back to the given category text when the code is not a known type
        fun getLocalizedFromCode(code: String, category: String, stringProvider: StringProvider): String {
            // Unlike getTypeFromCode, this never throws. A code such as "Other" returns the
            // category argument unchanged, so that text is shown without translation.
            return when {
                code.equals(SUGGESTION.code, ignoreCase = true) -> stringProvider.getLocalizedTextById(
                    R.string.suggestion
                )
                code.equals(COMPLAINT.code, ignoreCase = true) -> stringProvider.getLocalizedTextById(
                    R.string.complaint
                )
                code.equals(PROPOSAL.code, ignoreCase = true) -> stringProvider.getLocalizedTextById(
                    R.string.proposal
                )
                else -> category
            }
        }
    }
}
