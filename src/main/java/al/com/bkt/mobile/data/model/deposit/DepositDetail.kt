/*
 * Describes one deposit in which every field except branchCode is nullable, so readers must
 * null-check the rest; equality compares all fields, the nested interest included.
 */
package al.com.bkt.mobile.data.model.deposit

data class DepositDetail(
    val referenceNumber: String?,
    val productCode: String?,
    val productDescription: String?,
    val currency: String?,
    val amount: Double?,
    val interestRate: Double?,
    val interestAmount: Double?,
    val startDate: String?,
    val maturityDate: String?,
    val maturityPeriod: Int?,
    val rollover: String?,
    val rolloverType: String?,
    val status: String?,
    val accountNumber: String?,
    val branchCode: String,
    val branchName: String?,
    val interest: DepositInterest?
)
