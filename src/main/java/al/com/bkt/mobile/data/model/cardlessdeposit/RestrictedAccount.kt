/*
 * Holds one restricted account's details. Every field is nullable, so callers must handle absent
 * values, including the balance and limit amounts.
 */
package al.com.bkt.mobile.data.model.cardlessdeposit

/**
 * Data class equality and copy cover all seventeen properties.
 */
data class RestrictedAccount(
    val customerNumber: String?,
    val type: String?,
    val number: String?,
    val branch: String?,
    val description: String?,
    val currency: String?,
    val balance: Double?,
    val availableBalance: Double?,
    val overdraftLimit: Double?,
    val blockedAmount: Double?,
    val openedDate: String?,
    val iban: String?,
    val cardPrimaryAccount: Boolean?,
    val accountClass: String?,
    val smallIconUrl: String?,
    val mediumIconUrl: String?,
    val bigIconUrl: String?
)
