/*
 * Plain value describing an amount's check result. Only the three Boolean fields are non-null, and
 * the others may be null.
 */
package al.com.bkt.mobile.ui.deposit.model

data class DepositAmount(val amount: Double?,
                         val currency: String?,
                         val overdraftUsed: Boolean,
                         val overdraftAmount: Double?,
                         val message: String?,
                         val showMessage: Boolean,
                         val isValid: Boolean) {}
