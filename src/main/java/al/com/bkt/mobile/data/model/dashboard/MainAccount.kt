/*
 * Groups account details; among its fields only iban and askToSave are non-nullable.
 */
package al.com.bkt.mobile.data.model.dashboard

data class MainAccount(
    val accountNumber: String?,
    val accountBranch: String?,
    val iban: String,
    val accountCurrency: String?,
    val askToSave: Boolean
)
