/*
 * Decision type with a key per value, resolved from a name or a boolean.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval

enum class ApprovalDecision(val key: String) {
    APPROVED("approve"), REJECTED("reject");

    companion object {
        /**
         * Only the exact name APPROVED maps to APPROVED; any other string, including an empty one,
         * yields REJECTED.
         */
        fun getDecisionByName(name: String): ApprovalDecision {
            return when(name) {
                APPROVED.name -> APPROVED
                else -> REJECTED
            }
        }

        fun getTypeFromValue(decision: Boolean) = when(decision) {
            true -> APPROVED
            else -> REJECTED
        }
    }
}
