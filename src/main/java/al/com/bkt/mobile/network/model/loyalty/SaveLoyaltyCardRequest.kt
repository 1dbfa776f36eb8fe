/*
 * Carries the card fields to save; only cif may be null, and every other field is required.
 */
package al.com.bkt.mobile.network.model.loyalty

data class SaveLoyaltyCardRequest(
    val deviceId: String,
    val cardHolderName: String,
    val storeName: String,
    val storeId: String,
    val code: String,
    val cif: String?,
    val encoding: String,
)
