/*
 * Holds one linked account's number, branch, currency, description, balances and three icon URL
 * sizes; every field is nullable.
 */
package al.com.bkt.mobile.network.model.ips

data class LinkedAccountInformation(
    val number: String?,
    val branch: String?,
    val currency: String?,
    val description: String?,
    val balance: Double?,
    val availableBalance: Double?,
    val smallIconUrl: String?,
    val mediumIconUrl: String?,
    val bigIconUrl: String?
)
