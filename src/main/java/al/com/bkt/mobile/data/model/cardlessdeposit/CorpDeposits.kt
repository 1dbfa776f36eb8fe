/*
 * Immutable record describing one deposit entry, with value-based equality and copy generated by
 * the data class.
 */
package al.com.bkt.mobile.data.model.cardlessdeposit

/**
 * Only amount may be null; every other field must be supplied.
 */
data class CorpDeposits(
    val id: String,
    val transactionDate: String,
    val validUntil: String,
    val accountNumber: String,
    val atmName: String,
    val otp: String,
    val validityTime: Int,
    val otpValid: Boolean,
    val transactionStatus: String,
    val ssn: String,
    val mobileNumber: String,
    val sourceOfIncome: String,
    val employeeName: String,
    val amount: Double?
)
