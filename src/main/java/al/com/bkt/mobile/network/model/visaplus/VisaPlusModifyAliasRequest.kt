/*
 * Identifies an alias by id and type together with a card number, all required.
 */
package al.com.bkt.mobile.network.model.visaplus

data class VisaPlusModifyAliasRequest(
    val aliasId: String,
    val aliasType: String,
    val cardNo: String
)
