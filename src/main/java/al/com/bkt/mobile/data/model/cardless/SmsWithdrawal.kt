package al.com.bkt.mobile.data.model.cardless

/**
 * A cardless withdrawal by SMS code: the amount, the ATM and account it is for, when it was made
 * and its status (a TransactionStatus name).
 */
data class SmsWithdrawal(
    val id: String,
    val amount: Double,
    val currency: String,
    val atmName: String?,
    val accountNumber: String?,
    val transactionDate: String?,
    val transactionStatus: String
)
