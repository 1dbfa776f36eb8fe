/*
 * Holds the cdScopes list of strings, which may itself be null.
 */
package al.com.bkt.mobile.network.model.cards

data class CardStatusScopesResponse(
    val cdScopes: List<String>?
)
