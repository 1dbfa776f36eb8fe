package al.com.bkt.mobile.data.model.cardless

/**
 * The customer's SMS withdrawals (GET services/cardless/withdrawals): those still open, the last
 * one that is not, and the open total in the local currency.
 */
data class SmsWithdrawalResponse(
    val activeWithdrawals: List<SmsWithdrawal> = emptyList(),
    val nonActiveWithdrawal: SmsWithdrawal?,
    val totalActiveAmountInLocalCurrency: Double,
    val localCurrency: String
)
