/*
 * Carries one nullable Boolean verified flag, so callers must handle null as well as true and
 * false.
 */
package al.com.bkt.mobile.network.model.consent

data class QESVerifySmsResponse(
    val verified: Boolean?,
)
