/*
 * Lists the consent event statuses, each paired with the string code it matches.
 * getEventStatusByValue turns a received code back into its constant.
 */
package al.com.bkt.mobile.consent.model

enum class EventStatus(val code: String) {
    EXPIRED("EXPIRED"),
    WAITING_FOR_ACTION("WAITING_FOR_ACTION"),
    PENDING_VERIFICATION("PENDING_VERIFICATION"),
    /**
     * This code differs from the constant name, as do the next two, so a lookup by name() would
     * not find them.
     */
    WAITING_FOR_RESULT("WAITING_ACTION_RESULT"),
    NOTIFICATION_QUEUE("USER_NOTIFICATION_SENT_QUEUE"),
    COMPLETED("ACTION_COMPLETED"),
    APPROVED("APPROVED"),
    REJECTED("REJECTED"),
    SIGN_COMPLETE_WAITING("SIGN_COMPLETE_WAITING"),
    IDENTIFICATION_FAILED("IDENTIFICATION_FAILED");

    companion object {
        /**
         * Matching is exact and case-sensitive against code, not the name: "WAITING_ACTION_RESULT"
         * gives WAITING_FOR_RESULT, while "WAITING_FOR_RESULT" gives null.
         */
        fun getEventStatusByValue(value: String): EventStatus? {
            return when (value) {
                EXPIRED.code -> EXPIRED
                WAITING_FOR_ACTION.code -> WAITING_FOR_ACTION
                WAITING_FOR_RESULT.code -> WAITING_FOR_RESULT
                NOTIFICATION_QUEUE.code -> NOTIFICATION_QUEUE
                COMPLETED.code -> COMPLETED
                APPROVED.code -> APPROVED
                REJECTED.code -> REJECTED
                PENDING_VERIFICATION.code -> PENDING_VERIFICATION
                SIGN_COMPLETE_WAITING.code -> SIGN_COMPLETE_WAITING
                IDENTIFICATION_FAILED.code -> IDENTIFICATION_FAILED
                else -> {
                    // An unknown code returns null instead of throwing, so callers must handle a
                    // missing status.
                    null
                }
            }
        }
    }
}
