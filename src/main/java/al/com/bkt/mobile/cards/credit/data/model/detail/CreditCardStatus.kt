/*
 * Maps raw status codes onto card statuses, with several codes per status.
 */
package al.com.bkt.mobile.cards.credit.data.model.detail

enum class CreditCardStatus(vararg val statusCode: String) {
    ACTIVE("A", "2", "NN"),
    TEMPORARY_BLOCKED("K", "3"),
    NONE;

    companion object {
        /**
         * ACTIVE is checked first; matching is exact and case-sensitive, so "K" gives
         * TEMPORARY_BLOCKED while "a" gives NONE.
         */
        fun getStatusByCode(code: String): CreditCardStatus = when {
            ACTIVE.statusCode.contains(code) -> ACTIVE
            TEMPORARY_BLOCKED.statusCode.contains(code) -> TEMPORARY_BLOCKED
            else -> NONE
        }
    }

}
