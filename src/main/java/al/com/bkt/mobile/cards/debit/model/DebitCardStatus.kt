/*
 * Card status decoded from a one-letter code; any code that matches no listed status maps to
 * UNKNOWN.
 */
package al.com.bkt.mobile.cards.debit.model

enum class DebitCardStatus(val code: String) {
    ACTIVE("A"),
    TEMPORARY_BLOCKED("K"),
    STANDBY("B"),
    UNKNOWN("");

    companion object {
        fun getDebitCardStatusByCode(code: String) = when (code) {
            ACTIVE.code -> ACTIVE
            TEMPORARY_BLOCKED.code -> TEMPORARY_BLOCKED
            STANDBY.code -> STANDBY
            else -> UNKNOWN
        }
    }
}
