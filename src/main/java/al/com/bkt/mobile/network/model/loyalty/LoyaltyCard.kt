/*
 * Holds one loyalty card's details; every property is nullable, so callers must handle absent
 * values.
 */
package al.com.bkt.mobile.network.model.loyalty

data class LoyaltyCard(
    val cardId: String?,
    val deviceId: String?,
    val cardHolderName: String?,
    val storeId: String?,
    val code: String?,
    val storeName: String?,
    val pictureURL: String?,
    val encoding: String?,
)
