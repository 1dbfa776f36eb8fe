/*
 * Wraps a list of SmsWithdrawal entries in one immutable value.
 */
package al.com.bkt.mobile.data.model.cardless

data class WithdrawalHistoryResponse(
    val withdrawals: List<SmsWithdrawal>
)
