/*
 * Wraps a list of aliases; the list defaults to null when omitted.
 */
package al.com.bkt.mobile.network.model.visaplus

data class GetVisaPlusAliasesResponse(
    val aliases: List<VisaPlusAliasDto>? = null
)
