/*
 * Plain record of one payment account's balances, identifiers and icon URLs, where every property
 * is nullable so absent values stay null.
 */
package al.com.bkt.mobile.network.model.cards.credit.payment

/**
 * As a data class, equals and copy cover all seventeen properties.
 */
data class PaymentAccountDto(
    val accountClass: String?,
    val availableBalance: Double?,
    val balance: Double?,
    val blockedAmount: Double?,
    val branch: String?,
    val cardPrimaryAccount: Boolean?,
    val currency: String?,
    val customerNumber: String?,
    val description: String?,
    val iban: String?,
    val number: String?,
    val openedDate: String?,
    val overdraftLimit: Double?,
    val type: String?,
    val smallIconUrl: String?,
    val mediumIconUrl: String?,
    val bigIconUrl: String?
)
