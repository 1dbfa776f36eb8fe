/*
 * Wraps one flag telling whether an amount passed validation.
 */
package al.com.bkt.mobile.data.model.investment.fund

data class ValidateAmountResponse(
        val valid: Boolean)
