/*
 * Holds one economic account line: a code, a description and a Double amount.
 */
package al.com.bkt.mobile.data.model.treasury

data class EconomicAccount(
    val code: String,
    val description: String,
    val amount: Double

)
