/*
 * Wraps one nullable Boolean, so callers must treat null apart from false.
 */
package al.com.bkt.mobile.network.model.visaplus

data class VisaPlusDeleteOrModifyAliasResponse(
    val success: Boolean?
)
