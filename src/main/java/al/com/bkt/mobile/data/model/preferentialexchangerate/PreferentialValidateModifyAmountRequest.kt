/*
 * Pairs an id with an amount for validating a modified amount.
 */
package al.com.bkt.mobile.data.model.preferentialexchangerate

data class PreferentialValidateModifyAmountRequest(
    val id: String,
    val amount: Double
)
