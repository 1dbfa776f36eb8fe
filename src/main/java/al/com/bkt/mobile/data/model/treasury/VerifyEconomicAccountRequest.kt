/*
 * Carries a code, an amount and a description, none of them nullable.
 */
package al.com.bkt.mobile.data.model.treasury

data class VerifyEconomicAccountRequest(
    val code: String,
    val amount: Double,
    val description: String,
)
