/*
 * Carries one non-null interest value together with a contract file name.
 */
package al.com.bkt.mobile.data.model.deposit

data class DepositInterestRateResponse(
    val interest:Double,
    val contractFileName: String
)
