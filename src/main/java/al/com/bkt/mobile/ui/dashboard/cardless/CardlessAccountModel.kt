/*
 * Holds one account's display data; only number and hashedNumber are nullable and reassignable.
 */
package al.com.bkt.mobile.ui.dashboard.cardless

data class CardlessAccountModel(
    var number: String?,
    var hashedNumber: String?,
    val currency: String,
    val availableBalance: String,
    val branch: String,
    val type: String,
    val description: String,
    val iconUrl: String
)
