/*
 * Pairs an account code and description with a Double amount.
 */
package al.com.bkt.mobile.data.model.profile.business

data class EconomicAccount(val code: String, val description: String, val amount: Double)
