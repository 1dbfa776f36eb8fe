/*
 * Maps the integer status codes of preferential exchange-rate requests to enum constants. Each
 * constant carries a string key for the text shown for that status, and the companion lookup turns
 * a raw code back into a constant.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.exchange.myrequests

enum class RateStatus(val code: Int, val resKey: String) {
    SENT_TO_TREASURY_CONFIRMATION(0, "preferential_exchange_rate_sent_to_treasury"),
    CONFIRMED(1, "preferential_exchange_rate_confirmed"),
    REQUEST_REJECTED(2, "preferential_exchange_rate_rejected"),
    WAITING_FOR_APPROVAL(3, "preferential_exchange_rate_waiting_approval"),
    EXECUTED(4, "preferential_exchange_rate_executed"),
    CANCELED(5, "preferential_exchange_rate_canceled"),
    EXPIRED(6, "preferential_exchange_rate_expired"),
    FAIL(7, "preferential_exchange_rate_fail"),
    EXECUTED_WITH_STANDARD_RATE(8, "preferential_exchange_rate_executed_with_standard_rate"),
    REJECTED_BY_BKT_WAITING_APPROVAL(9, "preferential_exchange_rate_rejected_by_bkt_approval"),
    REJECTED_BY_USER_FROM_APPROVAL(10, "preferential_exchange_rate_rejected_by_approver_user"),
    ;

    companion object {
        /**
         * Searches the entries in order for a matching code and returns null for any value outside
         * 0 to 10, so callers must handle an unknown status.
         */
        fun getRateStatusByValue(value: Int): RateStatus? {
            return RateStatus.entries.find { it.code == value }
        }
    }
}
