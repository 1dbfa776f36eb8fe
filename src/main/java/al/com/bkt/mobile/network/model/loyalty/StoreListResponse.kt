/*
 * Wraps a list of Store entries that is empty when none is passed.
 */
package al.com.bkt.mobile.network.model.loyalty

data class StoreListResponse(
    val loyaltyStores: List<Store> = emptyList()
)
