/*
 * Holds an account's number, branch, name, balance and currency; every field is nullable, so
 * absent values must be handled.
 */
package al.com.bkt.mobile.network.model.cards.debit

data class LinkedAccountDto(
    val number: String?,
    val branch: String?,
    val name: String?,
    val customerNumber: String?,
    val imagePath: String?,
    val primaryAccount: Boolean?,
    val availableBalance: Double?,
    val currency: String?,
)
