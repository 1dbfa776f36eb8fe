/*
 * Holds only an alias id and type, and equality compares both.
 */
package al.com.bkt.mobile.feature.transfers.visaplus.data.model

data class VisaPlusCreateAliasResult(
    val id: String,
    val type: String
)
