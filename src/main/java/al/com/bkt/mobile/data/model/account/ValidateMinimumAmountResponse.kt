/*
 * Carries a single boolean result; data class equality compares only that flag.
 */
package al.com.bkt.mobile.data.model.account

data class ValidateMinimumAmountResponse(
    val valid: Boolean
)
