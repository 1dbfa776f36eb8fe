/*
 * Validation reply; validated and toAmountApproved are both nullable, so either may be absent.
 */
package al.com.bkt.mobile.data.model.preferentialexchangerate

data class PreferentialValidateAmountResponse(
    val validated: Boolean?,
    val toAmountApproved: Double?
)
